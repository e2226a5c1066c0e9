/*
 * Builds the animation registry from the 21 preset animations, keyed by name in the listed order;
 * these names are what an emote's "play" field must match when EmotesAnimationAdapter resolves it.
 */
package io.bradelix.emotes;

import static io.bradelix.emotes.EmotesPresets.*;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Creates the registry of the preset animations
 *
 */
public class HeadProviderFactory {

    public EmotesAnimationRegistry createRegistry() {
        Map map = new LinkedHashMap<>();
        for (EmotesAnimation animation : new EmotesAnimation[] { emoteSet1, emoteSet2, emoteSet3, emoteSet4, emoteSet5,
                emoteSet6, emoteSet7, emoteSet8, emoteSet9, emoteSet10, emoteSet11, emoteSet12, emoteSet13, emoteSet14,
                emoteSet15, emoteSet16, emoteSet17, emoteSet18, emoteSet19, emoteSet20, emoteSet21 }) {
            // A repeated name replaces the earlier animation but keeps its first position in the
            // map.
            map.put(animation.getName(), animation);
        }
        return new EmotesAnimationRegistry(map);
    }

}
