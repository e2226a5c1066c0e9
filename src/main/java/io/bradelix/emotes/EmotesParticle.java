/*
 * A named particle type that creates an effect for an entity and starts it at once; subclasses
 * decide which effect is made.
 */
package io.bradelix.emotes;

import org.bukkit.entity.Entity;

public abstract class EmotesParticle {

    private final String name;

    protected EmotesParticle(String name) {
        this.name = name;
    }

    public EmotesParticleEffect start(Entity entity) {
        EmotesParticleEffect effect = createEffect(entity);
        effect.start();
        return effect;
    }

    protected abstract EmotesParticleEffect createEffect(Entity entity);

    public String getName() {
        return name;
    }

}
