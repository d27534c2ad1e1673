package me.skaliert.warpsystem;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.skaliert.warpsystem.api.customevents.DeleteWarpEvent;
import me.skaliert.warpsystem.api.customevents.SetWarpEvent;
import me.skaliert.warpsystem.api.customevents.TeleportToWarpEvent;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.junit.jupiter.api.Test;

/** Each player job of the plugin, run from console lines, then the refusals by the rule they rest on. */
class WarpJobsTest extends ServerTest {

    /**
     * Ends just before the warp name, so each use appends the name and §e!; the sound line comes
     * before the chat line.
     */
    static final String TELEPORTED = "[alex] sound ENTITY_ENDERMEN_TELEPORT\n[alex] " + PREFIX + "§eYou have been teleported to §6";
    static final String NOT_EXISTS = PREFIX + "§cThis warp does not exist!\n";
    static final String NO_PERMISSION = "[bob] " + PREFIX + "§cSorry, you do not have enough permission!\n";

    @Test
    void setwarpStoresWhereThePlayerStands() throws Exception {
        // warpsystem.setwarp alone allows /setwarp; the move makes each stored value differ from
        // the join spot.
        run("join alex warpsystem.setwarp", "alex move world_nether 1.5 70 -2 90 45");
        assertEquals("[alex] " + PREFIX + "§eYou successfully set the warp §6home§e!\nevent SetWarpEvent\n", run("alex /setwarp home"));
        // SnakeYAML keeps the file's key order; 70 comes back as 70.0, and yaw and pitch are
        // stored as numbers too.
        assertEquals("{home={world=world_nether, x=1.5, y=70.0, z=-2.0, yaw=90.0, pitch=45.0}}", warps().toString());
    }

    @Test
    void warpTeleportsToTheStoredPlace() throws Exception {
        // The last move takes alex away, so where shows the stored spot only after a real
        // teleport.
        run("join alex op", "alex move world_nether 1.5 70 -2 90 45", "alex /setwarp home", "alex move world 9 9 9");
        assertEquals(TELEPORTED + "home§e!\nevent TeleportToWarpEvent\n[alex] at world_nether 1.5 70.0 -2.0 90.0 45.0\n",
                run("alex /warp home", "alex where"));
    }

    @Test
    void delwarpRemovesTheWarp() throws Exception {
        run("join alex op", "alex /setwarp home");
        assertEquals("[alex] " + PREFIX + "§eYou successfully removed the warp §6home§e!\nevent DeleteWarpEvent\n", run("alex /delwarp home"));
        // The warps section stays, as an empty map.
        assertEquals("{}", warps().toString());
        assertEquals("[alex] " + NOT_EXISTS, run("alex /warp home"));
    }

    @Test
    void warpsOpensTheMenu() throws Exception {
        run("join alex op");
        assertEquals("[alex] " + PREFIX + "§cNo warp points set yet!\n", run("alex /warps"));
        run("alex /setwarp home", "alex /setwarp mine");
        String menu = run("alex /warps");
        // Warps fill slots from 0 in set order as books with one lore line; the bottom row has
        // Previous Page at 45, a gray pane (data 7) at 46, the page counter at 49 and Next Page at
        // 53.
        assertTrue(menu.startsWith("[alex] sound BLOCK_CHEST_OPEN\n[alex] opens \"Warps 1/1\"\n"
                + "  0 BOOK:0 \"§6home\" [§eClick to teleport!]\n  1 BOOK:0 \"§6mine\" [§eClick to teleport!]\n"
                + "  45 ARROW:0 \"§6Previous Page\" null\n  46 STAINED_GLASS_PANE:7 \" \" null\n"), menu);
        assertTrue(menu.contains("  49 PAPER:0 \"§6Page 1/1\" null\n") && menu.endsWith("  53 ARROW:0 \"§6Next Page\" null\n"), menu);
    }

