/*
 * Toggles whether the calling player may fly and reports the new state in blue; non-player senders
 * get a notice instead.
 */
package main.dartanman.dssentials.commands;

import org.bukkit.ChatColor;
import org.bukkit.command.*;
import org.bukkit.entity.Player;

public class Fly implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (!(sender instanceof Player)) {
            sender.sendMessage("Dssentials currently does not support commands from Console. Sorry!");
            return true;
        }
        Player p = (Player) sender;
        // Flipping the current value means two runs restore the starting state; the message reads
        // the flag back after setting, so it always shows the result.
        p.setAllowFlight(!p.getAllowFlight());
        p.sendMessage(ChatColor.BLUE + "Flight " + (p.getAllowFlight() ? "enabled!" : "disabled!"));
        return true;
    }
}
