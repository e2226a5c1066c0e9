/*
 * Checks the refusals and successes of /sudohyemotes and /stopemote, including which player each
 * answer goes to and when the helmet changes.
 */
package io.bradelix.emotes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class EmotesCommandsTest {
    @TempDir
    File serverFolder;

    @Test
    void sudoPlaysAnEmoteOnAnotherPlayerWithoutTheirPermission() throws Exception {
        TestServer server = new TestServer(serverFolder, null);
        // bob may make others play emotes but has no emote permission of his own; alice has
        // neither.
        server.run("join alice", "join bob", "perm bob hyemotes.sudo");

        assertEquals("[alice] §cYou do not have permission to make others play emotes.\n", server.run("alice /sudohyemotes bob cool"));
        assertEquals("[bob] §cUsage: /sudohyemotes <player> <emote> [repeat]\n", server.run("bob /sudohyemotes alice"));
        assertEquals("[bob] §cPlayer zed is not online.\n", server.run("bob /sudohyemotes zed cool"));
        assertTrue(server.run("bob /sudohyemotes alice nope").startsWith("[bob] §cNo emote nope. Emotes: cheeky, cool,"));

        // A console-run sudo prints nothing; the emote only shows once a tick runs.
        assertEquals("", server.run("console sudohyemotes alice cool"));
        assertTrue(server.run("tick 1").startsWith("[alice] helmet: SKULL_ITEM:3 skin"));
        // The refusal goes to the sender, bob, not to alice who plays.
        assertEquals("[bob] §cAn emote is already playing.\n", server.run("bob /sudohyemotes alice cheeky"));
    }

    @Test
    void stopemoteStopsOwnEmoteAndOthersOnlyForAdmins() throws Exception {
        TestServer server = new TestServer(serverFolder, null);
        // alice may stop her own emote and play cool but not stop others; admin is op.
        server.run("join alice", "join bob", "join admin op", "perm alice hyemotes.stop", "perm alice hyemotes.emote.cool");

        assertEquals("[bob] §cYou do not have permission to stop emotes.\n", server.run("bob /stopemote"));
        assertEquals("[alice] §cYou are not playing an emote.\n", server.run("alice /stopemote"));
        assertEquals("[alice] §cYou do not have permission to stop the emotes of others.\n", server.run("alice /stopemote admin"));
        assertEquals("[admin] §cPlayer zed is not online.\n", server.run("admin /stopemote zed"));
        assertEquals("[admin] §cbob is not playing an emote.\n", server.run("admin /stopemote bob"));
        // Without a target the command needs a player sender.
        assertEquals("[console] §cOnly players can use this command.\n", server.run("console stopemote"));

        server.run("alice /hyemotes cool", "tick 1");
        // The helmet comes back before the success line, and naming yourself counts as stopping
        // your own emote.
        assertEquals("[alice] helmet: empty (tick 1)\n[alice] §aStopped the emote of alice.\n", server.run("alice /stopemote alice"));

        server.run("alice /hyemotes cool", "tick 1");
        // The tick counter carries on, so this helmet line reads tick 2; the stopped player is
        // also told who stopped it.
        assertEquals("[alice] helmet: empty (tick 2)\n[admin] §aStopped the emote of alice.\n[alice] §eYour emote was stopped by admin.\n",
                server.run("admin /stopemote alice"));
    }
}
