/*
 * Spawns one heart particle per tick at a random point around the entity.
 */
package io.bradelix.emotes;

import org.bukkit.Location;
import org.bukkit.entity.Entity;
import org.bukkit.plugin.java.JavaPlugin;

public class EmotesHeartEffect extends EmotesTimedEffect {

    public EmotesHeartEffect(Entity entity, JavaPlugin plugin) {
        super(entity, plugin);
    }

    @Override
    protected void tick() {
        // The x and z offsets fall in [-0.75, 0.75), which spreads the hearts over a 1.5-block
        // square centred on the entity.
        double x = random.nextDouble() * 1.5D - 0.75D;
        double y = Math.max(1.6D, random.nextDouble() + 0.2D);
        double z = random.nextDouble() * 1.5D - 0.75D;
        Location particleLocation = entity.getLocation().add(x, y, z);

        EmotesParticleType.HEART.display(0.0F, 0.0F, 0.0F, 0.0F, 1, particleLocation, getRange());
    }

}
