/*
 * Sets the calling player's food level to 20, a full hunger bar, whatever the arguments, so food 5
 * becomes 20; non-player senders get a notice and nothing changes.
 */
package main.dartanman.dssentials.commands;

import org.bukkit.ChatColor;
import org.bukkit.command.*;
import org.bukkit.entity.Player;

public class Feed implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (!(sender instanceof Player)) {
            sender.sendMessage("Dssentials currently does not support commands from Console. Sorry!");
            return true;
        }
        ((Player) sender).setFoodLevel(20);
        sender.sendMessage(ChatColor.BLUE + "You have been fed!");
        return true;
    }
}
