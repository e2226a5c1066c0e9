/*
 * Unchecked marker exception with no added state, told apart from others only by type.
 */
package io.bradelix.emotes;

public class EmotesNotPlayingException extends RuntimeException {

}
