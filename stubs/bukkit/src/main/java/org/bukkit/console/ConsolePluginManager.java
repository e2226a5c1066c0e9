// Stand-in host (stubs/bukkit): registers @EventHandler methods and calls them.
package org.bukkit.console;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;

public class ConsolePluginManager implements PluginManager {
    private final ConsoleServer server;
    private final List<Handler> handlers = new ArrayList<Handler>();

    public ConsolePluginManager(ConsoleServer server) {
        this.server = server;
    }

    /** The listener class's own methods (private ones too) annotated @EventHandler; each takes one Event. */
    @Override
    public void registerEvents(Listener listener, Plugin plugin) {
        for (Method method : listener.getClass().getDeclaredMethods()) {
            EventHandler annotation = method.getAnnotation(EventHandler.class);
            if (annotation != null) {
                method.setAccessible(true);
                handlers.add(new Handler(plugin, listener, method, annotation.ignoreCancelled()));
            }
        }
    }

    /** Calls each handler whose parameter type accepts the event, in registration order. */
    public void callEvent(Event event) {
        for (Handler handler : handlers) {
            if (!handler.method.getParameterTypes()[0].isInstance(event)
                    || handler.ignoreCancelled && event instanceof Cancellable && ((Cancellable) event).isCancelled()) {
                continue;
            }
            try {
                handler.method.invoke(handler.listener, event);
            } catch (ReflectiveOperationException e) {
                Throwable cause = e.getCause();
                server.print("[console] Could not pass event " + event.getEventName() + " to " + handler.plugin.getName() + ": " + cause);
                cause.printStackTrace();
            }
        }
    }

    /** Forgets every handler of the plugin (as the server does when it disables one). */
    public void unregisterAll(Plugin plugin) {
        handlers.removeIf(handler -> handler.plugin == plugin);
    }

    private static final class Handler {
        final Plugin plugin;
        final Listener listener;
        final Method method;
        final boolean ignoreCancelled;

        Handler(Plugin plugin, Listener listener, Method method, boolean ignoreCancelled) {
            this.plugin = plugin;
            this.listener = listener;
            this.method = method;
            this.ignoreCancelled = ignoreCancelled;
        }
    }
}
