/*
 * Base class for particle effects tied to one entity, with a shared random source and a fixed
 * display range of 100; subclasses define start and stop.
 */
package io.bradelix.emotes;

import java.util.Objects;
import java.util.Random;

import org.bukkit.entity.Entity;

public abstract class EmotesParticleEffect {

    protected final Random random = new Random();
    protected final Entity entity;

    protected static final double RANGE = 100.0D;

    protected EmotesParticleEffect(Entity entity) {
        Objects.requireNonNull(entity, "Entity cannot be null!");
        this.entity = entity;
    }

    protected double getRange() {
        return RANGE;
    }

    public abstract void start();

    public abstract void stop();

}
