package io.bradelix.emotes;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.entity.Player;

public enum EmotesParticleType {

    VILLAGER_ANGRY(Particle.VILLAGER_ANGRY),
    HEART(Particle.HEART),
    WATER_SPLASH(Particle.WATER_SPLASH),
    CLOUD(Particle.CLOUD),
    REDSTONE(Particle.REDSTONE);

    private final Particle particle;

    EmotesParticleType(Particle particle) {
        this.particle = particle;
    }

    /**
     * Shows the particle to the players within {@code range} of {@code location}
     */
    public void display(float offsetX, float offsetY, float offsetZ, float speed, int amount, Location location, double range) {
        display(offsetX, offsetY, offsetZ, speed, amount, location, playersInRange(location, range));
    }

    /**
     * Shows the particle to {@code players}
     */
    public void display(float offsetX, float offsetY, float offsetZ, float speed, int amount, Location location, List<Player> players) {
        for (Player player : players) {
            player.spawnParticle(this.particle, location, amount, offsetX, offsetY, offsetZ, speed);
        }
    }

    /**
     * Shows a colored dust to the players within {@code range} of {@code location}: with an amount of 0, the offsets
     * carry the color
     */
    public void displayColored(EmotesDustColor dust, Location location, double range) {
        display(dust.getColor().getRed() / 255.0F, dust.getColor().getGreen() / 255.0F, dust.getColor().getBlue() / 255.0F,
                1.0F, 0, location, range);
    }

    private static List<Player> playersInRange(Location location, double range) {
        List<Player> players = new ArrayList<>();
        for (Player player : location.getWorld().getPlayers()) {
            if (player.getLocation().distanceSquared(location) <= range * range) {
                players.add(player);
            }
        }
        return players;
    }

}
