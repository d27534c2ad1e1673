// Stand-in for the Bukkit API (see README): fired by the stand-in server when a player clicks a slot.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends Event {

    private static final HandlerList handlers = new HandlerList();
    private final Player whoClicked;
    private final Inventory inventory;
    private final Inventory clicked;
    private final int rawSlot;
    private final int slot;
    private boolean cancelled;

    /** rawSlot counts the open inventory's slots first, then the player's own; slot counts within the clicked one. */
    public InventoryClickEvent(Player whoClicked, Inventory inventory, Inventory clicked, int rawSlot, int slot) {
        this.whoClicked = whoClicked;
        this.inventory = inventory;
        this.clicked = clicked;
        this.rawSlot = rawSlot;
        this.slot = slot;
    }

    /** The stand-in's only clicking entity is a player. */
    public Player getWhoClicked() {
        return whoClicked;
    }

    public Inventory getInventory() {
        return inventory;
    }

    public int getRawSlot() {
        return rawSlot;
    }

    public ItemStack getCurrentItem() {
        return clicked.getItem(slot);
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

    @Override
    public HandlerList getHandlers() {
        return handlers;
    }
}
