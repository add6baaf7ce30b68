package de.jalnoto.weaponleveling.utils;

/**
 * SOUL_BOUND_*, MAX_LEVEL, *_XP, PERMISSIONS_ENABLED and AUTO_UPDATE are config paths; PERM_* are
 * permission nodes checked on players.
 */
public class ConfigStrings {

    //The config keys to read out the information of the config file.
    public static final String SOUL_BOUND_ENABLED = "plugin.soul-bound-enabled";
    /**
     * Read as a percent chance; createItem compares it against a 1-100 roll.
     */
    public static final String SOUL_BOUND_PROBABILITY = "plugin.soul-bound-probability";
    public static final String MAX_LEVEL = "plugin.max-level";
    /**
     * MIN_XP and MAX_XP bound the random xp given per kill.
     */
    public static final String MIN_XP = "plugin.min-xp";
    public static final String MAX_XP = "plugin.max-xp";

    public static final String PERMISSIONS_ENABLED = "settings.permissions-enabled";
    public static final String PERM_CREATE = "weaponleveling.create";
    public static final String PERM_SOUL_BOUND = "weaponleveling.soul-bound";
    public static final String PERM_LEVELING = "weaponleveling.leveling";
    public static final String PERM_BENEFIT = "weaponleveling.benefit";

    public static final String CRUCIAL_API_VERSION = "2.0.1";

    //The auto-update setting and the ids for the spigot api and bstats.
    public static final String AUTO_UPDATE = "settings.auto-update";
    public static final int SPIGOT_ID = 97789;
    public static final int BSTATS_ID = 13394;
}
