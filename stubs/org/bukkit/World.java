// Stand-in for Bukkit's World.
package org.bukkit;

/**
 * A class here, while Bukkit's World is an interface.
 */
public class World {
    private final String name;
    private boolean storm;

    public World(String name) { this.name = name; }
    public String getName() { return name; }
    public boolean hasStorm() { return storm; }
    public void setStorm(boolean storm) { this.storm = storm; }
}
