package de.jalnoto.weaponleveling.events;

import de.jalnoto.weaponleveling.Manager;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.CraftItemEvent;

public class CraftEvents implements Listener {
    @EventHandler
    public void onCraft(CraftItemEvent event) {
        // Non-player crafters get their result unchanged.
        if(!(event.getWhoClicked() instanceof Player crafter)) return;

        //Let the manager only handle the items and give the result back in the same item
        event.setCurrentItem(Manager.createItem(event.getCurrentItem(), crafter));
    }
}
