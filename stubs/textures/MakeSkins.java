// Stand-in data for the skin texture server (stubs/textures): writes a made-up 64x64 skin PNG for each texture
// hash read from standard input into <folder>, its face coloured from the hash, a dark fringe on its hat layer.
// Run: ... | java stubs/textures/MakeSkins.java <folder>
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

import javax.imageio.ImageIO;

public class MakeSkins {
    public static void main(String[] args) throws Exception {
        File folder = new File(args[0]);
        folder.mkdirs();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String hash; (hash = in.readLine()) != null; ) {
            hash = hash.trim();
            if (hash.length() < 12) {
                continue;
            }
            BufferedImage skin = new BufferedImage(64, 64, BufferedImage.TYPE_INT_ARGB);
            for (int x = 0; x < 8; x++) {
                for (int y = 0; y < 8; y++) {
                    int at = (x + y) % (hash.length() - 6);
                    skin.setRGB(8 + x, 8 + y, 0xFF000000 | Integer.parseInt(hash.substring(at, at + 6), 16));
                }
                skin.setRGB(40 + x, 8, 0xFF202020);
            }
            ImageIO.write(skin, "png", new File(folder, hash));
        }
    }
}
