// Stand-in for Bukkit's PlayerCommandPreprocessEvent; it has the chat event's members.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerCommandPreprocessEvent extends AsyncPlayerChatEvent {
    public PlayerCommandPreprocessEvent(Player player, String message) { super(player, message); }
}
