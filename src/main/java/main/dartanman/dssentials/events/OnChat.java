/*
 * Checks each chat message's author against the Muted list in the plugin config and cancels the
 * message with a red notice when the name is listed.
 */
package main.dartanman.dssentials.events;

import main.dartanman.dssentials.Main;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

/** Stops players in config.yml's Muted list from chatting. */
public class OnChat implements Listener {

    public Main plugin;

    public OnChat(Main pl) {
        plugin = pl;
    }

    @EventHandler
    public void onChat(AsyncPlayerChatEvent e) {
        // The list is read from config on every message, so a change saved by MuteUnmute applies
        // at once; names must match exactly, case included.
        if (plugin.getConfig().getStringList("Muted").contains(e.getPlayer().getName())) {
            e.setCancelled(true);
            e.getPlayer().sendMessage(ChatColor.RED + "You are muted!");
        }
    }
}
