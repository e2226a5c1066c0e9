// Stand-in for the Bukkit 1.12.2 API (stubs/bukkit): only the members this plugin calls.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.console.ConsolePluginContext;
import org.bukkit.plugin.Plugin;

/**
 * A plugin's main class. The console loader leaves the plugin's context (name, data folder, server) pending
 * before it instantiates one, so getDataFolder() already works in the subclass's field initialisers.
 */
public abstract class JavaPlugin implements Plugin {
    private final ConsolePluginContext context = ConsolePluginContext.takePending();

    @Override
    public final String getName() {
        return context.getName();
    }

    @Override
    public final Server getServer() {
        return context.getServer();
    }

    public final File getDataFolder() {
        return context.getDataFolder();
    }

    public Logger getLogger() {
        return context.getLogger();
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    /** The command of this plugin with that name (from plugin.yml), or null. */
    public PluginCommand getCommand(String name) {
        return context.getServer().getPluginCommand(name);
    }
}
