/*
 * Checks startup on an empty folder, a later start over edited files, and that disabling ends
 * playing emotes.
 */
package io.bradelix.emotes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class EmotesPluginTest {
    @TempDir
    File serverFolder;

    @Test
    void enablesOnAnEmptyFolder() throws Exception {
        TestServer server = new TestServer(serverFolder, null);

        assertTrue(server.out.toString().contains("[console] Enabled HyEmotes v1.0"));
        // Defaults are written to disk: config.json names en.json and turns chat emotes off.
        JsonObject config = new JsonParser().parse(server.read("config.json")).getAsJsonObject();
        assertEquals("en.json", config.get("localeFile").getAsString());
        assertFalse(config.get("chatEmotes").getAsBoolean());
        // The locale file keeps & codes; the console output shows them translated to §.
        assertEquals("&cOnly players can use this command.",
                new JsonParser().parse(server.read("en.json")).getAsJsonObject().get("onlyInGame").getAsString());
        // an emote for each preset animation, in file order
        assertEquals(new ArrayList<>(new HeadProviderFactory().createRegistry().keys()), new ArrayList<>(EmotesPlugin.asMap().keySet()));
        // The console is not a player, so /hyemotes answers with the translated onlyInGame text.
        assertEquals("[console] §cOnly players can use this command.\n", server.run("console hyemotes"));
    }

    @Test
    void laterStartFillsInWhatTheFilesMissAndKeepsTheRest() throws Exception {
        TestServer first = new TestServer(serverFolder, null);
        // Stopping the first server leaves its written files ready for editing.
        first.console.stop();

        JsonObject config = new JsonParser().parse(first.read("config.json")).getAsJsonObject();
        // Dropping chatEmotes and adding closeInventoryOnExit false tests both filling in missing
        // keys and keeping set ones.
        config.remove("chatEmotes");
        config.addProperty("closeInventoryOnExit", false);
        TestServer.write(new File(first.dataFolder, "config.json"), config.toString());
        JsonObject locale = new JsonParser().parse(first.read("en.json")).getAsJsonObject();
        // noPermission is removed so it gets refilled from the bundled locale; onlyInGame is
        // changed so it gets kept.
        locale.remove("noPermission");
        locale.addProperty("onlyInGame", "&eIn game only");
        TestServer.write(new File(first.dataFolder, "en.json"), locale.toString());
        JsonArray emotes = new JsonParser().parse(first.read("emotes.json")).getAsJsonArray();
        for (JsonElement emote : emotes) {
            String id = emote.getAsJsonObject().get("id").getAsString();
            if (id.equals("cool")) {
                // cool is switched off and grin is pointed at an animation that does not exist;
                // both must vanish from the map.
                emote.getAsJsonObject().addProperty("enabled", false);
            } else if (id.equals("grin")) {
                emote.getAsJsonObject().addProperty("play", "nosuch");
            }
        }
        TestServer.write(new File(first.dataFolder, "emotes.json"), emotes.toString());

        // A second server over the same folder reads the edited files.
        TestServer server = new TestServer(serverFolder, null);

        config = new JsonParser().parse(server.read("config.json")).getAsJsonObject();
        assertFalse(config.get("chatEmotes").getAsBoolean());
        assertFalse(config.get("closeInventoryOnExit").getAsBoolean());
        locale = new JsonParser().parse(server.read("en.json")).getAsJsonObject();
        assertEquals("&cYou do not have permission to play this emote.", locale.get("noPermission").getAsString());
        // The kept onlyInGame text, translated, is now the console's answer.
        assertEquals("[console] §eIn game only\n", server.run("console hyemotes"));
        // Only grin warns; a disabled emote is left out silently.
        assertEquals(Arrays.asList("[console] [HyEmotes] WARNING Emote grin plays an unknown animation \"nosuch\", left out"),
                TestServer.lines(server.out.toString(), "WARNING"));
        assertFalse(EmotesPlugin.asMap().containsKey("cool"));
        assertFalse(EmotesPlugin.asMap().containsKey("grin"));
        // 19 emotes stay after cool and grin are left out.
        assertEquals(19, EmotesPlugin.asMap().size());
    }

    @Test
    void disableStopsTheEmotesThatPlay() throws Exception {
        TestServer server = new TestServer(serverFolder, null);
        server.run("join alice op", "alice /hyemotes cool repeat", "tick 2");

        server.console.stop();

        // The helmet comes back before the Disabled line, so disabling ends even a repeating
        // emote.
        assertTrue(server.out.toString().contains("[alice] helmet: empty (tick 2)\n[console] Disabled HyEmotes"));
    }
}
