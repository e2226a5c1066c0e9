/*
 * Holds a permission node string from configuration and answers whether a command sender has it,
 * by passing the node to the sender's own permission check.
 */
package io.bradelix.emotes;

import org.bukkit.command.CommandSender;

/**
 * A permission node read from configuration
 *
 */
public class ConfigPermission {
    private String node;

    public ConfigPermission(String node) {
        this.node = node;
    }

    public boolean has(CommandSender sender) {
        return sender.hasPermission(node);
    }

    public String getNode() {
        return node;
    }
}
