/*
 * A named particle whose effects come from a supplied factory, so a lambda or constructor
 * reference decides the effect for each entity.
 */
package io.bradelix.emotes;

import org.bukkit.entity.Entity;

public class EmotesFactoryParticle extends EmotesParticle {

    private EmotesEffectFactory factory;

    public EmotesFactoryParticle(String name, EmotesEffectFactory factory) {
        super(name);
        this.factory = factory;
    }

    @Override
    protected EmotesParticleEffect createEffect(Entity entity) {
        return this.factory.create(entity);
    }

}
