package main.dartanman.dssentials;

import java.io.File;
import java.io.IOException;

import main.dartanman.dssentials.commands.Broadcast;
import main.dartanman.dssentials.commands.ClearInventory;
import main.dartanman.dssentials.commands.Dssentials;
import main.dartanman.dssentials.commands.Feed;
import main.dartanman.dssentials.commands.Fly;
import main.dartanman.dssentials.commands.Gamemode;
import main.dartanman.dssentials.commands.Heal;
import main.dartanman.dssentials.commands.Home;
import main.dartanman.dssentials.commands.Invsee;
import main.dartanman.dssentials.commands.Kick;
import main.dartanman.dssentials.commands.Msg;
import main.dartanman.dssentials.commands.MuteUnmute;
import main.dartanman.dssentials.commands.Ping;
import main.dartanman.dssentials.commands.Rules;
import main.dartanman.dssentials.commands.Sethome;
import main.dartanman.dssentials.commands.Staff;
import main.dartanman.dssentials.commands.Weather;
import main.dartanman.dssentials.events.CommandPreprocess;
import main.dartanman.dssentials.events.OnChat;

import org.bukkit.ChatColor;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Description: This is the main class in which the plugin is built off of.
 * All custom command classes are added, the config is initialized, and
 * the homes.yml and warps.yml files are created in this class.
 */

public class Main extends JavaPlugin {

    //Sets the FileConfiguration homes
    public FileConfiguration homes = new YamlConfiguration();

    //Sets the FileConfiguration warps
    public FileConfiguration warps = new YamlConfiguration();

    /**
     * Startup order matters: config.yml is written first, then homes.yml and warps.yml are loaded,
     * and only then are the command executors and listeners registered, so every command sees
     * loaded data.
     */
    @Override
    public void onEnable() {
        getLogger().info("Attempting to enable Dssentials v1.0.4 by Quillmark");

        //Enables metrics reporting
        new Metrics(this);

        //Sets the default config
        getConfig().options().copyDefaults(true);
        // With copyDefaults(true), saveConfig writes any default keys missing from config.yml to
        // disk, so the file on disk always holds the full set of keys.
        saveConfig();

        //Creates homes.yml
        createHomesFile();
        //Creates warps.yml
        createWarpsFile();

        //For example, if a player enters "/broadcast", it'll be run by Broadcast.java

        //Broadcast
        getCommand("broadcast").setExecutor(new Broadcast());

        //Clear Inventory
        getCommand("clearinventory").setExecutor(new ClearInventory());

        //Dssentials main command
        getCommand("dssentials").setExecutor(new Dssentials(this));

        //Feed
        getCommand("feed").setExecutor(new Feed());

        //Fly
        getCommand("fly").setExecutor(new Fly());

        //Gamemode
        getCommand("gamemode").setExecutor(new Gamemode());

        //Heal
        getCommand("heal").setExecutor(new Heal());

        //Home
        getCommand("home").setExecutor(new Home(this));

        //Invsee
        getCommand("invsee").setExecutor(new Invsee());

        //Kick
        getCommand("kick").setExecutor(new Kick());

        //Msg
        getCommand("msg").setExecutor(new Msg(this));

        //Mute
        getCommand("mute").setExecutor(new MuteUnmute(this));

        //Ping
        getCommand("ping").setExecutor(new Ping());

        //Rules
        getCommand("rules").setExecutor(new Rules(this));

        //Sethome
        getCommand("sethome").setExecutor(new Sethome(this));
        
        //Staff
        getCommand("staff").setExecutor(new Staff(this));

        //Unmute
        getCommand("unmute").setExecutor(new MuteUnmute(this));

        //Weather
        getCommand("weather").setExecutor(new Weather());

        //CommandPreprocess.java
        getServer().getPluginManager().registerEvents(new CommandPreprocess(), this);

        //OnChat.java
        getServer().getPluginManager().registerEvents(new OnChat(this), this);
    }

    @Override
    public void onDisable() {
        getLogger().info("Dssentials v1.0.4 by Quillmark has been disabled!");
    }

    /**
     * This returns the live in-memory object, so changes are not on disk until saveHomeConfig
     * runs.
     */
    public FileConfiguration getHomeConfig() {
        return homes;
    }

    public FileConfiguration getWarpConfig() {
        return warps;
    }

    public void saveHomeConfig() {
        //Sets the file to homes.yml
        File homesFile = new File(getDataFolder(), "homes.yml");

        try {

            //Saves the file
            getHomeConfig().save(homesFile);

        } catch (IOException e) {
            // A failed save is only printed. The in-memory values are kept, and callers such as
            // createHome still send their success message.
            e.printStackTrace();
        }

    }

    public void saveWarpConfig() {
        //Sets the file to warps.yml
        File warpsFile = new File(getDataFolder(), "warps.yml");

        try {

            getWarpConfig().save(warpsFile);

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    //Creates the "homes.yml" file
    private void createHomesFile() {
        File homesFile = new File(getDataFolder(), "homes.yml");

        if (!homesFile.exists()) {
            // Creates the data folder on first start so the bundled file can be copied into it.
            homesFile.getParentFile().mkdirs();
            // The false flag means an existing homes.yml is never overwritten. This runs only when
            // the file is absent.
            saveResource("homes.yml", false);

        }

        try {

            // If the file cannot be read or parsed, enabling stops, so no save overwrites it.
            homes.load(homesFile);

        } catch (IOException | InvalidConfigurationException e) {
            throw new RuntimeException(e);
        }

    }

    //Creates the "warps.yml" file
    private void createWarpsFile() {
        File warpsFile = new File(getDataFolder(), "warps.yml");

        if (!warpsFile.exists()) {
            warpsFile.getParentFile().mkdirs();
            // The same create-then-load steps apply as for homes.
            saveResource("warps.yml", false);

        }

        try {

            warps.load(warpsFile);

        } catch (IOException | InvalidConfigurationException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Homes are keyed by player name, so each player has one home and setting it again overwrites
     * it. For example, player Steve gets Homes.Steve.World, .X, .Y and .Z. Yaw and pitch are not
     * stored.
     */
    public void createHome(Player p){

        //Gets player name
        String homename = p.getName();

        //Sets world
        getHomeConfig().set("Homes." + homename + ".World", p.getLocation().getWorld().getName());

        //Sets x
        getHomeConfig().set("Homes." + homename + ".X", p.getLocation().getX());

        //Sets y
        getHomeConfig().set("Homes." + homename + ".Y", p.getLocation().getY());

        //Sets z
        getHomeConfig().set("Homes." + homename + ".Z", p.getLocation().getZ());

        // Each change is saved at once, so a new home survives a restart without a separate save
        // step.
        saveHomeConfig();
        p.sendMessage(ChatColor.BLUE + "Home set!");
    }

    /**
     * The warp name becomes a config path segment. A name that already exists is overwritten, and
     * a '.' in the name nests the keys one level deeper.
     */
    public void createWarp(Player p, String warp) {
        getWarpConfig().set("Warps." + warp + ".World", p.getLocation().getWorld().getName());
        getWarpConfig().set("Warps." + warp + ".X", p.getLocation().getX());
        getWarpConfig().set("Warps." + warp + ".Y", p.getLocation().getY());
        getWarpConfig().set("Warps." + warp + ".Z", p.getLocation().getZ());

        saveWarpConfig();
        p.sendMessage(ChatColor.BLUE + "Warp" + ChatColor.GREEN + " " + warp + ChatColor.BLUE + " set!");

    }

}
