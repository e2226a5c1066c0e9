// Stand-in host (stubs/bukkit): an online player; prints what that player would see, as "[<name>] ...".
package org.bukkit.console;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class ConsolePlayer implements Player {
    private final ConsoleServer server;
    private final String name;
    private final boolean op;
    private final Set<String> permissions = new HashSet<String>();
    private final Set<Player> hidden = new HashSet<Player>();
    private final ConsolePlayerInventory inventory;
    private Location location;
    private Inventory openInventory;

    public ConsolePlayer(ConsoleServer server, String name, boolean op, Location location) {
        this.server = server;
        this.name = name;
        this.op = op;
        this.location = location;
        this.inventory = new ConsolePlayerInventory(this);
    }

    // ---- Player API ----

    @Override
    public String getName() {
        return name;
    }

    /** Prints "[<name>] <message>", a line for each line of the message. */
    @Override
    public void sendMessage(String message) {
        for (String line : String.valueOf(message).split("\n", -1)) {
            server.print("[" + name + "] " + line);
        }
    }

    @Override
    public boolean hasPermission(String node) {
        return op || permissions.contains(node);
    }

    @Override
    public Location getLocation() {
        return location.clone();
    }

    @Override
    public World getWorld() {
        return location.getWorld();
    }

    @Override
    public ConsolePlayerInventory getInventory() {
        return inventory;
    }

    /** Remembers the inventory as open and prints it (closing one already open first, as the server does). */
    @Override
    public void openInventory(Inventory inv) {
        if (openInventory != null) {
            closeInventory();
        }
        openInventory = inv;
        server.print("[" + name + "] opens \"" + inv.getTitle() + "\" (" + inv.getSize() + " slots)");
        for (int i = 0; i < inv.getSize(); i++) {
            ItemStack item = inv.getItem(i);
            if (item != null) {
                server.print("[" + name + "]   slot " + i + ": " + ConsoleItems.describe(item));
            }
        }
    }

    /** If an inventory is open: fires InventoryCloseEvent, forgets it, prints it closed. */
    @Override
    public void closeInventory() {
        Inventory inv = openInventory;
        if (inv == null) {
            return;
        }
        server.getPluginManager().callEvent(new InventoryCloseEvent(this));
        openInventory = null;
        server.print("[" + name + "] closes \"" + inv.getTitle() + "\"");
    }

    @Override
    public boolean canSee(Player player) {
        return !hidden.contains(player);
    }

    @Override
    public boolean isOnline() {
        return true;
    }

    @Override
    public void spawnParticle(Particle particle, Location loc, int count, double offsetX, double offsetY, double offsetZ, double extra) {
        StringBuilder sb = new StringBuilder("[").append(name).append("] particle ").append(particle.name())
                .append(" x").append(count).append(" at (").append(format(loc.getX())).append(", ")
                .append(format(loc.getY())).append(", ").append(format(loc.getZ())).append(')');
        if (count == 0) {
            sb.append(" offset (").append(format(offsetX)).append(", ").append(format(offsetY)).append(", ")
                    .append(format(offsetZ)).append(')');
        }
        server.print(sb.toString());
    }

    // ---- host methods (not API) ----

    /** Moves the player (as Bukkit's Entity.teleport). */
    public boolean teleport(Location location) {
        this.location = location.clone();
        return true;
    }

    /** After this, canSee(player) is false. */
    public void hidePlayer(Player player) {
        hidden.add(player);
    }

    /** Grants one permission node. */
    public void addPermission(String node) {
        permissions.add(node);
    }

    /** The inventory this player has open (not their own), or null. */
    public Inventory getOpenInventory() {
        return openInventory;
    }

    /**
     * The player types a command line (with its leading '/'): PlayerCommandPreprocessEvent first, then,
     * if not cancelled, dispatch.
     */
    public void typeCommand(String line) {
        PlayerCommandPreprocessEvent event = new PlayerCommandPreprocessEvent(this, line);
        server.getPluginManager().callEvent(event);
        if (event.isCancelled()) {
            return;
        }
        server.dispatchCommand(this, line.startsWith("/") ? line.substring(1) : line);
    }

    public ConsoleServer getConsoleServer() {
        return server;
    }

    private static String format(double value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }
}