    @Test
    void theMenuTeleportsAndTurnsPages() throws Exception {
        List<String> lines = new ArrayList<>(Arrays.asList("join alex op"));
        // 46 warps, w0 to w45, each at x equal to its index: page 2 turns out to hold w45 alone,
        // so a page holds 45.
        for (int i = 0; i < 46; i++) {
            lines.addAll(Arrays.asList("alex move world " + i + " 64 0", "alex /setwarp w" + i));
        }
        run(lines.toArray(new String[0]));
        run("alex /warps", "alex move world_nether 0 0 0");
        // Slot 3 holds w3, so alex lands at x 3, and the click is still cancelled.
        assertTrue(run("alex click 3", "alex where").endsWith(TELEPORTED + "w3§e!\n[alex] click cancelled\n[alex] at world 3.0 64.0 0.0 0.0 0.0\n"));
        // Raw slot 54 is past the 54 menu slots, so it is slot 0 (54 - 54) of alex's own
        // inventory, where the given book lies; that click is cancelled but teleports nowhere.
        assertEquals("event InventoryClickEvent\n[alex] click cancelled\n[alex] at world 3.0 64.0 0.0 0.0 0.0\n", run("alex give BOOK", "alex click 54", "alex where"));
        // Next Page opens page 2, with w45 in slot 0 and the bar again starting at 45.
        assertTrue(run("alex click 53").contains("opens \"Warps 2/2\"\n  0 BOOK:0 \"§6w45\" [§eClick to teleport!]\n  45 ARROW"));
        assertTrue(run("alex click 0", "alex where").endsWith("[alex] at world 45.0 64.0 0.0 0.0 0.0\n"));
        assertTrue(run("alex click 45").contains("opens \"Warps 1/2\"\n  0 BOOK:0 \"§6w0\""));
    }

    @Test
    void aWarpSignIsMadeOnlyForAKnownWarpAndWithPermission() throws Exception {
        run("join alex op", "join bob", "alex /setwarp home");
        assertEquals("event SignChangeEvent\n[alex] " + PREFIX + "§eYou successfully created a warp sign!\nsign: §1[Warp]|home||\n",
                run("alex sign 1 64 1 [Warp]|home|x|y"));
        // An unknown warp is refused and the sign block is removed.
        assertEquals("event SignChangeEvent\n[alex] " + NOT_EXISTS + "sign: the block is gone\n", run("alex sign 2 64 1 [Warp]|nope"));
        assertEquals("event SignChangeEvent\nsign: [Warp]|home||\n", run("bob sign 3 64 1 [Warp]|home"));
    }

    @Test
    void aWarpSignTeleports() throws Exception {
        // The second sign lacks the brackets; home is the join spot, world 0 64 0.
        run("join alex op", "alex /setwarp home", "alex sign 1 64 1 [Warp]|home", "alex sign 2 64 1 Warp|home", "alex move world 5 64 5");
        assertEquals("event PlayerInteractEvent\n" + TELEPORTED + "home§e!\nevent TeleportToWarpEvent\n[alex] at world 0.0 64.0 0.0 0.0 0.0\n",
                run("alex rightclick 1 64 1", "alex where"));
        run("alex move world 5 64 5");
        assertEquals("event PlayerInteractEvent\n[alex] at world 5.0 64.0 5.0 0.0 0.0\n", run("alex rightclick 2 64 1", "alex where"));
        run("alex /delwarp home");
        assertEquals("event PlayerInteractEvent\n[alex] " + NOT_EXISTS, run("alex rightclick 1 64 1"));
    }

    @Test
    void editedMessagesAndWarpsOutlastARestart() throws Exception {
        run("join alex op", "alex /setwarp b", "alex /setwarp a");
        // The prefix is edited in & codes; after the restart it shows as §a[Warps] and warp a is
        // still known.
        write("plugins/WarpSystem/config.yml", read("plugins/WarpSystem/config.yml").replace("&7[&9WarpSystem&7]&r", "&a[Warps]"));
        restart();
        assertTrue(run("join alex op", "alex /warp a").endsWith("[alex] §a[Warps] §eYou have been teleported to §6a§e!\nevent TeleportToWarpEvent\n"));
        // Reloaded warps keep set order, b before a, not name order.
        assertTrue(run("alex /warps").contains("  0 BOOK:0 \"§6b\" [§eClick to teleport!]\n  1 BOOK:0 \"§6a\""));
    }

    /** What another plugin's listener receives. */
    public static class Recorder implements Listener {

