package org.bukkit;

/** Stand-in for the Bukkit API. */
public enum Material {
    WOODEN_SWORD, STONE_SWORD, IRON_SWORD, GOLDEN_SWORD, DIAMOND_SWORD, NETHERITE_SWORD, STICK
}
