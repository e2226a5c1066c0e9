/*
 * Checks the emote menu: its layout, playing, switching and stopping emotes by clicks, refusals
 * without permission, and the map other plugins read.
 */
package io.bradelix.emotes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import org.bukkit.Material;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class EmotesMenuTest {
    @TempDir
    File serverFolder;

    @Test
    void menuPlaysTheClickedEmoteAndStopsIt() throws Exception {
        TestServer server = new TestServer(serverFolder, null);
        server.run("join alice op");
        String cheekyIcon = Constants.TEXTURE_BASE_URL + new HeadProviderFactory().createRegistry().get("cheeky").getIcon();

        String menu = server.run("alice /hyemotes");
        // Emote heads fill slots from 0 in registry order, each with name, lore and icon skin.
        assertTrue(menu.startsWith("[alice] opens \"Emotes\" (27 slots)\n"
                + "[alice]   slot 0: SKULL_ITEM:3 \"Cheeky\" lore [Stick your tongue out with a wink. ] skin " + cheekyIcon + "\n"));
        // Ending in slot 20 then slot 26 means slots 21 to 25 are empty and the stop barrier sits
        // in the last slot.
        assertTrue(menu.endsWith("[alice]   slot 20: SKULL_ITEM:3 \"Present\" lore [Unwrap a colourful surprise. ] skin "
                + Constants.TEXTURE_BASE_URL + new HeadProviderFactory().createRegistry().get("present").getIcon()
                + "\n[alice]   slot 26: BARRIER \"§cStop emote\"\n"));

        // A click on an empty slot is cancelled and changes nothing, leaving the menu open.
        assertEquals("[alice] click slot 22: cancelled\n", server.run("click alice 22"));
        // A head click closes the menu; the emote shows only on the next tick.
        assertEquals("[alice] closes \"Emotes\"\n[alice] click slot 1: cancelled\n", server.run("click alice 1"));
        assertTrue(server.run("tick 1").startsWith("[alice] helmet: SKULL_ITEM:3"));

        // another emote: the one that plays stops first
        server.run("alice /hyemotes");
        // Unlike /hyemotes, a click while an emote plays ends the old one first, restoring the
        // empty helmet, and then starts the new one.
        assertEquals("[alice] helmet: empty (tick 1)\n[alice] closes \"Emotes\"\n[alice] click slot 0: cancelled\n", server.run("click alice 0"));
        assertTrue(server.run("tick 1").startsWith("[alice] helmet: SKULL_ITEM:3"));

        server.run("alice /hyemotes");
        // The barrier closes the menu before stopping, so the closes line comes before the helmet
        // line here.
        assertEquals("[alice] closes \"Emotes\"\n[alice] helmet: empty (tick 2)\n[alice] click slot 26: cancelled\n", server.run("click alice 26"));
        server.run("alice /hyemotes");
        // With nothing playing, the barrier still closes the menu and answers that no emote plays.
        assertEquals("[alice] closes \"Emotes\"\n[alice] §cYou are not playing an emote.\n[alice] click slot 26: cancelled\n",
                server.run("click alice 26"));
    }

    @Test
    void menuAnswersWithoutPermission() throws Exception {
        TestServer server = new TestServer(serverFolder, null);
        server.run("join bob");

        assertEquals("[bob] §cYou do not have permission to open the emote menu.\n", server.run("bob /hyemotes"));
        server.run("perm bob hyemotes.gui", "bob /hyemotes");
        // Without hyemotes.gui the menu is refused; with it but no emote permission, the click
        // answers and the menu stays open.
        assertEquals("[bob] §cYou do not have permission to play this emote.\n[bob] click slot 1: cancelled\n", server.run("click bob 1"));
    }

    @Test
    void asMapHandsEachEmotesItemAndPermission() throws Exception {
        new TestServer(serverFolder, null);

        Map<String, EmoteInfo> emotes = EmotesPlugin.asMap();

        assertEquals(new ArrayList<>(new HeadProviderFactory().createRegistry().keys()), new ArrayList<>(emotes.keySet()));
        EmoteInfo love = emotes.get("love");
        // Each permission is hyemotes.emote followed by the emote id.
        assertEquals("hyemotes.emote.love", love.getPermission());
        assertEquals(Material.SKULL_ITEM, love.getItem().getType());
        assertEquals("Love", love.getItem().getItemMeta().getDisplayName());
        assertEquals(Arrays.asList("Fall head over heels. "), love.getItem().getItemMeta().getLore());
    }
}
