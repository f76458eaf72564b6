/*
 * Teleports a player to the home stored in the config that the plugin returns from getHomeConfig;
 * without a stored entry, or for a non-player sender, it only sends a message and moves no one.
 */
package main.dartanman.dssentials.commands;

import main.dartanman.dssentials.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.*;
import org.bukkit.Location;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

/** Runs "/home": reads the home that Main.createHome wrote. */
public class Home implements CommandExecutor {

    public Main plugin;

    public Home(Main pl) {
        plugin = pl;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (!(sender instanceof Player)) {
            sender.sendMessage("Dssentials currently does not support commands from Console. Sorry!");
            return true;
        }
        Player p = (Player) sender;
        FileConfiguration homes = plugin.getHomeConfig();
        // Homes are keyed by the exact player name, e.g. Alice's sits under Homes.Alice with
        // World, X, Y and Z children.
        String home = "Homes." + p.getName();
        if (!homes.contains(home)) {
            p.sendMessage(ChatColor.RED + "You have no home! Use /sethome");
            return true;
        }
        // The world is looked up on this server by its saved name, and the four-argument Location
        // leaves yaw and pitch at zero, so the player arrives with a fixed facing.
        p.teleport(new Location(p.getServer().getWorld(homes.getString(home + ".World")), homes.getDouble(home + ".X"), homes.getDouble(home + ".Y"), homes.getDouble(home + ".Z")));
        p.sendMessage(ChatColor.BLUE + "Welcome home!");
        return true;
    }
}
