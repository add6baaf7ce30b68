package org.bukkit.plugin;

import java.io.*;
import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.Server;
import org.bukkit.event.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/** Stand-in for the server: loads plug-ins and hands events to their @EventHandler methods. */
public class PluginManager {
    private final Server server;
    private final List<Listener> listeners = new ArrayList<>();

    public PluginManager(Server server) {
        this.server = server;
    }

    /** Creates the plugin.yml's main class and enables it, with the data folder pluginsFolder/name. */
    public JavaPlugin loadPlugin(ClassLoader loader, File pluginsFolder) throws Exception {
        try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
            Map<String, String> description = new Yaml().load(in);
            JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.get("main")).getConstructor().newInstance();
            plugin.enable(server, new File(pluginsFolder, description.get("name")));
            return plugin;
        }
    }

    /**
     * Ignores the plug-in; Bukkit ties each listener to it.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) {
        listeners.add(listener);
    }

    public void callEvent(Event event) {
        for (Listener listener : listeners)
            for (Method method : listener.getClass().getMethods())
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
                    try {
                        method.invoke(listener, event);
                    } catch (ReflectiveOperationException e) {
                        // A failing handler ends dispatch here; Bukkit logs the error and calls
                        // the other handlers.
                        throw new IllegalStateException(e);
                    }
    }
}
