/*
 * Pairs a Bukkit inventory with the slot objects behind its positions, using the same index for
 * both.
 */
package io.bradelix.emotes;

import org.bukkit.inventory.Inventory;

/**
 * An inventory together with its menu slots
 *
 */
public class MenuPage {
    private Inventory inventory;
    private MenuSlot[] slots;
    private int size;

    public MenuPage(Inventory inventory, MenuSlot[] slots, int size) {
        this.inventory = inventory;
        this.slots = slots;
        this.size = size;
    }

    /**
     * Requires both pages to have the same size. Takes the other page's slot array by reference,
     * so both pages share it afterwards. Each non-null slot's item is put at the same index;
     * positions whose slot is null keep whatever item they already held.
     */
    public void copySlotsFrom(MenuPage other) {
        if (size != other.size) {
            throw new IllegalArgumentException("Sizes do not match.");
        }

        slots = other.slots;

        for (int i = 0; i < slots.length; i++) {
            MenuSlot slot = slots[i];

            if (slot != null) {
                inventory.setItem(i, slot.getItem());
            }
        }
    }

    public Inventory getInventory() {
        return inventory;
    }

    public MenuSlot[] getSlots() {
        return slots;
    }

    public int getSize() {
        return size;
    }
}
