/*
 * An effect that calls tick() on the server thread every tick from start until stop, driven by one
 * scheduled repeating task.
 */
package io.bradelix.emotes;

import org.bukkit.entity.Entity;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitTask;

public abstract class EmotesTimedEffect extends EmotesParticleEffect {

    protected final JavaPlugin plugin;
    private BukkitTask task;

    protected EmotesTimedEffect(Entity entity, JavaPlugin plugin) {
        super(entity);
        this.plugin = plugin;
    }

    @Override
    public void start() {
        // Calling start again cancels the running task first, so each effect has at most one
        // active timer.
        if (task != null) {
            task.cancel();
        }

        // The timer starts with no delay and repeats every tick.
        task = plugin.getServer().getScheduler().runTaskTimer(plugin, this::tick, 0L, 1L);
    }

    @Override
    public void stop() {
        task.cancel();
        task = null;
    }

    protected abstract void tick();

}
