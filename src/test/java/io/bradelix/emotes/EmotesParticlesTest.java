/*
 * Checks that emote particles reach nearby players while an emote plays and stop with it, and how
 * viewers are chosen by distance and visibility.
 */
package io.bradelix.emotes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.console.ConsolePlayer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class EmotesParticlesTest {
    @TempDir
    File serverFolder;

    @Test
    void emotesShowTheirParticlesToNearbyPlayersWhileTheyPlay() throws Exception {
        TestServer server = new TestServer(serverFolder, null);
        server.run("join alice op", "join bob");

        // Each row holds an emote id, then every particle type it must show.
        for (String[] emote : new String[][] { { "rage", "VILLAGER_ANGRY" }, { "cry", "WATER_SPLASH", "CLOUD" }, { "love", "HEART" },
                { "present", "REDSTONE" } }) {
            String printed = server.run("alice /hyemotes " + emote[0], "tick 60");
            for (String particle : Arrays.copyOfRange(emote, 1, emote.length)) {
                assertFalse(TestServer.lines(printed, "[alice] particle " + particle).isEmpty(), emote[0]);
                assertFalse(TestServer.lines(printed, "[bob] particle " + particle).isEmpty(), emote[0]);
            }
            server.run("alice /stopemote");
            // Twenty quiet ticks prove end stopped the effect, not only the frames.
            assertFalse(server.run("tick 20").contains("particle"), emote[0]);
        }
    }

    @Test
    void viewersAreThePlayersInRangeWhoCanSee() throws Exception {
        TestServer server = new TestServer(serverFolder, null);
        server.run("join alice", "join bob");
        ConsolePlayer alice = (ConsolePlayer) Bukkit.getPlayer("alice");
        ConsolePlayer bob = (ConsolePlayer) Bukkit.getPlayer("bob");

        bob.teleport(new Location(bob.getWorld(), 10, 64, 0));
        // bob stands 10 blocks from alice at (0, 64, 0): a range of 10 keeps him, a range of 9.9
        // drops him.
        assertEquals(Arrays.asList(alice, bob), EmotesViewers.getViewers(10, alice));
        assertEquals(Collections.singletonList(alice), EmotesViewers.getViewers(9.9, alice));
        bob.hidePlayer(alice);
        // A player who hides alice is no viewer, even within range.
        assertEquals(Collections.singletonList(alice), EmotesViewers.getViewers(10, alice));

        // display goes by distance alone; at 9.9 bob is out of range anyway, so only alice gets
        // the particle.
        String printed = server.printedBy(() -> EmotesParticleType.HEART.display(0, 0, 0, 0, 1, alice.getLocation(), 9.9));
        assertEquals("[alice] particle HEART x1 at (0.00, 64.00, 0.00)\n", printed);
    }
}
