package io.bradelix.emotes;

import java.util.Collection;

public class EmotesListFormatter {

    public static String join(EmotesDefinitionRegistry emotes) {
        StringBuilder builder = new StringBuilder();
        for (EmotesDefinition emote : (Collection<EmotesDefinition>) emotes.getEmotes()) {
            if (builder.length() > 0) {
                builder.append(", ");
            }
            builder.append(emote.getId());
        }
        return builder.toString();
    }

}