        final List<String> seen = new ArrayList<>();

        @EventHandler
        public void onSetWarp(SetWarpEvent event) {
            seen.add("set " + event.getPlayer().getName() + " " + event.getWarpName() + " " + event.getWarpLocation());
        }

        @EventHandler
        public void onTeleportToWarp(TeleportToWarpEvent event) {
            seen.add("teleport " + event.getPlayer().getName() + " " + event.getWarpName());
        }

        @EventHandler
        public void onDeleteWarp(DeleteWarpEvent event) {
            seen.add("delete " + event.getPlayer().getName() + " " + event.getWarpName());
        }
    }

    @Test
    void otherPluginsHearOfEachWarp() throws Exception {
        Recorder recorder = new Recorder();
        Bukkit.getPluginManager().registerEvents(recorder, plugin);
        run("join alex op", "alex /setwarp home", "alex /warp home", "alex /delwarp home");
        // One event per command, in command order; home holds the join spot.
        assertEquals(Arrays.asList("set alex home world 0.0 64.0 0.0 0.0 0.0", "teleport alex home", "delete alex home"), recorder.seen);
    }

    @Test
    void refusesWithoutPermission() throws Exception {
        // bob holds only warpsystem.warps, enough to open the menu over alex's warp.
        run("join alex op", "alex /setwarp home", "alex sign 1 64 1 [Warp]|home", "join bob warpsystem.warps", "bob /warps");
        // That permission grants none of /setwarp, /warp or /delwarp.
        assertEquals(NO_PERMISSION + "[bob] /setwarp\n" + NO_PERMISSION + "[bob] /warp\n" + NO_PERMISSION + "[bob] /delwarp\n",
                run("bob /setwarp x", "bob /warp home", "bob /delwarp home"));
        // Clicking a warp in the menu is refused to bob as well, and cancelled.
        assertEquals("event InventoryClickEvent\n" + NO_PERMISSION + "[bob] click cancelled\n", run("bob click 0"));
        assertEquals("event PlayerInteractEvent\n" + NO_PERMISSION, run("bob rightclick 1 64 1"));
        // Joining again replaces bob with a player without permissions, who cannot even open
        // /warps; the join event line is dropped before comparing.
        assertEquals(NO_PERMISSION + "[bob] /warps\n", run("join bob", "bob /warps").replace("event PlayerJoinEvent\n", ""));
    }

    @Test
    void refusesWrongArguments() throws Exception {
        run("join alex op");
        // A wrong word count gives the usage: none or two words for /setwarp, none for /warp, two
        // for /delwarp, one for /warps.
        assertEquals("[alex] " + PREFIX + "§cUsage: /setwarp <name>\n[alex] /setwarp\n[alex] " + PREFIX + "§cUsage: /setwarp <name>\n[alex] /setwarp\n"
                + "[alex] " + PREFIX + "§cUsage: /warp <name>\n[alex] /warp\n[alex] " + PREFIX + "§cUsage: /delwarp <name>\n[alex] /delwarp\n"
                + "[alex] " + PREFIX + "§cUsage: /warps\n[alex] /warps\n",
                run("alex /setwarp", "alex /setwarp a b", "alex /warp", "alex /delwarp a b", "alex /warps a"));
    }

    @Test
    void refusesUnknownOrExistingWarps() throws Exception {
        run("join alex op", "alex /setwarp home");
        // An existing name is refused by /setwarp, an unknown one by /warp and /delwarp.
        assertEquals("[alex] " + PREFIX + "§cThis warp already exists!\n[alex] " + NOT_EXISTS + "[alex] " + NOT_EXISTS,
                run("alex /setwarp home", "alex /warp nope", "alex /delwarp nope"));
    }

    @Test
    void refusesPagesPastTheEnds() throws Exception {
        run("join alex op", "alex /setwarp home", "alex /warps");
        String none = "event InventoryClickEvent\n[alex] " + PREFIX + "§cThis page do not exist!\n[alex] click cancelled\n";
        // With one warp there is one page, so both arrows, at 45 and 53, refuse and the clicks
        // stay cancelled.
        assertEquals(none + none, run("alex click 45", "alex click 53"));
    }
}
