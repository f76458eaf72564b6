/*
 * Disconnects the named online player with a red reason and tells the sender; there is no player
 * check, so the console can use it too, and a missing or unmatched name gets a usage line.
 */
package main.dartanman.dssentials.commands;

import org.bukkit.ChatColor;
import org.bukkit.command.*;
import org.bukkit.entity.Player;

public class Kick implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        Player target = args.length == 0 ? null : sender.getServer().getPlayer(args[0]);
        if (target == null) {
            sender.sendMessage(ChatColor.RED + "Usage: /kick <player>");
            return true;
        }
        target.kickPlayer(ChatColor.RED + "You have been kicked!");
        sender.sendMessage(ChatColor.BLUE + target.getName() + " has been kicked!");
        return true;
    }
}
