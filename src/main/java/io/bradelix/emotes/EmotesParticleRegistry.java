package io.bradelix.emotes;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class EmotesParticleRegistry {

    private final Map emotesByName;

    public EmotesParticleRegistry(Collection emotes) {
        this.emotesByName = new HashMap<>();
        for (EmotesParticle emote : (Collection<EmotesParticle>) emotes) {
            this.emotesByName.put(emote.getName().toLowerCase(), emote);
        }
    }

    public EmotesParticleRegistry() {
        this(Collections.emptyList());
    }

    public EmotesParticle getEmote(String name) {
        if (name == null) {
            return null;
        }

        return (EmotesParticle) this.emotesByName.get(name.toLowerCase());
    }

}
