package io.bradelix.emotes;

import org.bukkit.entity.Entity;

public abstract class EmotesParticle {

    private final String name;

    protected EmotesParticle(String name) {
        this.name = name;
    }

    public EmotesParticleEffect start(Entity entity) {
        EmotesParticleEffect animation = createAnimation(entity);
        animation.start();
        return animation;
    }

    protected abstract EmotesParticleEffect createAnimation(Entity entity);

    public String getName() {
        return name;
    }

}
