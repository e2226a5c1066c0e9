// Stand-in for the Bukkit 1.12.2 API (stubs/bukkit): only the members this plugin calls.
package org.bukkit.entity;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.PlayerInventory;

public interface HumanEntity extends Entity, InventoryHolder {
    PlayerInventory getInventory();

    /** Opens the inventory (the real one returns an InventoryView, which this stand-in has not). */
    void openInventory(Inventory inventory);

    void closeInventory();
}
