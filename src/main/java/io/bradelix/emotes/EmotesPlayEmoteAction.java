/*
 * A menu click handler that plays its emote on repeat for the player who clicked, stops any emote
 * already running first, then closes the inventory.
 */
package io.bradelix.emotes;

import org.bukkit.entity.Player;
import org.bukkit.event.inventory.ClickType;

public class EmotesPlayEmoteAction implements ClickHandler {

    private EmotesManager manager;
    private Messages messages;
    private Emote emote;

    public EmotesPlayEmoteAction(EmotesManager manager, Messages messages, Emote emote) {
        this.manager = manager;
        this.messages = messages;
        this.emote = emote;
    }

    @Override
    public void onClick(Player player, ClickType click) {
        try {
            // Stopping first lets a click switch emotes, because playing while one is active
            // throws EmotesAlreadyPlayingException.
            if (this.manager.isPlaying(player)) {
                this.manager.stop(player);
            }

            this.manager.play(player, this.emote, true);
            // This line runs only when play succeeds; after a caught failure the menu stays open
            // and the player gets a message.
            player.closeInventory();
        } catch (EmotesAlreadyPlayingException ex) {
            player.sendMessage(this.messages.getMessage("emoteAlreadyPlaying"));
        } catch (EmotesNoPermissionException ex) {
            player.sendMessage(this.messages.getMessage("noPermission"));
        }
    }

    public Emote getEmote() {
        return this.emote;
    }

}
