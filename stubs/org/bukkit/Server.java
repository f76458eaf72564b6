// Stand-in for the Minecraft server and its plugin manager.
package org.bukkit;

import java.io.*;
import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    public final Map<String, Command> commands = new HashMap<>();
    public final Map<String, Player> players = new HashMap<>();
    public final World world = new World("world");
    public final CommandSender console = new CommandSender("console", true, this);
    public final JavaPlugin plugin;
    private final List<Listener> listeners = new ArrayList<>();
    private final List<String> ops;

    public Server(File pluginsFolder, List<String> ops) throws ReflectiveOperationException {
        this.ops = ops;
        Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        ((Map<String, ?>) yml.get("commands")).keySet().forEach(name -> commands.put(name, new Command(name)));
        plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
        plugin.server = this;
        plugin.dataFolder = new File(pluginsFolder, (String) yml.get("name"));
        plugin.onEnable();
    }

    public Server getPluginManager() { return this; }
    public void registerEvents(Listener listener, JavaPlugin owner) { listeners.add(listener); }
    /**
     * Exact, case-sensitive lookup; Bukkit's getPlayer also accepts a case-insensitive name
     * prefix.
     */
    public Player getPlayer(String name) { return players.get(name); }
    public World getWorld(String name) { return world.getName().equals(name) ? world : null; }
    public void broadcastMessage(String message) { players.values().forEach(p -> p.sendMessage(message)); }
    public Player join(String name) { return players.computeIfAbsent(name, n -> new Player(n, ops.contains(n), this)); }

    public void type(CommandSender sender, String text) throws ReflectiveOperationException {
        if (text.startsWith("/")) {
            if (sender instanceof Player p && fire(new PlayerCommandPreprocessEvent(p, text)).isCancelled()) return;
            String[] words = text.substring(1).split(" +");
            Command cmd = commands.get(words[0].toLowerCase());
            if (cmd == null) sender.sendMessage("Unknown command");
            else cmd.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
        } else if (sender instanceof Player p && !fire(new AsyncPlayerChatEvent(p, text)).isCancelled()) {
            broadcastMessage("<" + p.getName() + "> " + text);
        }
    }

    /**
     * Handlers run on the calling thread in registration order, matched by exact parameter class;
     * Bukkit also orders them by priority and honours ignoreCancelled.
     */
    private <T extends AsyncPlayerChatEvent> T fire(T event) throws ReflectiveOperationException {
        for (Listener l : listeners)
            for (Method m : l.getClass().getMethods())
                if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0] == event.getClass()) m.invoke(l, event);
        return event;
    }

    public static void main(String[] args) throws Exception {
        Server s = new Server(new File("plugins"), List.of(args));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] said = line.split(":", 2);
            if (said.length == 2) s.type(said[0].equals("console") ? s.console : s.join(said[0].trim()), said[1].trim());
        }
        s.plugin.onDisable();
    }
}
