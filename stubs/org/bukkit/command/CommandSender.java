// Stand-in for Bukkit's CommandSender.
package org.bukkit.command;

import java.util.*;
import org.bukkit.Server;

public class CommandSender {
    public final List<String> messages = new ArrayList<>();
    private final String name;
    private final boolean op;
    private final Server server;

    public CommandSender(String name, boolean op, Server server) { this.name = name; this.op = op; this.server = server; }
    public String getName() { return name; }
    public Server getServer() { return server; }
    /**
     * Gives op status for any permission name, unlike Bukkit's permission defaults and
     * attachments.
     */
    public boolean hasPermission(String permission) { return op; }

    public void sendMessage(String message) {
        messages.add(message = message.replaceAll("\u00a7.", ""));
        System.out.println("[to " + name + "] " + message);
    }
}
