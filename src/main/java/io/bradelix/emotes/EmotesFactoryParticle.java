package io.bradelix.emotes;

import org.bukkit.entity.Entity;

public class EmotesFactoryParticle extends EmotesParticle {

    private EmotesEffectFactory factory;

    public EmotesFactoryParticle(String name, EmotesEffectFactory factory) {
        super(name);
        this.factory = factory;
    }

    @Override
    protected EmotesParticleEffect createAnimation(Entity entity) {
        return this.factory.getPlayer(entity);
    }

}
