package de.jalnoto.weaponleveling.events;

import de.jalnoto.weaponleveling.Manager;
import de.jalnoto.weaponleveling.WeaponLeveling;
import de.jalnoto.weaponleveling.utils.MathUtils;

import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

import static de.jalnoto.weaponleveling.utils.ConfigStrings.*;

public class LevelingEvents implements Listener {
    private static final WeaponLeveling plugin = WeaponLeveling.getPlugin(WeaponLeveling.class);

    /**
     * Runs on every hit. Xp is only given when the final damage reaches the defender's remaining
     * health.
     */
    @EventHandler
    public void onKill(EntityDamageByEntityEvent event) {
        if(!(event.getDamager() instanceof Player attacker) || !(event.getEntity() instanceof LivingEntity defender)) return;

        //Benefit from the level of the sword if the player has this permission
        double damageMultiplier = 1+(double) Manager.getLevel(attacker.getInventory().getItemInMainHand()) /10;
        // Each level adds 10% damage. Level 5 gives 1.5x, and a non-leveling item (level 0) gives
        // 1.0x.
        if(!plugin.getConfigBoolean(PERMISSIONS_ENABLED) || attacker.hasPermission(PERM_BENEFIT)) event.setDamage(event.getDamage()*damageMultiplier);

        //Level the weapon if the entity would die after the attack
        if(defender.getHealth() <= event.getDamage()) {
            attacker.getInventory().setItemInMainHand(Manager.levelUp(attacker.getInventory().getItemInMainHand(), attacker, MathUtils.randomInt(plugin.getConfigInt(MIN_XP), plugin.getConfigInt(MAX_XP))));
        }
    }
}
