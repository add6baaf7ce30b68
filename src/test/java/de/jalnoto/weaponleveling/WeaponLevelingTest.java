/*
 * Fires crafting and damage events at the plug-in, which the stub server loads once, with a player
 * named Alex who holds the given permissions. It then checks the resulting lore with colour codes
 * stripped. The config is reset before each test, fixing each kill at 80 xp.
 */
package de.jalnoto.weaponleveling;

import static de.jalnoto.weaponleveling.utils.ConfigStrings.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.util.List;
import org.bukkit.*;
import org.bukkit.entity.*;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.PluginManager;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

class WeaponLevelingTest {
    static final String[] ALL = {PERM_CREATE, PERM_SOUL_BOUND, PERM_LEVELING, PERM_BENEFIT};
    static final List<String> NEW = List.of("lvl: 1", "xp: 0");
    /**
     * Static, so JUnit creates one folder, shared by the one-time load.
     */
    @TempDir
    static File plugins;
    static PluginManager server = new Server().getPluginManager();
    static WeaponLeveling plugin;

    @BeforeAll
    static void load() throws Exception {
        // The data folder becomes plugins/WeaponLeveling, whose config.yml the first test checks
        // for.
        plugin = (WeaponLeveling) server.loadPlugin(WeaponLevelingTest.class.getClassLoader(), plugins);
    }

    /**
     * Equal MIN_XP and MAX_XP pin each kill's xp at 80.
     */
    @BeforeEach
    void config() {
        set(SOUL_BOUND_ENABLED, false);
        set(PERMISSIONS_ENABLED, false);
        set(MAX_LEVEL, 100);
        set(MIN_XP, 80);
        set(MAX_XP, 80);
    }

    @Test
    void startWritesTheDefaultConfigAndListens() {
        assertTrue(new File(plugins, "WeaponLeveling/config.yml").isFile());
        assertEquals(NEW, craft(Material.IRON_SWORD, ALL));
        // Level 1 scales base damage 10 by 1.1 to 11; the tolerance absorbs the floating-point
        // error.
        assertEquals(11, hit(sword(1, 0), 100, ALL).getDamage(), 1e-9);
    }

    @Test
    void craftLeavesOtherItemsAndCraftersAlone() {
        assertNull(craft(Material.STICK, ALL));
        // A HumanEntity that is not a Player gets no lore.
        CraftItemEvent byNonPlayer = new CraftItemEvent(new HumanEntity(ALL), new ItemStack(Material.STONE_SWORD));
        server.callEvent(byNonPlayer);
        assertNull(lore(byNonPlayer.getCurrentItem()));
        set(PERMISSIONS_ENABLED, true);
        assertNull(craft(Material.DIAMOND_SWORD, PERM_SOUL_BOUND));
    }

    @Test
    void soulBoundFollowsProbabilityAndPermission() {
        set(SOUL_BOUND_ENABLED, true);
        set(SOUL_BOUND_PROBABILITY, 100);
        // At probability 100 the sword is bound, and the extra line names the crafter.
        assertEquals(List.of("lvl: 10", "xp: 0", "soul-bound to Alex"), craft(Material.WOODEN_SWORD, ALL));
        set(PERMISSIONS_ENABLED, true);
        assertEquals(NEW, craft(Material.WOODEN_SWORD, PERM_CREATE));
        set(SOUL_BOUND_PROBABILITY, 0);
        assertEquals(NEW, craft(Material.WOODEN_SWORD, ALL));
    }

    @Test
    void killCarriesSurplusXpIntoTheNextLevel() {
        // 250 + 80 = 330 xp; 300 of it buys lvl 4, leaving 30, which fits a cost of 100 times the
        // current level.
        assertEquals(List.of("lvl: 4", "xp: 30"), lore(held(hit(sword(3, 250), 10, ALL))));
    }

    @Test
    void killRules() {
        assertEquals(List.of("lvl: 3", "xp: 250"), lore(held(hit(sword(3, 250), 100, ALL))));
        set(MIN_XP, 350);
        set(MAX_XP, 350);
        // 350 xp from lvl 1: 100 buys lvl 2, 200 buys lvl 3, and the remaining 50 falls short of
        // 300.
        assertEquals(List.of("lvl: 3", "xp: 50"), lore(held(hit(sword(1, 0), 10, ALL))));
        set(MAX_LEVEL, 3);
        // At MAX_LEVEL 3, xp still accumulates: 50 + 350 = 400.
        assertEquals(List.of("lvl: 3", "xp: 400"), lore(held(hit(sword(3, 50), 10, ALL))));
        set(PERMISSIONS_ENABLED, true);
        assertEquals(NEW, lore(held(hit(sword(1, 0), 10, PERM_BENEFIT))));
    }

    @Test
    void damageGrowsTenPercentPerLevel() {
        // Level 5 gives 10 × 1.5 = 15.
        assertEquals(15, hit(sword(5, 0), 100).getDamage());
        assertEquals(10, hit(new ItemStack(Material.STICK), 100, ALL).getDamage());
        set(PERMISSIONS_ENABLED, true);
        // PERM_LEVELING without PERM_BENEFIT keeps damage at 10, yet the kill still adds 80 xp.
        EntityDamageByEntityEvent unbenefited = hit(sword(1, 0), 10, PERM_LEVELING);
        assertEquals(10, unbenefited.getDamage());
        assertEquals(List.of("lvl: 1", "xp: 80"), lore(held(unbenefited)));
    }

    @Test
    void getLevelForOtherPlugins() {
        // 0 for null and for a stick, 1 for a sword without lore.
        assertEquals(0, Manager.getLevel(null));
        assertEquals(0, Manager.getLevel(new ItemStack(Material.STICK)));
        assertEquals(1, Manager.getLevel(new ItemStack(Material.GOLDEN_SWORD)));
        assertEquals(7, Manager.getLevel(sword(7, 0)));
    }

    static void set(String path, Object value) {
        plugin.getConfig().set(path, value);
    }

    static List<String> craft(Material material, String... permissions) {
        CraftItemEvent event = new CraftItemEvent(new Player("Alex", permissions), new ItemStack(material));
        server.callEvent(event);
        // Read from the event, since a listener can swap the item with setCurrentItem.
        return lore(event.getCurrentItem());
    }

    static EntityDamageByEntityEvent hit(ItemStack item, double health, String... permissions) {
        Player player = new Player("Alex", permissions);
        player.getInventory().setItemInMainHand(item);
        EntityDamageByEntityEvent event = new EntityDamageByEntityEvent(player, new LivingEntity(health), 10);
        server.callEvent(event);
        return event;
    }

    static ItemStack held(EntityDamageByEntityEvent hit) {
        // Reads back from the hand, so a changed or replaced stack is seen.
        return ((Player) hit.getDamager()).getInventory().getItemInMainHand();
    }

    static ItemStack sword(int level, int xp) {
        ItemStack sword = new ItemStack(Material.NETHERITE_SWORD);
        ItemMeta meta = sword.getItemMeta();
        meta.setLore(List.of("lvl: " + level, "xp: " + xp));
        sword.setItemMeta(meta);
        return sword;
    }

    static List<String> lore(ItemStack item) {
        List<String> lore = item.getItemMeta().getLore();
        // Drops each § and the character after it; null lore stays null, so tests can assert that
        // there is no lore.
        return lore == null ? null : lore.stream().map(line -> line.replaceAll("§.", "")).toList();
    }
}
