package io.bradelix.emotes;

/**
 * An object whose missing values can be filled in from defaults
 *
 */
public interface Mergeable {
    /**
     * The defaults arrive as Object, so each implementer must check and cast them itself.
     */
    void mergeDefaults(Object defaults);
}
