/*
 * A source of values handed out one at a time through next().
 */
package io.bradelix.emotes;

public interface EmotesSequence {
    Object next();

}
