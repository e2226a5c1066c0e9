// Stand-in for the Bukkit 1.12.2 API (stubs/bukkit): only the members this plugin calls.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.console.ConsoleItemMeta;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack implements Cloneable {
    private final Material type;
    private final short durability;
    private ItemMeta meta;
    private String tag;

    public ItemStack(Material type) {
        this(type, 1, (short) 0);
    }

    /** The amount is not kept: nothing reads it here. */
    public ItemStack(Material type, int amount, short damage) {
        this.type = type;
        this.durability = damage;
    }

    public Material getType() {
        return type;
    }

    public short getDurability() {
        return durability;
    }

    /** A copy of the item's meta (a blank one when none is set). */
    public ItemMeta getItemMeta() {
        return meta == null ? new ConsoleItemMeta() : meta.clone();
    }

    /** Stores a copy of the meta. */
    public boolean setItemMeta(ItemMeta itemMeta) {
        this.meta = itemMeta.clone();
        return true;
    }

    /** Stand-in only (not in Bukkit): the NBT tag string that UnsafeValues.modifyItemStack put on the item, or null. */
    public String getTag() {
        return tag;
    }

    /** Stand-in only (not in Bukkit): sets the NBT tag string. */
    public void setTag(String tag) {
        this.tag = tag;
    }

    /** Used by the console's inventories, which keep copies. */
    @Override
    public ItemStack clone() {
        try {
            ItemStack copy = (ItemStack) super.clone();
            copy.meta = meta == null ? null : meta.clone();
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new Error(e);
        }
    }
}
