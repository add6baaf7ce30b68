package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.Sound;

/** Stand-in for the Bukkit API: prints sounds and titles. */
public class Player extends HumanEntity {
    private final String name;

    public Player(String name, String... permissions) {
        super(permissions);
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public Location getLocation() {
        return new Location();
    }

    /**
     * Ignores location, volume and pitch, which Bukkit uses to play the sound.
     */
    public void playSound(Location location, Sound sound, float volume, float pitch) {
        System.out.println(name + " hears " + sound);
    }

    public void sendTitle(String title, String subtitle, int fadeIn, int stay, int fadeOut) {
        System.out.println(name + " sees the title " + title + " / " + subtitle);
    }
}
