/*
 * On every tick, spawns one coloured dust particle at a random point around the entity, with the
 * colour picked at random from four fixed colours.
 */
package io.bradelix.emotes;

import java.util.Random;

import org.bukkit.Color;
import org.bukkit.Location;
import org.bukkit.entity.Entity;
import org.bukkit.plugin.java.JavaPlugin;

public class EmotesColoredDustEffect extends EmotesTimedEffect {

    private static final Random RANDOM = new Random();

    private Color[] colors = new Color[] { Color.fromRGB(12597547), Color.fromRGB(3447003),
            Color.fromRGB(3066993), Color.fromRGB(15844367) };

    public EmotesColoredDustEffect(Entity entity, JavaPlugin plugin) {
        super(entity, plugin);
    }

    @Override
    protected void tick() {
        Location loc = entity.getLocation();
        // The horizontal offsets fall in [-0.75, 0.75), which scatters the particles over a
        // 1.5-block square centred on the entity.
        double x = loc.getX() + RANDOM.nextDouble() * 1.5D - 0.75D;
        // The height offset lies in [0.2, 1.2) above the entity's location.
        double y = loc.getY() + Math.max(0.2D, RANDOM.nextDouble() + 0.2D);
        double z = loc.getZ() + RANDOM.nextDouble() * 1.5D - 0.75D;
        Location particleLocation = new Location(loc.getWorld(), x, y, z);

        EmotesParticleType.REDSTONE.displayColored(createDust(), particleLocation, getRange());
    }

    private EmotesDustColor createDust() {
        // nextInt(colors.length) picks an index from 0 to 3, so each of the four colours is
        // equally likely.
        return new EmotesDustColor(colors[RANDOM.nextInt(colors.length)]);
    }

}
