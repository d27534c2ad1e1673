/*
 * Carries the player and the name of a deleted warp to Bukkit listeners. The one static handler
 * list is returned both by getHandlers and by the static getHandlerList, as Bukkit needs for
 * registering and calling listeners of this event class.
 */
package me.skaliert.warpsystem.api.customevents;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

/**
 * Fired after the warp is deleted. It is not Cancellable, so listeners can only react.
 */
public class DeleteWarpEvent extends Event {

    Player player;
    String warpName;

    public DeleteWarpEvent(Player player, String warpName) {

        this.player = player;
        this.warpName = warpName;
    }

    public Player getPlayer() {
        return player;
    }

    public String getWarpName() {
        return warpName;
    }

    private static final HandlerList handlers = new HandlerList();


    @Override
    public HandlerList getHandlers() {
        return handlers;
    }

    public static HandlerList getHandlerList() {
        return handlers;
    }


}
