/*
 * Runs on each player command before dispatch; only the first word decides, matched without regard
 * to case, and cancelling stops the command from running at all.
 */
package main.dartanman.dssentials.events;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

/** Hides the plugin list (/pl, /plugins) from players without dssentials.plugins. */
public class CommandPreprocess implements Listener {

    @EventHandler
    public void onCommand(PlayerCommandPreprocessEvent e) {
        // E.g. "/PL extra" gives "/PL", which still matches.
        String command = e.getMessage().split(" ")[0];
        if ((command.equalsIgnoreCase("/pl") || command.equalsIgnoreCase("/plugins")) && !e.getPlayer().hasPermission("dssentials.plugins")) {
            e.setCancelled(true);
            e.getPlayer().sendMessage(ChatColor.RED + "You do not have permission to use this command");
        }
    }
}
