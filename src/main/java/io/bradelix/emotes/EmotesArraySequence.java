/*
 * Hands out the items of a list or array one at a time, in order, and returns null once every item
 * has been handed out.
 */
package io.bradelix.emotes;

import java.util.List;

public class EmotesArraySequence implements EmotesSequence {

    private Object[] items;
    private int index;

    public EmotesArraySequence(List items) {
        this.items = items.toArray();
    }

    public EmotesArraySequence(Object[] items) {
        this.items = items;
    }

    @Override
    public Object next() {
        // The index stops at the array length, so every later call also returns null.
        if (this.index == this.items.length) {
            return null;
        }
        return this.items[this.index++];
    }

}
