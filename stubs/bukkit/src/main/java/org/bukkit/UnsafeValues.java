// Stand-in for the Bukkit 1.12.2 API (stubs/bukkit): only the members this plugin calls.
package org.bukkit;

import org.bukkit.inventory.ItemStack;

public interface UnsafeValues {
    /** Puts the NBT tag (given as its string form) on the item and returns the item. */
    ItemStack modifyItemStack(ItemStack stack, String arguments);
}
