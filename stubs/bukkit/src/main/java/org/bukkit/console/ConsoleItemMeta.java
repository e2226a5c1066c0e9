// Stand-in host (stubs/bukkit): the ItemMeta implementation.
package org.bukkit.console;

import java.util.List;

import org.bukkit.inventory.meta.ItemMeta;

public class ConsoleItemMeta implements ItemMeta {
    private String displayName;
    private List<String> lore;

    @Override
    public boolean hasDisplayName() {
        return displayName != null && !displayName.isEmpty();
    }

    @Override
    public String getDisplayName() {
        return displayName;
    }

    @Override
    public void setDisplayName(String name) {
        this.displayName = name;
    }

    @Override
    public List<String> getLore() {
        return lore;
    }

    /**
     * This stub keeps the caller's list itself and clone shares it, whereas the server's item meta
     * copies the lore.
     */
    @Override
    public void setLore(List<String> lore) {
        this.lore = lore;
    }

    @Override
    public ConsoleItemMeta clone() {
        ConsoleItemMeta copy = new ConsoleItemMeta();
        copy.displayName = displayName;
        copy.lore = lore;
        return copy;
    }
}
