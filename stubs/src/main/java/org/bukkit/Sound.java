package org.bukkit;

/** Stand-in for the Bukkit API. */
public enum Sound {
    BLOCK_BEEHIVE_WORK, BLOCK_AMETHYST_BLOCK_BREAK
}
