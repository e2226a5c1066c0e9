package io.bradelix.emotes;

import org.bukkit.entity.Player;

public interface EmotesManager {

    void play(Player player, EmotesDefinition emote, boolean repeat);

    void playUnchecked(Player player, EmotesDefinition emote, boolean repeat);

    void stop(Player player);

    boolean isPlaying(Player player);

}
