/*
 * Joins the command's words with single spaces and broadcasts them in gold after a "[Broadcast] "
 * tag; with no words the sender gets a red usage line instead, and any sender, console included,
 * may use it.
 */
package main.dartanman.dssentials.commands;

import org.bukkit.ChatColor;
import org.bukkit.command.*;

public class Broadcast implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (args.length == 0) {
            sender.sendMessage(ChatColor.RED + "Usage: /broadcast <message>");
            return true;
        }
        sender.getServer().broadcastMessage(ChatColor.GOLD + "[Broadcast] " + String.join(" ", args));
        return true;
    }
}
