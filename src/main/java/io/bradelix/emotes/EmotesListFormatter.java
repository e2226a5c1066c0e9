/*
 * Joins the ids of all registered emotes into one comma-separated string, for example "wave,
 * dance", and gives an empty string when there are none.
 */
package io.bradelix.emotes;

import java.util.Collection;

public class EmotesListFormatter {

    public static String join(EmoteRegistry emotes) {
        StringBuilder builder = new StringBuilder();
        for (Emote emote : (Collection<Emote>) emotes.getEmotes()) {
            if (builder.length() > 0) {
                builder.append(", ");
            }
            builder.append(emote.getId());
        }
        return builder.toString();
    }

}
