/*
 * Lets other plugins set, delete, check, look up and list warps through static calls that pass
 * straight through to the plugin's WarpManager.
 */
package me.skaliert.warpsystem.api;

import java.util.List;

import me.skaliert.warpsystem.WarpSystem;
import me.skaliert.warpsystem.manager.WarpManager;

import org.bukkit.Location;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Static facade over the WarpManager held by the enabled WarpSystem, so it shares its warps with
 * the commands.
 */
public class WarpAPI {

    /**
     * Looks up the plugin instance on every call instead of caching it, so a manager replaced
     * through setWarpManager is used from the next call on; getPlugin fails if WarpSystem is not
     * loaded as a plugin.
     */
    private static WarpManager warpManager() {
        return JavaPlugin.getPlugin(WarpSystem.class).getWarpManager();
    }

    public static void setWarp(String warp, Location location) {

        warpManager().setWarp(warp, location);

    }

    public static void deleteWarp(String warp) {

        warpManager().deleteWarp(warp);

    }

    public static boolean warpExists(String warp) {

        return warpManager().warpExists(warp);

    }

    public static Location getWarpLocation(String warp) {

        return warpManager().getWarpLocation(warp);

    }

    public static List<String> getWarps() {

        return warpManager().getWarps();

    }


}
