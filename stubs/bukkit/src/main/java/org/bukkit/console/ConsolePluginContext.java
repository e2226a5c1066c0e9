// Stand-in host (stubs/bukkit): what the loader hands a JavaPlugin (name, version, data folder, server, logger).
package org.bukkit.console;

import java.io.File;
import java.util.logging.Logger;

/** The loader leaves one pending on this thread just before it instantiates the plugin class; the JavaPlugin constructor takes it. */
public final class ConsolePluginContext {
    private static final ThreadLocal<ConsolePluginContext> PENDING = new ThreadLocal<ConsolePluginContext>();

    private final String name;
    private final String version;
    private final File dataFolder;
    private final ConsoleServer server;
    private final Logger logger;

    public ConsolePluginContext(String name, String version, File dataFolder, ConsoleServer server) {
        this.name = name;
        this.version = version;
        this.dataFolder = dataFolder;
        this.server = server;
        this.logger = new ConsolePluginLogger(name, server);
    }

    public static void setPending(ConsolePluginContext context) {
        PENDING.set(context);
    }

    /** Returns and clears the pending context. */
    public static ConsolePluginContext takePending() {
        ConsolePluginContext context = PENDING.get();
        PENDING.remove();
        return context;
    }

    public String getName() {
        return name;
    }

    public String getVersion() {
        return version;
    }

    public File getDataFolder() {
        return dataFolder;
    }

    public ConsoleServer getServer() {
        return server;
    }

    public Logger getLogger() {
        return logger;
    }
}
