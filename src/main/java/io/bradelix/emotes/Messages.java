/*
 * Looks up locale entries by key and returns them with & color codes translated.
 */
package io.bradelix.emotes;

import java.util.Map;

/**
 * The locale's messages by key
 *
 */
public class Messages {
    private Map entries;

    public Messages(Map entries) {
        this.entries = entries;
    }

    public Map getEntries() {
        return entries;
    }

    public String getMessage(String key) {
        // A key with no entry fails here with a NullPointerException instead of returning null.
        return ((Message) entries.get(key)).getColored();
    }
}
