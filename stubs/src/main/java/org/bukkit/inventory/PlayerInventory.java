package org.bukkit.inventory;

/** Stand-in for the Bukkit API. */
public class PlayerInventory {
    private ItemStack itemInMainHand;

    /**
     * Null until set; Bukkit gives an air stack for an empty hand.
     */
    public ItemStack getItemInMainHand() {
        return itemInMainHand;
    }

    public void setItemInMainHand(ItemStack item) {
        itemInMainHand = item;
    }
}
