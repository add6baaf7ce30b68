/*
 * On enable, writes the bundled config.yml to the data folder unless one is already there, then
 * registers the CraftEvents and LevelingEvents listeners with the server; the two getters return
 * config values by path.
 */
package de.jalnoto.weaponleveling;

import de.jalnoto.weaponleveling.events.CraftEvents;
import de.jalnoto.weaponleveling.events.LevelingEvents;

import org.bukkit.plugin.java.JavaPlugin;

public final class WeaponLeveling extends JavaPlugin {
    @Override
    public void onEnable() {
        saveDefaultConfig();
        getServer().getPluginManager().registerEvents(new CraftEvents(), this);
        getServer().getPluginManager().registerEvents(new LevelingEvents(), this);
    }

    public boolean getConfigBoolean(String path) {
        return getConfig().getBoolean(path);
    }

    public int getConfigInt(String path) {
        return getConfig().getInt(path);
    }
}
