/*
 * Holds rows of text art as a string array, returned as the same array without copying.
 */
package io.bradelix.emotes;

public class EmotesArt {

    private String[] lines;

    public EmotesArt(String[] lines) {
        this.lines = lines;
    }

    public String[] getLines() {
        return this.lines;
    }

}
