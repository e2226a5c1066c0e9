package io.bradelix.emotes;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/**
 * Contains utility methods related to Minecraft
 *
 *
 */
public class MinecraftUtils {
    /**
     * Gets a random {@link ChatColor}
     *
     * @return The random color
     */
    public static ChatColor randomColor() {
        ChatColor[] colors = ChatColor.values();
        // The values include format codes such as BOLD and RESET, not only colors.
        return colors[ThreadLocalRandom.current().nextInt(colors.length)];
    }

    /**
     * Sends {@code amount} amount of blank lines to a player
     *
     * @param player The player
     * @param amount The amount of lines
     */
    public static void sendBlankLines(Player player, int amount) {
        // A zero or negative amount sends nothing.
        for (int i = 0; i < amount; i++) {
            player.sendMessage(" ");
        }
    }

    /**
     * Creates a player head that wears the skin at {@code url}
     *
     * @param url The skin texture's url
     * @return The head item
     */
    public static ItemStack createHead(String url) {
        // For url "u" this gives {"textures":{"SKIN":{"url":"u"}}}, which is then Base64-encoded.
        String textures = "{\"textures\":{\"SKIN\":{\"url\":\"" + url + "\"}}}";
        String value = Base64.getEncoder().encodeToString(textures.getBytes(StandardCharsets.UTF_8));
        // A name-based UUID, so the same URL always yields the same owner id.
        UUID id = UUID.nameUUIDFromBytes(url.getBytes(StandardCharsets.UTF_8));

        // Damage value 3 selects the player-head variant of SKULL_ITEM.
        return Bukkit.getUnsafe().modifyItemStack(new ItemStack(Material.SKULL_ITEM, 1, (short) 3),
                "{SkullOwner:{Id:\"" + id + "\",Properties:{textures:[{Value:\"" + value + "\"}]}}}");
    }
}
