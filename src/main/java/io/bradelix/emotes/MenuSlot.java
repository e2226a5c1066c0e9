package io.bradelix.emotes;

import org.bukkit.inventory.ItemStack;

/**
 * An item in a menu together with what a click on it does
 *
 */
public class MenuSlot {
    private ItemStack item;
    private ClickHandler clickHandler;

    public MenuSlot(ItemStack item, ClickHandler clickHandler) {
        this.item = item;
        this.clickHandler = clickHandler;
    }

    public ItemStack getItem() {
        return item;
    }

    public ClickHandler getClickHandler() {
        return clickHandler;
    }
}
