/*
 * Starts, stops and queries per-player emotes; in EmotesDefaultManager, playUnchecked skips the
 * permission check that play makes.
 */
package io.bradelix.emotes;

import org.bukkit.entity.Player;

public interface EmotesManager {

    void play(Player player, Emote emote, boolean repeat);

    void playUnchecked(Player player, Emote emote, boolean repeat);

    void stop(Player player);

    boolean isPlaying(Player player);

}
