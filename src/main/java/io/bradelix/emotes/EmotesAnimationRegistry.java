/*
 * Wraps a caller-supplied map from string keys to animations, giving lookup by key and live views
 * of the map's keys and values.
 */
package io.bradelix.emotes;

import java.util.Collection;
import java.util.Map;

public class EmotesAnimationRegistry {

    private Map map;

    public EmotesAnimationRegistry(Map map) {
        this.map = map;
    }

    public EmotesAnimation get(String key) {
        return (EmotesAnimation) this.map.get(key);
    }

    public Collection keys() {
        return this.map.keySet();
    }

    public Collection values() {
        return this.map.values();
    }

    public Map getMap() {
        return this.map;
    }

}
