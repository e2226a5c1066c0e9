// Stand-in for the Bukkit 1.12.2 API (stubs/bukkit): only the members this plugin calls.
package org.bukkit.plugin;

import org.bukkit.event.Listener;

public interface PluginManager {
    /** Registers every method of the listener annotated @EventHandler with one Event parameter (private ones too). */
    void registerEvents(Listener listener, Plugin plugin);
}
