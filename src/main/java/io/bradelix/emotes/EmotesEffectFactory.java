/*
 * Builds a particle effect bound to a given entity and can be supplied as a lambda.
 */
package io.bradelix.emotes;

import org.bukkit.entity.Entity;

@FunctionalInterface
public interface EmotesEffectFactory {

    EmotesParticleEffect create(Entity entity);

}
