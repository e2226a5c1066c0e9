/*
 * Indexes particles by their lower-cased names, so lookups ignore case.
 */
package io.bradelix.emotes;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class EmotesParticleRegistry {

    private final Map particlesByName;

    public EmotesParticleRegistry(Collection particles) {
        this.particlesByName = new HashMap<>();
        for (EmotesParticle particle : (Collection<EmotesParticle>) particles) {
            // Names that differ only in case collide, and the later particle in the collection
            // replaces the earlier one.
            this.particlesByName.put(particle.getName().toLowerCase(), particle);
        }
    }

    public EmotesParticleRegistry() {
        this(Collections.emptyList());
    }

    public EmotesParticle getParticle(String name) {
        // A null name returns null here, before toLowerCase is reached.
        if (name == null) {
            return null;
        }

        return (EmotesParticle) this.particlesByName.get(name.toLowerCase());
    }

}
