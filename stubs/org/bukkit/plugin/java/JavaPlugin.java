// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import java.util.logging.Logger;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.*;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    public Server server;
    public File dataFolder;
    private FileConfiguration config;

    public abstract void onEnable();
    public abstract void onDisable();
    public Server getServer() { return server; }
    public File getDataFolder() { return dataFolder; }
    public Logger getLogger() { return Logger.getLogger(dataFolder.getName()); }
    public Command getCommand(String name) { return server.commands.get(name); }

    public FileConfiguration getConfig() {
        if (config == null) reloadConfig();
        return config;
    }

    public void reloadConfig() {
        File file = new File(dataFolder, "config.yml");
        config = new YamlConfiguration();
        config.defaults = new YamlConfiguration();
        try {
            config.defaults.root = new Yaml().load(getClass().getResourceAsStream("/config.yml"));
            if (file.exists()) config.load(file);
        } catch (IOException | InvalidConfigurationException e) { e.printStackTrace(); }
    }

    public void saveConfig() {
        try {
            getConfig().save(new File(dataFolder, "config.yml"));
        } catch (IOException e) { e.printStackTrace(); }
    }

    public void saveResource(String name, boolean replace) {
        // Returns quietly when the file exists; Bukkit also logs a warning then.
        if (!replace && new File(dataFolder, name).exists()) return;
        try {
            // Creates no folders first, unlike Bukkit, so a missing data folder makes the copy
            // fail and only print a stack trace.
            Files.copy(getClass().getResourceAsStream("/" + name), dataFolder.toPath().resolve(name), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) { e.printStackTrace(); }
    }
}
