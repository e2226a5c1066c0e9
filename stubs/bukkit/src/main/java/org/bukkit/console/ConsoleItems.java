// Stand-in host (stubs/bukkit): how the console prints an item.
package org.bukkit.console;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.google.gson.JsonParser;

import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public final class ConsoleItems {
    private static final Pattern TEXTURE_VALUE = Pattern.compile("Value\\s*:\\s*\"([^\"]*)\"");

    private ConsoleItems() {}

    /** "empty", or TYPE[:damage][ "name"][ lore [a | b]][ skin url]. */
    public static String describe(ItemStack item) {
        if (item == null) {
            return "empty";
        }
        StringBuilder sb = new StringBuilder(item.getType().name());
        if (item.getDurability() != 0) {
            sb.append(':').append(item.getDurability());
        }
        ItemMeta meta = item.getItemMeta();
        if (meta.hasDisplayName()) {
            sb.append(" \"").append(meta.getDisplayName()).append('"');
        }
        List<String> lore = meta.getLore();
        if (lore != null && !lore.isEmpty()) {
            sb.append(" lore [");
            for (int i = 0; i < lore.size(); i++) {
                sb.append(i == 0 ? "" : " | ").append(lore.get(i));
            }
            sb.append(']');
        }
        String skin = skinUrl(item.getTag());
        if (skin != null) {
            sb.append(" skin ").append(skin);
        }
        return sb.toString();
    }

    /**
     * The skin url in a tag of the form {SkullOwner:{Id:"..",Properties:{textures:[{Value:"<base64>"}]}}},
     * whose base64 is the JSON {"textures":{"SKIN":{"url":".."}}}; null when there is no tag.
     */
    public static String skinUrl(String tag) {
        if (tag == null) {
            return null;
        }
        Matcher m = TEXTURE_VALUE.matcher(tag);
        m.find();
        String json = new String(Base64.getDecoder().decode(m.group(1)), StandardCharsets.UTF_8);
        return new JsonParser().parse(json).getAsJsonObject().getAsJsonObject("textures").getAsJsonObject("SKIN")
                .get("url").getAsString();
    }
}
