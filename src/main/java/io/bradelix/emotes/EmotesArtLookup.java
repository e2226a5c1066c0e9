/*
 * Resolves the chat art to show for a given animation frame.
 */
package io.bradelix.emotes;

public interface EmotesArtLookup {

    EmotesArt getArt(EmotesFrame frame);

}
