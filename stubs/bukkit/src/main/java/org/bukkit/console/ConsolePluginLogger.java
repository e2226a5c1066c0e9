// Stand-in host (stubs/bukkit): the plugin's java.util.logging Logger, printing through the console output.
package org.bukkit.console;

import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

/** Prints each record as "[console] [<name>] <LEVEL> <message>"; not registered globally, no parent handlers. */
public class ConsolePluginLogger extends Logger {
    public ConsolePluginLogger(final String name, final ConsoleServer server) {
        super(name, null);
        setUseParentHandlers(false);
        addHandler(new Handler() {
            @Override
            public void publish(LogRecord record) {
                server.print("[console] [" + name + "] " + record.getLevel() + " " + record.getMessage());
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        });
    }
}
