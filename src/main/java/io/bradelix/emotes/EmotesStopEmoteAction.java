/*
 * A menu click handler that closes the inventory and stops the clicking player's emote, and tells
 * them when none was running.
 */
package io.bradelix.emotes;

import org.bukkit.entity.Player;
import org.bukkit.event.inventory.ClickType;

public class EmotesStopEmoteAction implements ClickHandler {

    private EmotesManager manager;
    private Messages messages;

    public EmotesStopEmoteAction(EmotesManager manager, Messages messages) {
        this.manager = manager;
        this.messages = messages;
    }

    @Override
    public void onClick(Player player, ClickType click) {
        // The inventory is closed before stopping, so the menu shuts even when nothing was
        // playing.
        player.closeInventory();
        try {
            this.manager.stop(player);
        } catch (EmotesNotPlayingException ex) {
            player.sendMessage(this.messages.getMessage("emoteNotPlaying"));
        }
    }

}
