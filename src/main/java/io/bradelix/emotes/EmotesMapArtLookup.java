package io.bradelix.emotes;

import java.util.Map;

public class EmotesMapArtLookup implements EmotesArtLookup {

    private Map emoteArts;

    public EmotesMapArtLookup(Map emoteArts) {
        this.emoteArts = emoteArts;
    }

    @Override
    public EmotesArt getArt(EmotesFrame emote) {
        return (EmotesArt) emoteArts.get(emote.getName());
    }

}
