/*
 * Base for a command run when an emote ends; subclasses decide who executes it, and format inserts
 * the player's name.
 */
package io.bradelix.emotes;

import org.bukkit.entity.Player;

/**
 * Represents a command that will be run when exiting an emote
 *
 */
public abstract class ExitCommand {
    protected CommandRunner runner;
    private String command;

    public ExitCommand(CommandRunner runner, String command) {
        this.runner = runner;
        this.command = command;
    }

    public ExitCommand() {}

    public CommandRunner getRunner() {
        return runner;
    }

    public String getCommand() {
        return command;
    }

    public abstract void run(Player player);

    /**
     * The command text is a String.format pattern, so "kit reset %s" for a player named Builder1
     * becomes "kit reset Builder1".
     */
    public String format(Player player) {
        return String.format(command, player.getName());
    }
}
