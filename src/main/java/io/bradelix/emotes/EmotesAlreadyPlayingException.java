/*
 * Unchecked exception carrying no message or fields of its own; only its type distinguishes it.
 */
package io.bradelix.emotes;

public class EmotesAlreadyPlayingException extends RuntimeException {

}
