// Stand-in host (stubs/bukkit): UnsafeValues, which keeps the NBT tag string on the item.
package org.bukkit.console;

import org.bukkit.UnsafeValues;
import org.bukkit.inventory.ItemStack;

public class ConsoleUnsafeValues implements UnsafeValues {
    @Override
    public ItemStack modifyItemStack(ItemStack stack, String arguments) {
        stack.setTag(arguments);
        return stack;
    }
}
