// Stand-in for the Bukkit 1.12.2 API (stubs/bukkit): only the members this plugin calls.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public interface Entity {
    /** A new copy of the entity's location on each call; changing it does not move the entity. */
    Location getLocation();

    World getWorld();
}
