// Stand-in host (stubs/bukkit): the console's command sender (name CONSOLE, every permission).
package org.bukkit.console;

import org.bukkit.command.ConsoleCommandSender;

public class ConsoleSender implements ConsoleCommandSender {
    private final ConsoleServer server;

    public ConsoleSender(ConsoleServer server) {
        this.server = server;
    }

    /** Prints "[console] <message>", a line for each line of the message. */
    @Override
    public void sendMessage(String message) {
        for (String line : String.valueOf(message).split("\n", -1)) {
            server.print("[console] " + line);
        }
    }

    @Override
    public String getName() {
        return "CONSOLE";
    }

    /**
     * Always true; Bukkit's console fails nodes defaulting to false.
     */
    @Override
    public boolean hasPermission(String name) {
        return true;
    }
}
