package io.bradelix.emotes;

/**
 * Specifies the runner of a command
 *
 */
public enum CommandRunner {
    /**
     * PLAYER sends an exit command as the player, CONSOLE as the server console.
     */
    PLAYER, CONSOLE
}
