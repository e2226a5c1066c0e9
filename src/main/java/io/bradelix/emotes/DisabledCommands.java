/*
 * Holds a set of lower-case command names and tests whether a command line starts with one of
 * them.
 */
package io.bradelix.emotes;

import java.util.Set;

/**
 * Contains a set of disabled commands
 *
 */
public class DisabledCommands {
    private Set commands;

    public DisabledCommands(Set commands) {
        this.commands = commands;
    }

    public DisabledCommands() {}

    public Set getCommands() {
        return commands;
    }

    /**
     * Only the first space-separated word is lowercased and looked up, so "Spawn home" matches an
     * entry "spawn"; entries must already be lower case, as DisabledCommandsAdapter stores them.
     */
    public boolean isDisabled(String command) {
        String[] parts = command.split(" ");

        if (parts.length > 0 && commands.contains(parts[0].toLowerCase())) {
            return true;
        }

        return false;
    }
}
