/*
 * Sends a private message from the sender to a named online player and echoes it back to the
 * sender in gold; fewer than two arguments or an unmatched name gets a usage line.
 */
package main.dartanman.dssentials.commands;

import main.dartanman.dssentials.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.*;
import org.bukkit.entity.Player;

public class Msg implements CommandExecutor {

    public Msg(Main pl) {
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        Player target = args.length < 2 ? null : sender.getServer().getPlayer(args[0]);
        if (target == null) {
            sender.sendMessage(ChatColor.RED + "Usage: /msg <player> <message>");
            return true;
        }
        // Cuts the name and the space after it from the joined text: args Bob, hi, there give "Bob
        // hi there", and substring(4) leaves "hi there".
        String message = String.join(" ", args).substring(args[0].length() + 1);
        target.sendMessage(ChatColor.GOLD + sender.getName() + " -> me: " + message);
        sender.sendMessage(ChatColor.GOLD + "me -> " + target.getName() + ": " + message);
        return true;
    }
}
