package io.bradelix.emotes;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.stream.Collectors;

import org.bukkit.console.Console;

/**
 * The plugin as the Bukkit stand-in's console loads it, with what the console prints
 */
class TestServer {
    final ByteArrayOutputStream out = new ByteArrayOutputStream();
    final File dataFolder;
    final Console console;

    /** Starts the server; {@code config}, when given, is written as the data folder's config.json first. */
    TestServer(File serverFolder, String config) throws IOException {
        // The console loads the plugin from plugins/HyEmotes under the server folder.
        this.dataFolder = new File(serverFolder, "plugins/HyEmotes");
        if (config != null) {
            // Written before the console starts, since the plugin is enabled when the console is
            // built.
            write(new File(dataFolder, "config.json"), config);
        }
        // Autoflush, so out holds every printed line as soon as it is printed.
        this.console = new Console(serverFolder, new PrintStream(out, true));
    }

    /** Runs console lines; returns what they printed. */
    String run(String... lines) {
        return printedBy(() -> {
            for (String line : lines) {
                console.run(line);
            }
        });
    }

    String printedBy(Runnable action) {
        // Only bytes written after this mark are returned, so earlier output never leaks into the
        // result.
        int from = out.size();
        action.run();
        return new String(out.toByteArray(), from, out.size() - from, StandardCharsets.UTF_8);
    }

    /** The printed lines that contain {@code text}. */
    static List<String> lines(String printed, String text) {
        return java.util.Arrays.stream(printed.split("\n")).filter(line -> line.contains(text)).collect(Collectors.toList());
    }

    String read(String name) throws IOException {
        return new String(Files.readAllBytes(new File(dataFolder, name).toPath()), StandardCharsets.UTF_8);
    }

    static void write(File file, String text) throws IOException {
        // Creates the data folder when the plugin has not made it yet.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }
}
