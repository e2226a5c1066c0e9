/*
 * One animation frame: the name used to look up its art, and how long it lasts.
 */
package io.bradelix.emotes;

public class EmotesFrame {

    private String name;
    private long duration;

    public EmotesFrame(String name, long duration) {
        this.name = name;
        this.duration = duration;
    }

    public String getName() {
        return this.name;
    }

    public long getDuration() {
        return this.duration;
    }

}
