/*
 * Exit command that runs its formatted text as the server console rather than as the player.
 */
package io.bradelix.emotes;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

/**
 * Console command
 *
 */
public class ConsoleExitCommand extends ExitCommand {
    public ConsoleExitCommand(String command) {
        super(CommandRunner.CONSOLE, command);
    }

    public ConsoleExitCommand() {
        this.runner = CommandRunner.CONSOLE;
    }

    @Override
    public void run(Player player) {
        // The player only supplies the name that format() substitutes; the console sender executes
        // the result.
        Bukkit.getServer().dispatchCommand(Bukkit.getServer().getConsoleSender(), format(player));
    }
}
