package io.bradelix.emotes;

/**
 * Represents an object that has a registry
 *
 */
public interface EmoteRegistryProvider {
    /**
     * Gives access to the emote registry, which looks up emotes by id.
     */
    EmoteRegistry getRegistry();
}
