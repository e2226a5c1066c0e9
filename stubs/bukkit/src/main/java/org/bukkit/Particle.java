// Stand-in for the Bukkit 1.12.2 API (stubs/bukkit): only the members this plugin calls.
package org.bukkit;

public enum Particle {
    VILLAGER_ANGRY,
    HEART,
    WATER_SPLASH,
    CLOUD,
    REDSTONE
}
