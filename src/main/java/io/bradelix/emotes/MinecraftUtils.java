package io.bradelix.emotes;

import java.util.concurrent.ThreadLocalRandom;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

/**
 * Contains utility methods related to Minecraft
 *
 *
 */
public class MinecraftUtils {
    /**
     * Gets a random {@link ChatColor}
     *
     * @return The random color
     */
    public static ChatColor randomColor() {
        ChatColor[] colors = ChatColor.values();
        return colors[ThreadLocalRandom.current().nextInt(colors.length)];
    }

    /**
     * Sends {@code amount} amount of blank lines to a player
     *
     * @param player The player
     * @param amount The amount of lines
     */
    public static void sendBlankLines(Player player, int amount) {
        for (int i = 0; i < amount; i++) {
            player.sendMessage(" ");
        }
    }
}
