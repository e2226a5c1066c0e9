/*
 * On every tick, spawns a burst of water-splash particles near the entity and a small cloud higher
 * above it.
 */
package io.bradelix.emotes;

import org.bukkit.Location;
import org.bukkit.entity.Entity;
import org.bukkit.plugin.java.JavaPlugin;

public class EmotesSplashCloudEffect extends EmotesTimedEffect {

    public EmotesSplashCloudEffect(Entity entity, JavaPlugin plugin) {
        super(entity, plugin);
    }

    @Override
    protected void tick() {
        spawnSplash();
        spawnCloud();
    }

    private void spawnSplash() {
        double x = random.nextDouble() * 1.5D - 0.75D;
        // The splash height offset falls in [0.3, 1.2) and the horizontal offsets in [-0.75,
        // 0.75).
        double y = Math.max(0.3D, random.nextDouble() + 0.2D);
        double z = random.nextDouble() * 1.5D - 0.75D;
        Location particleLocation = entity.getLocation().add(x, y, z);

        EmotesParticleType.WATER_SPLASH.display(0.2F, 0.2F, 0.2F, 0.1F, 3, particleLocation, getRange());
    }

    private void spawnCloud() {
        double x = random.nextDouble() * 1.5D - 0.75D;
        // The cloud sits between 2.3 and about 2.63 above the entity's location, because
        // nextDouble() / 3 is always below 1/3.
        double y = 2.3D + random.nextDouble() / 3.0D;
        double z = random.nextDouble() * 1.5D - 0.75D;
        Location particleLocation = entity.getLocation().add(x, y, z);

        // The cloud's particle count is 3, 4 or 5, because nextInt(3) yields 0 to 2.
        EmotesParticleType.CLOUD.display(0.0F, 0.0F, 0.0F, 0.01F, 3 + random.nextInt(3), particleLocation, getRange());
    }

}
