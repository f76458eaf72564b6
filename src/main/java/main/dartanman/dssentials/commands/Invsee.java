/*
 * Opens the named player's live inventory for the calling player to view; a missing or unmatched
 * name gets a usage line, and non-player senders get a notice.
 */
package main.dartanman.dssentials.commands;

import org.bukkit.ChatColor;
import org.bukkit.command.*;
import org.bukkit.entity.Player;

public class Invsee implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (!(sender instanceof Player)) {
            sender.sendMessage("Dssentials currently does not support commands from Console. Sorry!");
            return true;
        }
        // The length test keeps args[0] from throwing; no argument and a name that getPlayer can't
        // resolve both give null and share the usage branch.
        Player target = args.length == 0 ? null : sender.getServer().getPlayer(args[0]);
        if (target == null) {
            sender.sendMessage(ChatColor.RED + "Usage: /invsee <player>");
            return true;
        }
        ((Player) sender).openInventory(target.getInventory());
        return true;
    }
}
