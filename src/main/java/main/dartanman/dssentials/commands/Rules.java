/*
 * Sends each entry of the config's Rules list to the sender in gold, one message per entry in list
 * order; any sender may use it, and a missing list sends nothing.
 */
package main.dartanman.dssentials.commands;

import main.dartanman.dssentials.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.*;

public class Rules implements CommandExecutor {

    public Main plugin;

    public Rules(Main pl) {
        plugin = pl;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        for (String line : plugin.getConfig().getStringList("Rules")) sender.sendMessage(ChatColor.GOLD + line);
        return true;
    }
}
