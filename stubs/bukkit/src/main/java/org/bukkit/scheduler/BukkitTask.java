// Stand-in for the Bukkit 1.12.2 API (stubs/bukkit): only the members this plugin calls.
package org.bukkit.scheduler;

public interface BukkitTask {
    void cancel();
}
