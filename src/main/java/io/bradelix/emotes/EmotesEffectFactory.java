package io.bradelix.emotes;

import org.bukkit.entity.Entity;

@FunctionalInterface
public interface EmotesEffectFactory {

    EmotesParticleEffect getPlayer(Entity entity);

}
