/*
 * Bukkit event that SetwarpCommand fires after a new warp is stored, carrying the player, the warp
 * name and its location; since it is not Cancellable, listeners can react to the warp but cannot
 * block it.
 */
package me.skaliert.warpsystem.api.customevents;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class SetWarpEvent extends Event {

    Player player;
    String warpName;
    Location warpLocation;

    public SetWarpEvent(Player player, String warpName, Location warpLocation) {

        this.player = player;
        this.warpName = warpName;
        this.warpLocation = warpLocation;
    }

    public Player getPlayer() {
        return player;
    }

    public String getWarpName() {
        return warpName;
    }

    public Location getWarpLocation() {
        return warpLocation;
    }

    /**
     * Bukkit finds an event's listeners through the static getHandlerList, so every instance
     * shares this one HandlerList and both methods return it.
     */
    private static final HandlerList handlers = new HandlerList();


    @Override
    public HandlerList getHandlers() {
        return handlers;
    }

    public static HandlerList getHandlerList() {
        return handlers;
    }


}
