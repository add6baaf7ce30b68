package org.bukkit.entity;

import org.bukkit.inventory.PlayerInventory;

/** Stand-in for the Bukkit API: 20 health and an inventory. */
public class HumanEntity extends LivingEntity {
    private final PlayerInventory inventory = new PlayerInventory();

    public HumanEntity(String... permissions) {
        super(20, permissions);
    }

    public PlayerInventory getInventory() {
        return inventory;
    }
}
