/*
 * Checks that WarpAPI and the commands share one set of warps: a warp set through the API is
 * reached by /warp at its exact coordinates, and one set by command follows it in WarpAPI.getWarps
 * and in warps.yml.
 */
package me.skaliert.warpsystem;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Map;

import me.skaliert.warpsystem.api.WarpAPI;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.junit.jupiter.api.Test;

class WarpAPITest extends ServerTest {

    @Test
    void sharesTheWarpsOfTheCommands() throws Exception {
        run("join alex op");
        WarpAPI.setWarp("spawn", new Location(Bukkit.getWorld("world_nether"), 1, 2, 3, 0, 0));
        assertTrue(run("alex /warp spawn", "alex where").endsWith("event TeleportToWarpEvent\n[alex] at world_nether 1.0 2.0 3.0 0.0 0.0\n"));
        run("alex /setwarp home");
        assertEquals(Arrays.asList("spawn", "home"), WarpAPI.getWarps());
        assertEquals("[spawn, home]", ((Map<?, ?>) warps()).keySet().toString());
    }
}
