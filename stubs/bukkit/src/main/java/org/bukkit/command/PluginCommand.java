// Stand-in for the Bukkit 1.12.2 API (stubs/bukkit): only the members this plugin calls.
package org.bukkit.command;

public class PluginCommand extends Command {
    private CommandExecutor executor;

    /** Stand-in constructor (the real one takes the name and the owning plugin). */
    protected PluginCommand() {
    }

    /** Runs the executor and returns what it returns. */
    public boolean execute(CommandSender sender, String commandLabel, String[] args) {
        return executor.onCommand(sender, this, commandLabel, args);
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }
}
