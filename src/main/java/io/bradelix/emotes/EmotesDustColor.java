/*
 * Wraps a Bukkit color for colored dust; EmotesParticleType turns its channels into particle
 * offsets.
 */
package io.bradelix.emotes;

import org.bukkit.Color;

public class EmotesDustColor {

    private Color color;

    public EmotesDustColor(Color color) {
        this.color = color;
    }

    public Color getColor() {
        return this.color;
    }

}
