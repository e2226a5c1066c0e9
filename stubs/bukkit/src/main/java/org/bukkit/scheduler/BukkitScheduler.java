// Stand-in for the Bukkit 1.12.2 API (stubs/bukkit): only the members this plugin calls.
package org.bukkit.scheduler;

import org.bukkit.plugin.Plugin;

public interface BukkitScheduler {
    /** Runs the task on the main thread after delay ticks (at least 1), then every period ticks (at least 1). */
    BukkitTask runTaskTimer(Plugin plugin, Runnable task, long delay, long period);
}
