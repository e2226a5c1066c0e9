package io.bradelix.emotes;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;

/**
 * Contains utility methods related to chat
 *
 */
public class ChatUtils {
    /**
     * Wraps string to {@code lineLength}.
     *
     * @param text The text
     * @param lineLength The length of each line
     * @return The wrapped lines
     */
    public static List wrapLines(String text, int lineLength) {
        String[] words = text.split(" ");
        List lines = new ArrayList<>();
        StringBuilder builder = new StringBuilder();

        for (String word : words) {
            // A line breaks only after reaching lineLength, so a long word can overrun it. With
            // lineLength 3, "aa bb" gives "aa " and "bb ".
            if (builder.length() >= lineLength) {
                lines.add(builder.toString());

                // carry the last colors over to the next line
                builder = new StringBuilder(ChatColor.getLastColors(builder.toString()));
            }

            builder.append(word).append(' ');
        }

        lines.add(builder.toString());

        return lines;
    }
}
