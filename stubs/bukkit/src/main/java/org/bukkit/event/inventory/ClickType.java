// Stand-in for the Bukkit 1.12.2 API (stubs/bukkit): only the members this plugin calls.
package org.bukkit.event.inventory;

/**
 * Bukkit also has WINDOW_BORDER_LEFT, WINDOW_BORDER_RIGHT, CREATIVE and UNKNOWN.
 */
public enum ClickType {
    LEFT,
    SHIFT_LEFT,
    RIGHT,
    SHIFT_RIGHT,
    MIDDLE,
    NUMBER_KEY,
    DOUBLE_CLICK,
    DROP,
    CONTROL_DROP
}
