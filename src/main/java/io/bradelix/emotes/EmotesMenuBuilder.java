/*
 * Builds a template MenuPage once: one named head item per emote in registry order, plus a barrier
 * item in the last slot that stops the emote. Each slot pairs its item with a play or stop action.
 * build then copies the template's slots into a fresh inventory for each player, so players do not
 * share one inventory.
 */
package io.bradelix.emotes;

import java.util.Collection;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Builds the emote menu: a slot for each emote, then a slot that stops the emote
 *
 */
public class EmotesMenuBuilder {

    private static final int LORE_LENGTH = 30;

    private MenuPage page;

    public EmotesMenuBuilder(EmotesManager manager, Messages messages, EmoteRegistry emotes) {
        Collection<Emote> all = (Collection<Emote>) emotes.getEmotes();
        // Rounds up past the emote count to a multiple of nine, always leaving the last slot free:
        // 8 emotes give 9 slots, 9 give 18, and 0 give 9.
        int size = (all.size() / 9 + 1) * 9;
        MenuSlot[] slots = new MenuSlot[size];

        int index = 0;
        for (Emote emote : all) {
            // getPlay is non-null here because EmoteRegistryLoader drops emotes whose animation
            // did not resolve.
            ItemStack item = MinecraftUtils.createHead(Constants.TEXTURE_BASE_URL + emote.getPlay().getIcon());
            slots[index++] = new MenuSlot(named(item, emote.getName(), emote.getDescription()),
                    new EmotesPlayEmoteAction(manager, messages, emote));
        }
        // Slots between the last emote and this barrier stay null, so they show nothing and clicks
        // on them are ignored.
        slots[size - 1] = new MenuSlot(named(new ItemStack(Material.BARRIER), messages.getMessage("stopEmoteItem"), null),
                new EmotesStopEmoteAction(manager, messages));

        // The template inventory has no holder; its slots come from a slot-only page built from
        // the array above.
        this.page = new MenuPage(Bukkit.createInventory(null, size, messages.getMessage("menuTitle")), null, size);
        this.page.copySlotsFrom(new MenuPage(null, slots, size));
    }

    /**
     * Changes and returns the same item; a null description leaves the lore unset, which is how
     * the barrier gets none.
     */
    private static ItemStack named(ItemStack item, String name, String description) {
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(name);
        if (description != null) {
            meta.setLore(ChatUtils.wrapLines(description, LORE_LENGTH));
        }
        item.setItemMeta(meta);
        return item;
    }

    public MenuPage getPage() {
        return this.page;
    }

    public MenuPage build(Player player) {
        // Each call creates a new player-owned inventory with the template's size and title.
        MenuPage menu = new MenuPage(Bukkit.createInventory(player, this.page.getSize(), this.page.getInventory().getTitle()), null,
                this.page.getSize());
        menu.copySlotsFrom(this.page);
        return menu;
    }

}
