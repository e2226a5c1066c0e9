// Stand-in for the Bukkit 1.12.2 API (stubs/bukkit): only the members this plugin calls.
package org.bukkit.inventory;

/** A player's 41 slots: 0-35 storage, 36-39 armour (39 is the helmet), 40 the off hand. */
public interface PlayerInventory extends Inventory {
    ItemStack getHelmet();

    void setHelmet(ItemStack helmet);
}
