/*
 * Adds a player name to, or removes it from, the Muted list in the plugin config and saves the
 * config, which OnChat reads to block chat; the command's own name picks the branch and any other
 * name than mute unmutes.
 */
package main.dartanman.dssentials.commands;

import java.util.List;

import main.dartanman.dssentials.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.*;

/** Runs "/mute" and "/unmute"; the names are kept in config.yml's Muted list. */
public class MuteUnmute implements CommandExecutor {

    public Main plugin;

    public MuteUnmute(Main pl) {
        plugin = pl;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (args.length == 0) {
            sender.sendMessage(ChatColor.RED + "Usage: /" + cmd.getName() + " <player>");
            return true;
        }
        // The list is edited locally and written back with set below, so the change lands whether
        // or not getStringList hands back a copy.
        List<String> muted = plugin.getConfig().getStringList("Muted");
        if (cmd.getName().equalsIgnoreCase("mute")) {
            // Skips duplicates, so muting the same name twice stores it once; removal below
            // matches the exact name and reports success even when it was absent.
            if (!muted.contains(args[0])) muted.add(args[0]);
            sender.sendMessage(ChatColor.BLUE + args[0] + " has been muted!");
        } else {
            muted.remove(args[0]);
            sender.sendMessage(ChatColor.BLUE + args[0] + " has been unmuted!");
        }
        plugin.getConfig().set("Muted", muted);
        plugin.saveConfig();
        return true;
    }
}
