// Stand-in host (stubs/bukkit): the console program that plays the server for the plugin on the classpath.
package org.bukkit.console;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.HumanEntity;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Loads the plugin that plugin.yml (on the classpath) names, enables it, and runs console lines:
 * <pre>
 * join &lt;player&gt; [op]            perm &lt;player&gt; &lt;node&gt;
 * &lt;player&gt; /&lt;command&gt; [args]     console &lt;command&gt; [args]
 * click &lt;player&gt; &lt;slot&gt; [type]   close &lt;player&gt;
 * tick [n]                       stop
 * </pre>
 * Blank lines and lines starting with '#' are skipped.
 */
public class Console {
    private final ConsoleServer server;
    private final ConsolePluginContext context;
    private final JavaPlugin plugin;
    private boolean stopped;

    /** Makes a fresh server (set as Bukkit's), loads the plugin into <serverFolder>/plugins/<name> and enables it. */
    public Console(File serverFolder, PrintStream out) {
        server = new ConsoleServer(out);
        Bukkit.setServer(server);

        Map<?, ?> description = readPluginYml();
        // A missing name or version becomes the text "null" here, whereas Bukkit rejects such a
        // plugin.yml with InvalidDescriptionException.
        String name = String.valueOf(description.get("name"));
        String version = String.valueOf(description.get("version"));

        File pluginsFolder = new File(serverFolder, "plugins");
        pluginsFolder.mkdirs();
        context = new ConsolePluginContext(name, version, new File(pluginsFolder, name), server);
        plugin = instantiate(String.valueOf(description.get("main")));

        // Bukkit treats the commands section as optional, but here a plugin.yml without one makes
        // this line throw NullPointerException.
        for (Object command : ((Map<?, ?>) description.get("commands")).keySet()) {
            // Bukkit's PluginCommand uses the owning plugin as its executor until setExecutor is
            // called; these start with no executor, so the plugin must call setExecutor itself.
            server.registerCommand(String.valueOf(command), new PluginCommand() {});
        }

        try {
            // Only onEnable is called; a Bukkit server calls the plugin's onLoad before it.
            plugin.onEnable();
            server.print("[console] Enabled " + name + " v" + version);
        } catch (Throwable t) {
            server.print("[console] Error occurred while enabling " + name + " v" + version + " (Is it up to date?): " + t);
            t.printStackTrace();
        }
    }

    public Plugin getPlugin() {
        return plugin;
    }

    public ConsoleServer getServer() {
        return server;
    }

    /** Runs one console line; nothing it causes escapes as an exception. */
    public void run(String line) {
        String trimmed = line == null ? "" : line.trim();
        if (trimmed.isEmpty() || trimmed.startsWith("#")) {
            return;
        }
        String[] words = trimmed.split("\\s+");
        try {
            if (!runWords(trimmed, words)) {
                server.print("[console] unknown line: " + line);
            }
        } catch (Throwable t) {
            server.print("[console] error in line: " + line + ": " + t);
            t.printStackTrace();
        }
    }

    private boolean runWords(String line, String[] words) {
        String keyword = words[0].toLowerCase(Locale.ROOT);
        if (keyword.equals("join") && (words.length == 2 || words.length == 3 && words[2].equalsIgnoreCase("op"))) {
            server.join(words[1], words.length == 3);
            return true;
        } else if (keyword.equals("perm") && words.length == 3) {
            ConsolePlayer player = player(words[1]);
            if (player != null) {
                player.addPermission(words[2]);
            }
            return true;
        } else if (keyword.equals("console") && words.length >= 2) {
            String command = line.substring(words[0].length()).trim();
            server.dispatchCommand(server.getConsoleSender(), command.startsWith("/") ? command.substring(1) : command);
            return true;
        } else if (keyword.equals("click") && (words.length == 3 || words.length == 4)) {
            Integer slot = number(words[2]);
            ClickType click = words.length == 4 ? clickType(words[3]) : ClickType.LEFT;
            if (slot == null || click == null) {
                return false;
            }
            ConsolePlayer player = player(words[1]);
            if (player != null) {
                click(player, slot, click);
            }
            return true;
        } else if (keyword.equals("close") && words.length == 2) {
            ConsolePlayer player = player(words[1]);
            if (player != null) {
                player.closeInventory();
            }
            return true;
        } else if (keyword.equals("tick") && words.length <= 2) {
            Integer n = words.length == 2 ? number(words[1]) : Integer.valueOf(1);
            if (n == null || n < 0) {
                return false;
            }
            server.tick(n);
            return true;
        } else if (keyword.equals("stop") && words.length == 1) {
            stop();
            return true;
        } else if (words.length >= 2 && words[1].startsWith("/") && words[1].length() > 1) {
            ConsolePlayer player = player(words[0]);
            if (player != null) {
                player.typeCommand(line.substring(words[0].length()).trim());
            }
            return true;
        }
        return false;
    }

    private static Integer number(String word) {
        try {
            return Integer.valueOf(word);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static ClickType clickType(String word) {
        for (ClickType type : ClickType.values()) {
            if (type.name().equalsIgnoreCase(word)) {
                return type;
            }
        }
        return null;
    }

    private ConsolePlayer player(String name) {
        ConsolePlayer player = server.getPlayer(name);
        if (player == null) {
            server.print("[console] no player " + name);
        }
        return player;
    }

    /** Fires an InventoryClickEvent on the inventory the player has open (else their own) and prints whether it was cancelled. */
    public InventoryClickEvent click(ConsolePlayer player, int slot, ClickType click) {
        Inventory inventory = player.getOpenInventory() != null ? player.getOpenInventory() : player.getInventory();
        InventoryClickEvent event = new InventoryClickEvent((HumanEntity) player, inventory, slot, click);
        server.getPluginManager().callEvent(event);
        server.print("[" + player.getName() + "] click slot " + slot + ": " + (event.isCancelled() ? "cancelled" : "not cancelled"));
        return event;
    }

    /** Disables the plugin (onDisable), cancels its tasks, forgets its listeners; prints "[console] Disabled <name>". Once only. */
    public void stop() {
        if (stopped) {
            return;
        }
        stopped = true;
        try {
            plugin.onDisable();
        } catch (Throwable t) {
            server.print("[console] Error occurred while disabling " + context.getName() + " v" + context.getVersion() + ": " + t);
            t.printStackTrace();
        }
        server.getScheduler().cancelTasks(plugin);
        server.getPluginManager().unregisterAll(plugin);
        server.print("[console] Disabled " + context.getName());
    }

    /** Server folder = args[0] or "server"; reads lines from standard input until "stop" or its end, then stops. */
    public static void main(String[] args) throws IOException {
        Console console = new Console(new File(args.length > 0 ? args[0] : "server"), System.out);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null && !line.trim().equalsIgnoreCase("stop")) {
            console.run(line);
        }
        console.stop();
    }

    private static Map<?, ?> readPluginYml() {
        try (InputStream in = Console.class.getResourceAsStream("/plugin.yml")) {
            return (Map<?, ?>) new Yaml().load(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private JavaPlugin instantiate(String main) {
        try {
            ConsolePluginContext.setPending(context);
            return (JavaPlugin) Class.forName(main).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create the plugin's main class " + main, e);
        }
    }
}
