/*
 * Exit command dispatched with the player as sender, so it runs under that player's own
 * permissions.
 */
package io.bradelix.emotes;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

/**
 * Player command
 *
 */
public class PlayerExitCommand extends ExitCommand {
    public PlayerExitCommand(String command) {
        super(CommandRunner.PLAYER, command);
    }

    public PlayerExitCommand() {
        this.runner = CommandRunner.PLAYER;
    }

    @Override
    public void run(Player player) {
        // format fills the player's name into the pattern before the command is dispatched.
        Bukkit.getServer().dispatchCommand(player, format(player));
    }
}
