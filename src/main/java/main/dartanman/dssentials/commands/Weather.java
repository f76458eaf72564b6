/*
 * Toggles storm on the world the calling player stands in and reports the new weather; other
 * worlds are untouched, and non-player senders get a notice.
 */
package main.dartanman.dssentials.commands;

import org.bukkit.ChatColor;
import org.bukkit.command.*;
import org.bukkit.World;
import org.bukkit.entity.Player;

public class Weather implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (!(sender instanceof Player)) {
            sender.sendMessage("Dssentials currently does not support commands from Console. Sorry!");
            return true;
        }
        World w = ((Player) sender).getLocation().getWorld();
        // The message reads hasStorm after setting, so clear becomes storm and storm becomes
        // clear.
        w.setStorm(!w.hasStorm());
        sender.sendMessage(ChatColor.BLUE + "Weather set to " + (w.hasStorm() ? "storm!" : "clear!"));
        return true;
    }
}
