// Stand-in for the Bukkit 1.12.2 API (stubs/bukkit): only the members this plugin calls.
package org.bukkit.inventory;

public interface Inventory {
    int getSize();

    String getTitle();

    /** The item in the slot, or null when it is empty. */
    ItemStack getItem(int index);

    /** Puts a copy of the item in the slot (null empties it). */
    void setItem(int index, ItemStack item);
}
