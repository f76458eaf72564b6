// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.*;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
    public List<String> opened;
    private final List<String> inventory = new ArrayList<>(List.of("bread", "stone"));
    private Location location;
    private double health = 20;
    private int foodLevel = 20;
    private boolean allowFlight;
    private GameMode gameMode = GameMode.SURVIVAL;

    public Player(String name, boolean op, Server server) { super(name, op, server); location = new Location(server.world, 0, 64, 0); }
    public Location getLocation() { return location; }
    public void teleport(Location location) { this.location = location; }
    public double getHealth() { return health; }
    /**
     * No range check; Bukkit rejects health outside zero to the maximum.
     */
    public void setHealth(double health) { this.health = health; }
    public int getFoodLevel() { return foodLevel; }
    public void setFoodLevel(int foodLevel) { this.foodLevel = foodLevel; }
    public boolean getAllowFlight() { return allowFlight; }
    public void setAllowFlight(boolean allowFlight) { this.allowFlight = allowFlight; }
    public GameMode getGameMode() { return gameMode; }
    public void setGameMode(GameMode gameMode) { this.gameMode = gameMode; }
    public List<String> getInventory() { return inventory; }
    public void openInventory(List<String> items) { opened = items; System.out.println("[" + getName() + " sees] " + items); }
    /**
     * The reason arrives as chat here; Bukkit shows it on the disconnect screen.
     */
    public void kickPlayer(String message) { sendMessage(message); getServer().players.remove(getName()); }
}
