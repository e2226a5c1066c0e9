/*
 * Looks up a frame's art by the frame's name in a supplied map, and returns null for names the map
 * does not hold.
 */
package io.bradelix.emotes;

import java.util.Map;

public class EmotesMapArtLookup implements EmotesArtLookup {

    private Map arts;

    public EmotesMapArtLookup(Map arts) {
        this.arts = arts;
    }

    @Override
    public EmotesArt getArt(EmotesFrame frame) {
        return (EmotesArt) arts.get(frame.getName());
    }

}
