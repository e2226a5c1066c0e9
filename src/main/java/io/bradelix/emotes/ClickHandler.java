/*
 * Callback for a click in an inventory menu, given the player who clicked and the kind of click.
 */
package io.bradelix.emotes;

import org.bukkit.entity.Player;
import org.bukkit.event.inventory.ClickType;

/**
 * Handles an inventory click
 *
 */
public interface ClickHandler {
    void onClick(Player player, ClickType clickType);
}
