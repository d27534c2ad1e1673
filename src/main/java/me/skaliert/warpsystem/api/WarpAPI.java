package me.skaliert.warpsystem.api;

import java.util.List;

import me.skaliert.warpsystem.manager.WarpManager;

import org.bukkit.Location;

/**
 * Static facade over its own WarpManager, built when the class loads; it is not the instance held
 * by WarpSystem.
 */
public class WarpAPI {

    private static WarpManager warpManager = new WarpManager();

    public static void setWarp(String warp, Location location) {

        warpManager.setWarp(warp, location);

    }

    public static void deleteWarp(String warp) {

        warpManager.deleteWarp(warp);

    }

    public static boolean warpExists(String warp) {

        return warpManager.warpExists(warp);

    }

    public static Location getWarpLocation(String warp) {

        return warpManager.getWarpLocation(warp);

    }

    public static List<String> getWarps() {

        return warpManager.getWarps();

    }


}
