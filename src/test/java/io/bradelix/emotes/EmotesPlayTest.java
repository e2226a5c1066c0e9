/*
 * Checks a full emote run: frame timing, helmet restore, exit commands, repeat, commands blocked
 * during an emote, the locked helmet slot and the refusals when an emote cannot start.
 */
package io.bradelix.emotes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class EmotesPlayTest {
    /**
     * Disables /spawn and sets two exit commands, each %s becoming the player's name: one run by
     * the console, one by the player.
     */
    private static final String CONFIG = "{\"disabledCommands\": [\"spawn\"], \"exitCommands\": ["
            + "{\"command\": \"say %s is done\", \"runner\": \"CONSOLE\"}, {\"command\": \"spawn %s\", \"runner\": \"PLAYER\"}]}";

    @TempDir
    File serverFolder;

    @Test
    void playsTheFramesThenGivesTheHelmetBackAndRunsTheExitCommands() throws Exception {
        TestServer server = new TestServer(serverFolder, CONFIG);
        server.run("join alice op");
        // A diamond helmet must come back once the frames end.
        Bukkit.getPlayer("alice").getInventory().setHelmet(new ItemStack(Material.DIAMOND_HELMET));

        String printed = server.run("alice /hyemotes cool", "tick 200");

        // each frame stays for its duration in ticks, one tick at the least
        List<String> expected = new ArrayList<>();
        long tick = 1;
        for (EmotesFrame frame : (List<EmotesFrame>) new HeadProviderFactory().createRegistry().get("cool").getFrames()) {
            expected.add("[alice] helmet: SKULL_ITEM:3 skin " + Constants.TEXTURE_BASE_URL + frame.getName() + " (tick " + tick + ")");
            // Durations 3 then 0 put the frames at ticks 1 and 4 and the helmet back at tick 5.
            tick += Math.max(frame.getDuration(), 1);
        }
        expected.add("[alice] helmet: DIAMOND_HELMET (tick " + tick + ")");
        assertEquals(expected, TestServer.lines(printed, "helmet:"));
        // Exit commands run in config order, each by its own runner.
        assertEquals(Arrays.asList("[console] dispatched /say alice is done (no plugin owns it)",
                "[alice] dispatched /spawn alice (no plugin owns it)"), TestServer.lines(printed, "dispatched"));
    }

    @Test
    void repeatPlaysUntilStopped() throws Exception {
        TestServer server = new TestServer(serverFolder, null);
        server.run("join alice op");

        String printed = server.run("alice /hyemotes cool repeat", "tick 400");

        // With repeat the emote restarts instead of ending, so 400 ticks show 12 frame heads and
        // never the empty helmet.
        assertEquals(12, TestServer.lines(printed, "helmet: SKULL_ITEM").size());
        assertFalse(printed.contains("helmet: empty"));
        printed = server.run("alice /stopemote");
        // Stopping restores the helmet in the same tick, 400.
        assertTrue(printed.contains("[alice] helmet: empty (tick 400)"));
        assertTrue(printed.contains("[alice] §aStopped the emote of alice."));
        // Two hundred silent ticks prove the task was cancelled.
        assertEquals("", server.run("tick 200"));
    }

    @Test
    void disabledCommandsAreRefusedOnlyDuringAnEmote() throws Exception {
        TestServer server = new TestServer(serverFolder, CONFIG);
        server.run("join alice op", "alice /hyemotes cool");

        // The match ignores case and arguments, so /Spawn now is refused.
        assertEquals("[alice] §cYou cannot use this command during an emote.\n", server.run("alice /Spawn now"));
        // Commands that are not listed run normally.
        assertEquals("[alice] dispatched /home (no plugin owns it)\n", server.run("alice /home"));
        server.run("tick 200");
        // After 200 ticks the emote is over, so /spawn runs again.
        assertEquals("[alice] dispatched /spawn now (no plugin owns it)\n", server.run("alice /spawn now"));
    }

    @Test
    void skullsCannotBeMovedDuringAnEmote() throws Exception {
        TestServer server = new TestServer(serverFolder, null);
        server.run("join alice op", "alice /hyemotes cool", "tick 1");

        // During an emote, a click on slot 39 is cancelled.
        assertEquals("[alice] click slot 39: cancelled\n", server.run("click alice 39"));
        server.run("alice /stopemote");
        Bukkit.getPlayer("alice").getInventory().setHelmet(MinecraftUtils.createHead("x"));
        // After stopping, a skull worn as helmet can be clicked freely, so the lock depends on a
        // playing emote, not on the item being a skull.
        assertEquals("[alice] click slot 39: not cancelled\n", server.run("click alice 39"));
    }

    @Test
    void answersWhenAnEmoteCannotPlay() throws Exception {
        TestServer server = new TestServer(serverFolder, null);
        server.run("join alice op", "join bob");

        assertEquals("[bob] §cYou do not have permission to play this emote.\n", server.run("bob /hyemotes cool"));
        assertTrue(server.run("alice /hyemotes nope").startsWith("[alice] §cNo emote nope. Emotes: cheeky, cool, cry, frown,"));
        server.run("alice /hyemotes cool");
        // A second /hyemotes is refused while one plays, unlike a menu click.
        assertEquals("[alice] §cAn emote is already playing.\n", server.run("alice /hyemotes cheeky"));
    }
}
