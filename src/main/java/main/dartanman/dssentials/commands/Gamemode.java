/*
 * Sets the calling player's game mode from the first argument and confirms the mode now in effect,
 * falling back to a usage line when the argument is absent or unknown; non-player senders get a
 * notice.
 */
package main.dartanman.dssentials.commands;

import org.bukkit.ChatColor;
import org.bukkit.command.*;
import org.bukkit.GameMode;
import org.bukkit.entity.Player;

public class Gamemode implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (!(sender instanceof Player)) {
            sender.sendMessage("Dssentials currently does not support commands from Console. Sorry!");
            return true;
        }
        Player p = (Player) sender;
        try {
            // toUpperCase lets "creative" match CREATIVE, while "hard" makes valueOf throw
            // IllegalArgumentException and an empty argument list makes args[0] throw
            // ArrayIndexOutOfBoundsException, and both are caught below; words after the first are
            // ignored.
            p.setGameMode(GameMode.valueOf(args[0].toUpperCase()));
            p.sendMessage(ChatColor.BLUE + "Gamemode set to " + ChatColor.GREEN + p.getGameMode());
        } catch (RuntimeException e) {
            // No mode, or no such mode
            p.sendMessage(ChatColor.RED + "Usage: /gamemode <survival|creative|adventure|spectator>");
        }
        return true;
    }
}
