// Stand-in host (stubs/bukkit): the Server the console plays; one world, players by name, commands from plugin.yml.
package org.bukkit.console;

import java.io.PrintStream;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;

public class ConsoleServer implements Server {
    private final PrintStream out;
    private final ConsoleWorld world = new ConsoleWorld(this);
    private final Map<String, ConsolePlayer> players = new LinkedHashMap<String, ConsolePlayer>();
    private final Map<String, PluginCommand> commands = new LinkedHashMap<String, PluginCommand>();
    private final ConsoleScheduler scheduler = new ConsoleScheduler(this);
    private final ConsolePluginManager pluginManager = new ConsolePluginManager(this);
    private final ConsoleSender consoleSender = new ConsoleSender(this);
    private final ConsoleUnsafeValues unsafe = new ConsoleUnsafeValues();

    public ConsoleServer(PrintStream out) {
        this.out = out;
    }

    // ---- Server API ----

    @Override
    public ConsolePluginManager getPluginManager() {
        return pluginManager;
    }

    @Override
    public ConsoleScheduler getScheduler() {
        return scheduler;
    }

    @Override
    public ConsoleSender getConsoleSender() {
        return consoleSender;
    }

    /**
     * Runs a command line (without '/') as the sender, as Bukkit does: split on spaces, the lower-cased label names a
     * plugin command. Fires no PlayerCommandPreprocessEvent. Returns false (and prints so) when no plugin owns it.
     */
    @Override
    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        String[] parts = commandLine.split(" ");
        String label = parts.length == 0 ? "" : parts[0].toLowerCase(Locale.ROOT);
        PluginCommand command = commands.get(label);
        if (command == null) {
            String who = sender instanceof ConsoleCommandSender ? "console" : sender.getName();
            print("[" + who + "] dispatched /" + commandLine + " (no plugin owns it)");
            return false;
        }
        return command.execute(sender, label, Arrays.copyOfRange(parts, 1, parts.length));
    }

    @Override
    public ConsolePlayer getPlayer(String name) {
        return players.get(name.toLowerCase(Locale.ROOT));
    }

    @Override
    public Collection<ConsolePlayer> getOnlinePlayers() {
        return players.values();
    }

    /** A chest-like inventory (the owner is not kept). */
    @Override
    public Inventory createInventory(InventoryHolder owner, int size, String title) {
        return new ConsoleInventory(size, title);
    }

    @Override
    public ConsoleUnsafeValues getUnsafe() {
        return unsafe;
    }

    // ---- host methods (not API) ----

    /** Prints one line to the console output. */
    public void print(String line) {
        out.println(line);
        out.flush();
    }

    public ConsoleWorld getWorld() {
        return world;
    }

    /** A player comes online in "world" at (0, 64, 0); prints "[console] <name> joined". Same name: the same player. */
    public ConsolePlayer join(String name, boolean op) {
        ConsolePlayer existing = getPlayer(name);
        if (existing != null) {
            print("[console] " + existing.getName() + " is already online");
            return existing;
        }
        ConsolePlayer player = new ConsolePlayer(this, name, op, new Location(world, 0, 64, 0));
        players.put(name.toLowerCase(Locale.ROOT), player);
        print("[console] " + name + " joined");
        return player;
    }

    public int getCurrentTick() {
        return scheduler.getCurrentTick();
    }

    /** Runs the scheduler n ticks. */
    public void tick(int n) {
        scheduler.tick(n);
    }

    /** Registers a plugin.yml command under its lower-cased name. */
    public void registerCommand(String name, PluginCommand command) {
        commands.put(name.toLowerCase(Locale.ROOT), command);
    }

    /** The plugin command with that name (case-insensitive), or null. */
    public PluginCommand getPluginCommand(String name) {
        return commands.get(name.toLowerCase(Locale.ROOT));
    }
}
