/*
 * Collects the players in the entity's world who are within a radius of it. When the entity is
 * itself a player, players who cannot see it are skipped.
 */
package io.bradelix.emotes;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

public final class EmotesViewers {

    public static List<Player> getViewers(double radius, Entity entity) {
        Location loc = entity.getLocation();
        // Comparing squared distances avoids a square root for each player; for example, a radius
        // of 10 is compared against 100.
        double radiusSq = Math.pow(radius, 2.0D);
        List<Player> viewers = new ArrayList<>();

        for (Player player : entity.getWorld().getPlayers()) {
            if (entity instanceof Player && !player.canSee((Player) entity)) {
                continue;
            }

            if (loc.distanceSquared(player.getLocation()) <= radiusSq) {
                viewers.add(player);
            }
        }

        return viewers;
    }

}
