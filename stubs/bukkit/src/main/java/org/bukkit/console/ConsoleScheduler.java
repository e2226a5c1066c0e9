// Stand-in host (stubs/bukkit): the scheduler, driven tick by tick by the console.
package org.bukkit.console;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.Plugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scheduler.BukkitTask;

/**
 * A task scheduled at tick T with delay d first runs at tick T + max(1, d), then every max(1, period) ticks.
 * Each tick increments the counter, then runs the tasks due, in the order they were scheduled.
 */
public class ConsoleScheduler implements BukkitScheduler {
    private final ConsoleServer server;
    private final List<Task> tasks = new ArrayList<Task>();
    private int currentTick;
    private int nextId = 1;

    public ConsoleScheduler(ConsoleServer server) {
        this.server = server;
    }

    @Override
    public BukkitTask runTaskTimer(Plugin plugin, Runnable runnable, long delay, long period) {
        Task task = new Task(nextId++, plugin, runnable, currentTick + Math.max(1L, delay), Math.max(1L, period));
        tasks.add(task);
        return task;
    }

    public int getCurrentTick() {
        return currentTick;
    }

    /** Runs n ticks. */
    public void tick(int n) {
        for (int i = 0; i < n; i++) {
            currentTick++;
            for (Task task : new ArrayList<Task>(tasks)) {
                if (!task.cancelled && task.nextRun <= currentTick) {
                    task.nextRun += task.period;
                    try {
                        task.runnable.run();
                    } catch (Throwable t) {
                        server.print("[console] Task #" + task.id + " for " + task.plugin.getName() + " generated an exception: " + t);
                        t.printStackTrace();
                    }
                }
            }
            tasks.removeIf(task -> task.cancelled);
        }
    }

    /** Cancels every task of the plugin (as the server does when it disables one). */
    public void cancelTasks(Plugin plugin) {
        for (Task task : tasks) {
            if (task.plugin == plugin) {
                task.cancel();
            }
        }
    }

    private static final class Task implements BukkitTask {
        private final int id;
        private final Plugin plugin;
        private final Runnable runnable;
        private final long period;
        private long nextRun;
        private boolean cancelled;

        Task(int id, Plugin plugin, Runnable runnable, long nextRun, long period) {
            this.id = id;
            this.plugin = plugin;
            this.runnable = runnable;
            this.nextRun = nextRun;
            this.period = period;
        }

        @Override
        public void cancel() {
            cancelled = true;
        }
    }
}
