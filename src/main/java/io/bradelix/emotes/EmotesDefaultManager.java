/*
 * Keeps at most one running emote task per player, and play, playUnchecked and stop all rely on
 * that rule. Starting an emote creates a play task, stores it under the player and schedules it
 * every tick. The task's callback removes the entry, while stop removes the entry and ends the
 * task directly. The same map drives two event listeners, registered in the constructor, that
 * block skull-item clicks and disabled commands while a player is emoting.
 */
package io.bradelix.emotes;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class EmotesDefaultManager implements EmotesManager, Listener {

    private EmotesConfig config;
    private EmotesArtLookup arts;
    private EmotesConfig permissions;
    private Messages messages;
    private EmotesPlugin plugin;
    /**
     * Maps each player to their running EmotesPlayTask; isPlaying and both listeners treat a
     * present key as "playing".
     */
    private Map activeEmotes;

    public EmotesDefaultManager(EmotesConfig config, EmotesArtLookup arts, EmotesConfig permissions,
            Messages messages, EmotesPlugin plugin) {
        this.activeEmotes = new HashMap<>();
        this.config = config;
        this.arts = arts;
        this.permissions = permissions;
        this.messages = messages;
        this.plugin = plugin;

        plugin.getServer().getPluginManager().registerEvents(this, plugin);
    }

    @Override
    public void play(Player player, Emote emote, boolean repeat) {
        // play adds only the permission check; the one-emote rule lives in playUnchecked, which
        // the sudo command calls directly.
        if (!emote.getPermission().has(player)) {
            throw new EmotesNoPermissionException();
        }

        this.playUnchecked(player, emote, repeat);
    }

    @Override
    public void playUnchecked(Player player, Emote emote, boolean repeat) {
        if (this.activeEmotes.containsKey(player)) {
            throw new EmotesAlreadyPlayingException();
        }

        // The callback removes this player's entry; it is handed to the task, which decides when
        // to run it.
        EmotesPlayTask task = new EmotesPlayTask(player, emote.getPlay(), emote.getParticle(), config,
                arts, () -> {
                    activeEmotes.remove(player);
                }, repeat, plugin, permissions, messages);

        // The task is recorded before scheduling and then runs with no delay and a one-tick
        // period.
        this.activeEmotes.put(player, task);
        task.runTaskTimer(plugin, 0, 1L);
    }

    @Override
    public void stop(Player player) {
        if (this.activeEmotes.containsKey(player)) {
            // The entry is removed from the map before the task is ended.
            EmotesPlayTask task = (EmotesPlayTask) this.activeEmotes.remove(player);
            task.end();
        } else {
            throw new EmotesNotPlayingException();
        }
    }

    @Override
    public boolean isPlaying(Player player) {
        if (player == null) {
            return false;
        }
        return this.activeEmotes.containsKey(player);
    }

    // Players in the middle of an emote cannot move skull items
    @EventHandler(ignoreCancelled = true)
    private void onInventoryClick(InventoryClickEvent event) {
        if (this.activeEmotes.containsKey(event.getWhoClicked()) && event.getCurrentItem() != null
                && event.getCurrentItem().getType() == Material.SKULL_ITEM) {
            event.setCancelled(true);
        }
    }

    // Players in the middle of an emote cannot use disabled commands
    @EventHandler(ignoreCancelled = true)
    private void onCommand(PlayerCommandPreprocessEvent event) {
        if (this.activeEmotes.containsKey(event.getPlayer())
                && this.config.getDisabledCommands().isDisabled(event.getMessage().substring(1))) {
            event.setCancelled(true);
            event.getPlayer().sendMessage(this.messages.getMessage("commandDisabled"));
        }
    }

}
