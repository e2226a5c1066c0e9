package io.bradelix.emotes;

import org.bukkit.entity.Player;
import org.bukkit.event.inventory.ClickType;

public class EmotesStopEmoteAction implements EmotesClickAction {

    private EmotesManager manager;
    private EmotesMessages messages;

    public EmotesStopEmoteAction(EmotesManager manager, EmotesMessages messages) {
        this.manager = manager;
        this.messages = messages;
    }

    @Override
    public void onClick(Player player, ClickType click) {
        player.closeInventory();
        try {
            this.manager.stop(player);
        } catch (EmotesNotPlayingException ex) {
            player.sendMessage(this.messages.getMessage("emoteNotPlaying"));
        }
    }

}
