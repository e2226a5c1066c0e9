package io.bradelix.emotes;

import org.bukkit.ChatColor;

/**
 * A locale entry, written with {@code &} color codes
 *
 */
public class Message {
    private String raw;

    public Message(String raw) {
        this.raw = raw;
    }

    public String getRaw() {
        return raw;
    }

    public String getColored() {
        return ChatColor.translateAlternateColorCodes('&', raw);
    }
}
