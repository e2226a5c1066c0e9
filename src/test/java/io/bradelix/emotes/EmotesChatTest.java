/*
 * Checks chat emotes two ways. The first test renders a frame's face to eight lines of colored
 * blocks, fetched once over HTTP from a local server serving a crafted skin, then read again from
 * the cache folder. The second test checks that a running emote sends those lines to the player,
 * with the cache pre-filled so no download is needed.
 */
package io.bradelix.emotes;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import org.bukkit.ChatColor;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class EmotesChatTest {
    private static final String BLOCK = "\u2588";

    @TempDir
    File folder;

    @Test
    void drawsTheFaceWithItsHatLayerInTheNearestChatColors() throws Exception {
        // Only the face area (8..15, 8..15) is painted: its left four columns in one color, its
        // right four in another; the hat layer stays transparent except one pixel.
        BufferedImage skin = new BufferedImage(64, 64, BufferedImage.TYPE_INT_ARGB);
        for (int x = 0; x < 8; x++) {
            for (int y = 0; y < 8; y++) {
                skin.setRGB(8 + x, 8 + y, x < 4 ? 0xFFFF5555 : 0xFFFAFA5A);
            }
        }
        skin.setRGB(40, 8, 0xFF5555FF);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(skin, "png", png);

        // the texture server on loopback, reached through the JVM's proxy settings
        HttpServer textures = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        textures.createContext("/texture/face", exchange -> {
            exchange.sendResponseHeaders(200, png.size());
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(png.toByteArray());
            }
        });
        textures.start();
        // Port 0 picked a free port; as HTTP proxy it receives the texture request, and the
        // finally block clears both properties so other tests connect directly.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(textures.getAddress().getPort()));
        EmotesFrame frame = new EmotesFrame("face", 1);
        Map animations = new HashMap<>();
        animations.put("one", new EmotesAnimation("one", "face", Collections.singletonList(frame)));
        String[] lines;
        try {
            lines = new EmotesArtLoader(new EmotesAnimationRegistry(animations), folder).createLookup().getArt(frame).getLines();
        } finally {
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
            textures.stop(0);
        }

        for (int y = 0; y < 8; y++) {
            StringBuilder expected = new StringBuilder();
            for (int x = 0; x < 8; x++) {
                // Each cell is its nearest chat color, then BOLD, then a full block; every cell
                // but (0,0) takes the face color of its half.
                ChatColor color = x == 0 && y == 0 ? ChatColor.BLUE : x < 4 ? ChatColor.RED : ChatColor.YELLOW;
                expected.append(color).append(ChatColor.BOLD).append(BLOCK);
            }
            assertEquals(expected.toString(), lines[y]);
        }
        // kept in the cache: read again without the texture server
        assertArrayEquals(lines, new EmotesArtLoader(new EmotesAnimationRegistry(animations), folder).getOrRender("face").getLines());
    }

    @Test
    void chatEmotesSendEachFramesLinesToThePlayer() throws Exception {
        // Every preset frame gets eight cached lines, the first naming the frame, so the plugin
        // never has to fetch a texture.
        File cache = new File(folder, "plugins/HyEmotes/.cache");
        for (EmotesAnimation animation : (Iterable<EmotesAnimation>) new HeadProviderFactory().createRegistry().values()) {
            for (EmotesFrame frame : (List<EmotesFrame>) animation.getFrames()) {
                TestServer.write(new File(cache, frame.getName()), "row 0 of " + frame.getName() + "\nrow 1\nrow 2\nrow 3\nrow 4\nrow 5\nrow 6\nrow 7");
            }
        }
        TestServer server = new TestServer(folder, "{\"chatEmotes\": true}");
        String first = ((EmotesFrame) new HeadProviderFactory().createRegistry().get("cool").getFrames().get(0)).getName();

        String printed = server.run("join alice op", "alice /hyemotes cool", "tick 1");

        // The helmet line ends in "(tick 1)" plus a newline, nine characters, so the rest is
        // exactly the eight chat lines.
        assertEquals("[alice] row 0 of " + first + "\n[alice] row 1\n[alice] row 2\n[alice] row 3\n[alice] row 4\n[alice] row 5\n[alice] row 6\n[alice] row 7\n",
                printed.substring(printed.indexOf("(tick 1)\n") + 9));
    }
}
