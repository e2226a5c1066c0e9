package io.bradelix.emotes;

import java.awt.Color;
import java.awt.image.BufferedImage;

public class EmotesImageRenderer {

    /**
     * Reads the 8x8 face of a skin, the hat layer over it where that is not transparent
     *
     * @return the colors, indexed [x][y]
     */
    public Color[][] readColors(BufferedImage skin) {
        Color[][] colors = new Color[8][8];
        for (int x = 0; x < 8; x++) {
            for (int y = 0; y < 8; y++) {
                int hat = skin.getRGB(40 + x, 8 + y);
                colors[x][y] = new Color(hat >>> 24 == 0 ? skin.getRGB(8 + x, 8 + y) : hat);
            }
        }
        return colors;
    }

}
