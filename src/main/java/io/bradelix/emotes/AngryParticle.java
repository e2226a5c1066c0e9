/*
 * Shows an angry-villager particle above an entity as a timed effect, with a one-in-four chance on
 * each tick.
 */
package io.bradelix.emotes;

import org.bukkit.Location;
import org.bukkit.entity.Entity;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Angry villager particle
 *
 */
public class AngryParticle extends EmotesTimedEffect {

    public AngryParticle(Entity entity, JavaPlugin plugin) {
        super(entity, plugin);
    }

    @Override
    protected void tick() {
        if (random.nextInt(4) == 0) {
            Location location = entity.getLocation().add(0, 2.2, 0);

            // Places the particle 2.2 blocks above the entity, with spread 0.1 on each axis, speed
            // 0 and count 1, and sends it to the viewers that EmotesViewers returns for getRange()
            // around the entity.
            EmotesParticleType.VILLAGER_ANGRY.display(0.1f, 0.1f, 0.1f, 0.0f, 1, location, EmotesViewers.getViewers(getRange(), entity));
        }
    }
}
