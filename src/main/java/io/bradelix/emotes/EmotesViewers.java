package io.bradelix.emotes;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

public final class EmotesViewers {

    public static List<Player> getViewers(double radius, Entity entity) {
        Location loc = entity.getLocation();
        double radiusSq = Math.pow(radius, 2.0D);
        List<Player> viewers = new ArrayList<>();

        List<Player> players = entity.getWorld().getPlayers();
        for (Player player : players) {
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
