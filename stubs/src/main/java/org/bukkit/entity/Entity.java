package org.bukkit.entity;

import java.util.Set;

/** Stand-in for the Bukkit API: holds the permissions it is given. */
public class Entity {
    private final Set<String> permissions;

    public Entity(String... permissions) {
        this.permissions = Set.of(permissions);
    }

    public boolean hasPermission(String name) {
        return permissions.contains(name);
    }
}
