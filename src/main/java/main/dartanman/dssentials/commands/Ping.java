/*
 * Answers any sender, console included, with a green "Pong!", whatever the arguments.
 */
package main.dartanman.dssentials.commands;

import org.bukkit.ChatColor;
import org.bukkit.command.*;

public class Ping implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        sender.sendMessage(ChatColor.GREEN + "Pong!");
        return true;
    }
}
