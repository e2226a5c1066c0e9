/*
 * Holds an ordered list of exit commands and runs them in sequence for a player.
 */
package io.bradelix.emotes;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;

/**
 * A wrapper class of a list of {@link ExitCommand}
 *
 */
public class ExitCommands {
    private List commands;

    public ExitCommands(List commands) {
        this.commands = commands;
    }

    public ExitCommands() {}

    /**
     * Returns a copy, so callers cannot change the held list through it; addCommand and
     * removeCommand change the list itself.
     */
    public List getCommands() {
        return new ArrayList<>(commands);
    }

    public void addCommand(ExitCommand command) {
        commands.add(command);
    }

    public void removeCommand(ExitCommand command) {
        commands.remove(command);
    }

    /**
     * Runs the commands in list order; an exception from one of them stops the rest.
     */
    public void runAll(Player player) {
        for (ExitCommand command : (List<ExitCommand>) commands) {
            command.run(player);
        }
    }
}
