package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;

/** Stand-in for the Bukkit API: a plug-in's main class. */
public abstract class JavaPlugin {
    private static final Map<Class<?>, JavaPlugin> PLUGINS = new HashMap<>();
    private Server server;
    private File configFile;
    private FileConfiguration config;

    public static <T extends JavaPlugin> T getPlugin(Class<T> type) {
        // Null for a class not enabled here; Bukkit throws.
        return type.cast(PLUGINS.get(type));
    }

    public final void enable(Server server, File dataFolder) {
        this.server = server;
        configFile = new File(dataFolder, "config.yml");
        PLUGINS.put(getClass(), this);
        onEnable();
    }

    public void onEnable() {
    }

    public Server getServer() {
        return server;
    }

    public FileConfiguration getConfig() {
        // Reads only the file; Bukkit also takes the jar's config.yml as defaults.
        if (config == null) config = new FileConfiguration(configFile);
        return config;
    }

    public void saveDefaultConfig() {
        if (configFile.exists()) return;
        try (InputStream in = getClass().getClassLoader().getResourceAsStream("config.yml")) {
            Files.createDirectories(configFile.getParentFile().toPath());
            Files.copy(in, configFile.toPath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
