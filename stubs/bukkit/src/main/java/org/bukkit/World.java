// Stand-in for the Bukkit 1.12.2 API (stubs/bukkit): only the members this plugin calls.
package org.bukkit;

import java.util.List;

import org.bukkit.entity.Player;

public interface World {
    /** The players in this world now (a new list). */
    List<Player> getPlayers();
}
