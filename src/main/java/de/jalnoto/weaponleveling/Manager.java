package de.jalnoto.weaponleveling;

import de.jalnoto.weaponleveling.utils.MathUtils;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

import static de.jalnoto.weaponleveling.utils.ConfigStrings.*;

/**
 * Level and xp live in lore lines 0 and 1 as "label: n"; readers split on ": " and parse the
 * second part, so those two lines must keep that shape and position.
 */
public class Manager {
    private static final WeaponLeveling plugin = WeaponLeveling.getPlugin(WeaponLeveling.class);

    /**
     * Creates a new leveling weapon based on only the item used for the crafting.
     * Usually called when the player crafts a new weapon to make it a leveling one.
     * @param item to upgrade to a leveling one
     * @param player who crafted the item
     * @return the leveling item
     */
    public static ItemStack createItem(ItemStack item, Player player) {
        if (!isLevelingWeapon(item)) return item;

        //Check if the player is allowed to create new weapons.
        if(plugin.getConfigBoolean(PERMISSIONS_ENABLED))
            if(!player.hasPermission(PERM_CREATE)) return item;

        // A roll above 100 minus the configured probability makes the weapon soul-bound. With a
        // probability of 30, rolls above 70 qualify. Without the config flag, or without the
        // permission while permissions are on, the weapon is always standard.
        List<String> lore = getLore(item);

        //Check the config if soul-bound weapons are allowed and are getting created
        if (!plugin.getConfigBoolean(SOUL_BOUND_ENABLED)
                || !(!plugin.getConfigBoolean(PERMISSIONS_ENABLED) || player.hasPermission(PERM_SOUL_BOUND))
                || MathUtils.randomInt(1, 100) <= 100 - plugin.getConfigInt(SOUL_BOUND_PROBABILITY)) {
            //Return a standard leveling weapon.
            lore.set(0, ChatColor.DARK_GREEN+"lvl"+ChatColor.RESET+": 1");
            lore.set(1, ChatColor.DARK_GREEN+"xp"+ChatColor.RESET+": 0");
        }
        else {
            //The weapon has the config "soul-bound" and the rng said so. Return a soul-bound weapon.
            lore.set(0, ChatColor.DARK_GREEN+"lvl"+ChatColor.RESET+": 10");
            lore.set(1, ChatColor.DARK_GREEN+"xp"+ChatColor.RESET+": 0");
            // Inserted at index 2 so lvl and xp stay at lines 0 and 1, where levelUp and getLevel
            // read them.
            lore.add(2, ChatColor.DARK_GREEN+"soul-bound to "+ChatColor.YELLOW+player.getName());
            player.playSound(player.getLocation(), Sound.BLOCK_BEEHIVE_WORK, 1, 1);
        }

        //Edits the given item for its lore
        ItemMeta meta = item.getItemMeta();
        // The meta is a copy, so the new lore only takes effect once it is written back with
        // setItemMeta.
        meta.setLore(lore);
        item.setItemMeta(meta);
        return item;
    }

    /**
     * Adds xp to the item and increases its level when the xp is enough.
     * @param item to level up
     * @param player who owns the item
     * @param addXp additional xp to be added on the item
     * @return the leveled item
     */
    public static ItemStack levelUp(ItemStack item, Player player, int addXp) {
        if (!isLevelingWeapon(item)) return item;

        //Check if the player is allowed to level up his weapons
        if(plugin.getConfigBoolean(PERMISSIONS_ENABLED))
            if(!player.hasPermission(PERM_LEVELING)) return item;

        List<String> lore = getLore(item);

        //Get the level and xp of the item to increase it
        int lvl = Integer.parseInt(lore.get(0).split(": ")[1]);
        int xp = Integer.parseInt(lore.get(1).split(": ")[1]) + addXp;

        // Level n needs n*100 xp, and the surplus carries over. Example: level 3 with 250 xp
        // gaining 80 has 330 >= 300, so it becomes level 4 with 30 xp.
        if(lvl < plugin.getConfigInt(MAX_LEVEL) && xp >= lvl*100) {
            //Only if the weapon is not maxed out and the xp is enough to level it, upgrade it.
            xp = xp - lvl*100;
            lvl++;
            lore.set(0,ChatColor.DARK_GREEN+"lvl"+ChatColor.RESET+": "+lvl);

            //Additional effects when a sword is leveled
            player.playSound(player.getLocation(), Sound.BLOCK_AMETHYST_BLOCK_BREAK, 1, 1);
            player.sendTitle(ChatColor.GREEN+"Sword level up!", ChatColor.GRAY+"It is now level "+lvl,20,40,20);
        }
        // Xp is written even without a level-up, so progress is kept; at max level it keeps
        // growing.
        lore.set(1,ChatColor.DARK_GREEN+"xp"+ChatColor.RESET+": "+xp);
        ItemMeta meta = item.getItemMeta();
        meta.setLore(lore);
        // A surplus big enough for another level is handled by calling again with 0 xp. That gives
        // one level per call, each with its own sound and title.
        item.setItemMeta(meta);

        //Level up again if the new xp is enough to be leveled again
        if (lvl < plugin.getConfigInt(MAX_LEVEL) && xp >= lvl*100) return levelUp(item, player, 0);
        return item;
    }

    /**
     * Gets the level of an item to use it in another context than the leveling.
     * @param item to get the level of
     * @return the level of the item in the context of this plugin.
     */
    public static int getLevel(ItemStack item) {
        if(!isLevelingWeapon(item)) return 0;

        List<String> lore = getLore(item);
        // A sword without lore reports level 1 from the default lore.
        return Integer.parseInt(lore.get(0).split(": ")[1]);
    }

    
    /***********************
     * Internal methods for the manager.
     ***********************/

    /**
     * Returns the lore of a leveling weapon.
     * @param item to get the lore of
     * @return the lore of the item or a basic one to avoid exceptions.
     */
    private static List<String> getLore(ItemStack item) {
        List<String> lore = new ArrayList<>();
        lore.add(ChatColor.DARK_GREEN+"lvl"+ChatColor.RESET+": 1");
        lore.add(ChatColor.DARK_GREEN+"xp"+ChatColor.RESET+": 0");

        //Get the item's lore and override the default lore above, if it exists.
        ItemMeta meta = item.getItemMeta();
        // Existing lore replaces the default entirely; the default only applies to items without
        // lore.
        if(meta.getLore() != null) lore = meta.getLore();

        return lore;
    }

    /**
     * Checks an item if it can be used by this plugin or not.
     * @param item to check
     * @return true/false if this plugin is allowed to be operated.
     */
    private static boolean isLevelingWeapon(ItemStack item) {
        if(item == null) return false;
        switch (item.getType()) {
            case WOODEN_SWORD, DIAMOND_SWORD, STONE_SWORD, GOLDEN_SWORD, IRON_SWORD, NETHERITE_SWORD -> {
                return true;
            }
            default -> {
                return false;
            }
        }
    }
}
