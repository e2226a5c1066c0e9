/*
 * Unchecked marker exception with no state; only its type carries meaning.
 */
package io.bradelix.emotes;

public class EmotesNoPermissionException extends RuntimeException {

}
