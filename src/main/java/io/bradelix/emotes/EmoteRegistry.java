/*
 * Looks up emotes by id in a map supplied by the caller.
 */
package io.bradelix.emotes;

import java.util.Collection;
import java.util.Map;

/**
 * A registry of emotes
 *
 */
public class EmoteRegistry {
    private Map emotes;

    public EmoteRegistry(Map emotes) {
        this.emotes = emotes;
    }

    /**
     * Returns null for an unknown id; the cast assumes every value in the map is an Emote.
     */
    public Emote getEmote(String id) {
        return (Emote) emotes.get(id);
    }

    public Collection getEmotes() {
        return emotes.values();
    }
}
