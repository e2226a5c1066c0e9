/*
 * Builds chat-text art for each frame named by the registered animations and caches each result as
 * a text file in the given folder. createLookup visits every frame and calls getOrRender for each
 * new frame name. getOrRender reads the cached file if there is one. Otherwise it downloads the
 * image, maps its colours to the nearest chat colours, turns them into lines of coloured blocks
 * and writes the cache file. The finished name-to-art map backs the returned lookup.
 */
package io.bradelix.emotes;

import com.google.common.collect.Maps;

import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import org.bukkit.ChatColor;

public class EmotesArtLoader {

    // Full block character, drawn once per pixel
    private static final String BLOCK = new String(Character.toChars(9608));

    private EmotesAnimationRegistry animations;
    private File folder;
    private EmotesImageRenderer renderer;
    private EmotesImageLoader imageLoader;

    public EmotesArtLoader(EmotesAnimationRegistry animations, File folder) {
        this.animations = animations;
        this.folder = folder;
        this.renderer = new EmotesImageRenderer();
        this.imageLoader = new EmotesImageLoader();
    }

    public EmotesArtLookup createLookup() {
        Map arts = new HashMap<>();
        for (EmotesAnimation animation : (Collection<EmotesAnimation>) animations.values()) {
            for (EmotesFrame frame : (List<EmotesFrame>) animation.getFrames()) {
                // computeIfAbsent means a frame name that repeats within or across animations is
                // read or rendered only once.
                arts.computeIfAbsent(frame.getName(), (Function<String, EmotesArt>) this::getOrRender);
            }
        }
        return new EmotesMapArtLookup(arts);
    }

    public EmotesArt getOrRender(String name) {
        EmotesArt art = this.readFile(name);
        if (art != null) {
            return art;
        }

        try {
            // An I/O failure while downloading or reading colours is rethrown unchecked, so
            // createLookup stops at that frame.
            ChatColor[][] colors = EmotesChatColors.nearestChatColors(this.renderer.readColors(this.imageLoader.download(name)));
            // Each column of the colour grid becomes one line of chat text
            StringBuilder[] lineBuilders = new StringBuilder[8];
            for (int i = 0; i < colors.length; i++) {
                ChatColor[] row = colors[i];
                for (int j = 0; j < row.length; j++) {
                    StringBuilder builder = lineBuilders[j];
                    if (builder == null) {
                        builder = lineBuilders[j] = new StringBuilder();
                    }
                    // Each block is a colour code, then bold, then the block character.
                    // colors[i][j] is appended to line j, so i runs along a line: colors[2][5]
                    // becomes the third block of the sixth line.
                    builder.append(row[j].toString() + ChatColor.BOLD + BLOCK);
                }
            }
            String[] lines = new String[8];
            for (int i = 0; i < lineBuilders.length; i++) {
                lines[i] = lineBuilders[i].toString();
            }

            art = new EmotesArt(lines);

            // Written after the art is built, so the next call for this name is served by readFile
            // and does not download again.
            this.writeFile(name, art);
            return art;
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    private EmotesArt readFile(String name) {
        File file = new File(folder, name);
        if (file.exists()) {
            try {
                // Each stored line becomes one art line; writeFile puts newlines only between
                // lines, so the same number of lines comes back.
                List<String> lines = Files.readAllLines(file.toPath());
                return new EmotesArt(lines.toArray(new String[0]));
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
        return null;
    }

    private void writeFile(String name, EmotesArt art) {
        File file = new File(folder, name);
        try (BufferedWriter writer = Files.newBufferedWriter(file.toPath())) {
            for (int i = 0; i < art.getLines().length; i++) {
                String line = art.getLines()[i];
                if (i != 0) {
                    writer.newLine();
                }
                writer.append(line);
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A lookup backed by an empty map, so getArt returns null for every frame.
     */
    public static EmotesArtLookup empty() {
        return new EmotesMapArtLookup(Maps.newHashMap());
    }
}
