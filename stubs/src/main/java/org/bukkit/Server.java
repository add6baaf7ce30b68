/*
 * A class here; Server is an interface in Bukkit.
 */
package org.bukkit;

import org.bukkit.plugin.PluginManager;

/** Stand-in for the server. */
public class Server {
    private final PluginManager pluginManager = new PluginManager(this);

    public PluginManager getPluginManager() {
        return pluginManager;
    }
}
