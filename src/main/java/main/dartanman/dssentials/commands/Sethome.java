/*
 * Saves a home for the calling player by handing them to the plugin's createHome, which Home later
 * reads back; it sends no reply of its own, and non-player senders get a notice.
 */
package main.dartanman.dssentials.commands;

import main.dartanman.dssentials.Main;

import org.bukkit.command.*;
import org.bukkit.entity.Player;

public class Sethome implements CommandExecutor {

    public Main plugin;

    public Sethome(Main pl) {
        plugin = pl;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (!(sender instanceof Player)) {
            sender.sendMessage("Dssentials currently does not support commands from Console. Sorry!");
            return true;
        }
        plugin.createHome((Player) sender);
        return true;
    }
}
