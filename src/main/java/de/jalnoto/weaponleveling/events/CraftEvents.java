package de.jalnoto.weaponleveling.events;

import de.jalnoto.weaponleveling.Manager;

import org.bukkit.entity.HumanEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.CraftItemEvent;

public class CraftEvents implements Listener {
    @EventHandler
    public void onCraft(CraftItemEvent event) {
        HumanEntity crafter = event.getWhoClicked();
        // Non-player crafters get their result unchanged.
        if(!(crafter instanceof Player)) return;

        //Let the manager only handle the items and give the result back in the same item
        event.setCurrentItem(Manager.createItem(event.getCurrentItem(), (Player) crafter));
    }
}
