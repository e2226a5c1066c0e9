/*
 * Data record for one emote, filled by Gson from the keys named in the annotations: an id, a
 * localized name and description, a permission, the animation to play, a particle and an enabled
 * flag.
 */
package io.bradelix.emotes;

import com.google.gson.annotations.SerializedName;

/**
 * Represents a player emote
 *
 */
public class Emote {
    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private LocalizedText name;

    @SerializedName("description")
    private LocalizedText description;

    @SerializedName("permission")
    private ConfigPermission permission;

    @SerializedName("play")
    private EmotesAnimation play;

    @SerializedName("particle")
    private EmotesParticle particle;

    /**
     * A missing "enabled" key leaves this false, the primitive default.
     */
    @SerializedName("enabled")
    private boolean enabled;

    public Emote(String id, LocalizedText name, LocalizedText description, ConfigPermission permission, EmotesAnimation play,
            EmotesParticle particle, boolean enabled) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.permission = permission;
        this.play = play;
        this.particle = particle;
        this.enabled = enabled;
    }

    /**
     * The no-arg constructor lets Gson create the object and then set its fields reflectively.
     */
    public Emote() {}

    public String getId() {
        return id;
    }

    /**
     * Returns the text of the localized name; if the "name" key was missing the field is null and
     * this call throws NullPointerException.
     */
    public String getName() {
        return name.getText();
    }

    public String getDescription() {
        return description.getText();
    }

    public ConfigPermission getPermission() {
        return permission;
    }

    public EmotesAnimation getPlay() {
        return play;
    }

    public EmotesParticle getParticle() {
        return particle;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
