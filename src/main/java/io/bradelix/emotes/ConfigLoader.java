/*
 * Contract for producing an EmotesConfig, which JsonConfigLoader implements from a JSON file.
 */
package io.bradelix.emotes;

/**
 * Loads configuration
 *
 */
public interface ConfigLoader {
    EmotesConfig load();
}
