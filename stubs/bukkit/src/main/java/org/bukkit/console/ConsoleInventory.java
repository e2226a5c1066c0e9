// Stand-in host (stubs/bukkit): a chest-like inventory made by Server.createInventory.
package org.bukkit.console;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class ConsoleInventory implements Inventory {
    private final String title;
    private final ItemStack[] items;

    /**
     * This constructor accepts any size; Bukkit's createInventory throws unless it is a multiple
     * of 9.
     */
    public ConsoleInventory(int size, String title) {
        this.title = title;
        this.items = new ItemStack[size];
    }

    @Override
    public int getSize() {
        return items.length;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public ItemStack getItem(int index) {
        return items[index];
    }

    @Override
    public void setItem(int index, ItemStack item) {
        items[index] = item == null ? null : item.clone();
    }
}
