/*
 * Converts a grid of AWT colors to the nearest of the sixteen chat colors by squared RGB distance.
 * CHAT_COLORS and RGB are parallel arrays: RGB[i] is the color shown for CHAT_COLORS[i], so both
 * must keep the same length and order.
 */
package io.bradelix.emotes;

import java.awt.Color;

import org.bukkit.ChatColor;

public class EmotesChatColors {

    /**
     * Index order must match RGB below, since nearest picks by shared index.
     */
    private static final ChatColor[] CHAT_COLORS = { ChatColor.BLACK, ChatColor.DARK_BLUE, ChatColor.DARK_GREEN,
            ChatColor.DARK_AQUA, ChatColor.DARK_RED, ChatColor.DARK_PURPLE, ChatColor.GOLD, ChatColor.GRAY,
            ChatColor.DARK_GRAY, ChatColor.BLUE, ChatColor.GREEN, ChatColor.AQUA, ChatColor.RED,
            ChatColor.LIGHT_PURPLE, ChatColor.YELLOW, ChatColor.WHITE };

    // The colors the client shows for CHAT_COLORS
    private static final int[] RGB = { 0x000000, 0x0000AA, 0x00AA00, 0x00AAAA, 0xAA0000, 0xAA00AA, 0xFFAA00, 0xAAAAAA,
            0x555555, 0x5555FF, 0x55FF55, 0x55FFFF, 0xFF5555, 0xFF55FF, 0xFFFF55, 0xFFFFFF };

    /**
     * Maps each color to the nearest of the 16 chat colors
     */
    public static ChatColor[][] nearestChatColors(Color[][] colors) {
        // Each row gets its own length, so a ragged input grid keeps its shape in the result.
        ChatColor[][] result = new ChatColor[colors.length][];
        for (int x = 0; x < colors.length; x++) {
            result[x] = new ChatColor[colors[x].length];
            for (int y = 0; y < colors[x].length; y++) {
                result[x][y] = nearest(colors[x][y]);
            }
        }
        return result;
    }

    private static ChatColor nearest(Color color) {
        ChatColor best = null;
        int bestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < RGB.length; i++) {
            // Each channel is unpacked from the packed 0xRRGGBB value; for example 0xFF5555 gives
            // 255, 85, 85.
            int r = color.getRed() - (RGB[i] >> 16 & 0xFF);
            int g = color.getGreen() - (RGB[i] >> 8 & 0xFF);
            int b = color.getBlue() - (RGB[i] & 0xFF);
            // The maximum is 3 × 255² = 195075, so there is no overflow; for example (200, 50, 40)
            // is 5000 from DARK_RED (170, 0, 0) and 6275 from RED (255, 85, 85), so DARK_RED wins.
            int distance = r * r + g * g + b * b;
            // Strict less-than sends ties to the earlier index, and the first candidate always
            // beats MAX_VALUE, so best is never null.
            if (distance < bestDistance) {
                best = CHAT_COLORS[i];
                bestDistance = distance;
            }
        }
        return best;
    }

}
