// Stand-in host (stubs/bukkit): a player's own inventory; prints the helmet when it changes.
package org.bukkit.console;

import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class ConsolePlayerInventory extends ConsoleInventory implements PlayerInventory {
    private static final int HELMET_SLOT = 39;

    private final ConsolePlayer player;

    public ConsolePlayerInventory(ConsolePlayer player) {
        super(41, "container.inventory");
        this.player = player;
    }

    @Override
    public ItemStack getHelmet() {
        return getItem(HELMET_SLOT);
    }

    /** Prints the helmet when what is printed for it changes. */
    @Override
    public void setHelmet(ItemStack helmet) {
        String before = ConsoleItems.describe(getHelmet());
        setItem(HELMET_SLOT, helmet);
        String after = ConsoleItems.describe(getHelmet());
        if (!before.equals(after)) {
            player.getConsoleServer().print("[" + player.getName() + "] helmet: " + after
                    + " (tick " + player.getConsoleServer().getCurrentTick() + ")");
        }
    }
}
