/*
 * Fetches a skin image over the network by appending the texture hash to the base URL and decoding
 * the result with ImageIO.
 */
package io.bradelix.emotes;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.net.URL;

import javax.imageio.ImageIO;

public class EmotesImageLoader {

    /**
     * Downloads the skin with the texture hash {@code texture}
     */
    public BufferedImage download(String texture) throws IOException {
        BufferedImage image = ImageIO.read(new URL(Constants.TEXTURE_BASE_URL + texture));
        // ImageIO.read returns null when no reader can decode the data; this turns that into an
        // IOException, so callers see one failure type.
        if (image == null) {
            throw new IOException("Not an image: " + texture);
        }
        return image;
    }

}
