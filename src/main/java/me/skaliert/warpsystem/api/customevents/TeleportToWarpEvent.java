package me.skaliert.warpsystem.api.customevents;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

/**
 * Fired after the player is teleported to the warp. It is not Cancellable, so listeners can only react.
 */
public class TeleportToWarpEvent extends Event {

    Player player;
    String warpName;

    public TeleportToWarpEvent(Player player, String warpName) {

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
