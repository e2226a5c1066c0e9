package io.bradelix.emotes;

import org.bukkit.entity.Player;
import org.bukkit.event.inventory.ClickType;

public class EmotesPlayEmoteAction implements EmotesClickAction {

    private EmotesManager manager;
    private EmotesMessages messages;
    private EmotesDefinition emote;

    public EmotesPlayEmoteAction(EmotesManager manager, EmotesMessages messages, EmotesDefinition emote) {
        this.manager = manager;
        this.messages = messages;
        this.emote = emote;
    }

    @Override
    public void onClick(Player player, ClickType click) {
        try {
            if (this.manager.isPlaying(player)) {
                this.manager.stop(player);
            }

            this.manager.play(player, this.emote, true);
            player.closeInventory();
        } catch (EmotesAlreadyPlayingException ex) {
            player.sendMessage(this.messages.getMessage("emoteAlreadyPlaying"));
        } catch (EmotesNoPermissionException ex) {
            player.sendMessage(this.messages.getMessage("noPermission"));
        }
    }

    public EmotesDefinition getEmote() {
        return this.emote;
    }

}
