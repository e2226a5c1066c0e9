package io.bradelix.emotes;

import com.google.gson.annotations.SerializedName;

/**
 * A text shown to players
 *
 */
public class LocalizedText {
    @SerializedName("text")
    private String text;

    public String getText() {
        return text;
    }
}
