/*
 * Holds an animation's name, icon and frame list; the name keys it in the preset registry and in
 * the emotes file, and the icon is appended to the texture URL for menu heads.
 */
package io.bradelix.emotes;

import java.util.List;

public class EmotesAnimation {

    private String name;
    private String icon;
    private List frames;

    public EmotesAnimation(String name, String icon, List frames) {
        this.name = name;
        this.icon = icon;
        this.frames = frames;
    }

    public String getName() {
        return this.name;
    }

    public String getIcon() {
        return this.icon;
    }

    public List getFrames() {
        return this.frames;
    }

}
