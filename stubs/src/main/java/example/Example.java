package example;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import org.bukkit.*;
import org.bukkit.entity.*;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;

/** Example on the server stand-in. Arguments: plug-in jar, material to craft, mobs to kill. */
public class Example {
    public static void main(String[] args) throws Exception {
        File jar = new File(args[0]).getAbsoluteFile();
        PluginManager server = new Server().getPluginManager();
        server.loadPlugin(new URLClassLoader(new URL[] {jar.toURI().toURL()}, Example.class.getClassLoader()),
                jar.getParentFile());
        // Bukkit's Player is an interface with no constructor, so it can't be made with new; this
        // stub builds one directly from these strings.
        Player player = new Player("Steve", "weaponleveling.create", "weaponleveling.soul-bound",
                "weaponleveling.leveling", "weaponleveling.benefit");
        CraftItemEvent craft = new CraftItemEvent(player, new ItemStack(Material.valueOf(args[1])));
        server.callEvent(craft);
        player.getInventory().setItemInMainHand(craft.getCurrentItem());
        System.out.println("crafted " + args[1] + ", lore " + lore(player));
        for (int kill = 1; kill <= Integer.parseInt(args[2]); kill++) {
            EntityDamageByEntityEvent hit = new EntityDamageByEntityEvent(player, new LivingEntity(20), 20);
            server.callEvent(hit);
            System.out.println("kill " + kill + ": damage " + hit.getDamage() + ", lore " + lore(player));
        }
    }

    static Object lore(Player player) {
        return player.getInventory().getItemInMainHand().getItemMeta().getLore();
    }
}
