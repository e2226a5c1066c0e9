package io.bradelix.emotes;

import org.bukkit.inventory.ItemStack;

/**
 * An emote as other plugins see it: its menu item and its permission node
 *
 */
public class EmoteInfo {
    private ItemStack item;
    private String permission;

    public EmoteInfo(ItemStack item, String permission) {
        this.item = item;
        this.permission = permission;
    }

    public ItemStack getItem() {
        return item;
    }

    public String getPermission() {
        return permission;
    }
}
