/*
 * An interface in Bukkit; here a class with fixed health.
 */
package org.bukkit.entity;

/** Stand-in for the Bukkit API. */
public class LivingEntity extends Entity {
    private final double health;

    public LivingEntity(double health, String... permissions) {
        super(permissions);
        this.health = health;
    }

    public double getHealth() {
        return health;
    }
}
