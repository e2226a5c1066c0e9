/*
 * Tracks which MenuPage each player has open, so inventory clicks can be routed to slot handlers.
 * Pages must be shown through openMenu to be tracked. Clicks in a tracked page are cancelled and
 * passed to the clicked slot's handler, and closing any inventory drops the player's entry. The
 * constructor registers the instance as a listener.
 */
package io.bradelix.emotes;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class EmotesMenuManager implements Listener {

    /**
     * Maps each player to one page; a later openMenu replaces the earlier one.
     */
    private Map openMenus;

    public EmotesMenuManager(JavaPlugin plugin) {
        this.openMenus = new HashMap<>();

        plugin.getServer().getPluginManager().registerEvents(this, plugin);
    }

    public void openMenu(Player player, MenuPage page) {
        player.openInventory(page.getInventory());
        // The entry is recorded after opening because opening can close the previous inventory,
        // and the close handler would otherwise remove the new entry.
        this.openMenus.put(player, page);
    }

    // A click in a menu never moves an item; the slot's handler acts on it
    @EventHandler
    private void onInventoryClick(InventoryClickEvent event) {
        MenuPage page = (MenuPage) this.openMenus.get(event.getWhoClicked());
        // The identity check ignores clicks in any other inventory the player has open.
        if (page == null || event.getInventory() != page.getInventory()) {
            return;
        }

        event.setCancelled(true);
        // Raw slots count the menu from 0, so clicks in the player's own inventory below it fall
        // past the slot array and are cancelled with no action; -999, a click outside the window,
        // fails the lower bound.
        int slot = event.getRawSlot();
        if (slot >= 0 && slot < page.getSlots().length && page.getSlots()[slot] != null) {
            page.getSlots()[slot].getClickHandler().onClick((Player) event.getWhoClicked(), event.getClick());
        }
    }

    @EventHandler
    private void onInventoryClose(InventoryCloseEvent event) {
        this.openMenus.remove(event.getPlayer());
    }

}
