/*
 * Builds a paged chest menu of warps, 45 per page in the order getWarps returns them, in a 54-slot
 * inventory. The bottom row (slots 45-53) holds filler panes, a back arrow at 45, a page indicator
 * at 49 and a next arrow at 53. The current page is stored only in the title "Warps page/pages":
 * openNextPage and openPreviousPage parse it from the player's open inventory, so they must only
 * run while a page built here is open. Each method reads the warp list and counts the pages again,
 * so warps added or deleted meanwhile show up on the next page turn.
 */
package me.skaliert.warpsystem.inventory;

import java.util.ArrayList;
import java.util.List;

import me.skaliert.warpsystem.WarpSystem;
import me.skaliert.warpsystem.utils.ItemBuilder;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class WarpInventory {

    private WarpSystem plugin;

    public WarpInventory(WarpSystem plugin) {

        this.plugin = plugin;

    }

    /**
     * Opens page 1; if the list is empty it only sends the no-warps message, and no sound plays
     * and nothing opens.
     */
    public void openWarpInventory(Player player) {

        List<String> warps = plugin.getWarpManager().getWarps();

        if(warps.isEmpty()) {

            player.sendMessage(plugin.getMessagesManager().getWarpsNoWarpsMessage());
            return;

        }

        player.playSound(player.getLocation(), Sound.BLOCK_CHEST_OPEN, 1.0F, 1.0F);

        int all = warps.size();
        // This is the ceiling of all / 45: 100 warps give rest 10 and 3 pages, 90 give rest 0 and
        // 2 pages, and 45 give 1 page.
        int rest = all % 45;
        int pages;
        if(rest > 0) {

            pages = (all / 45) + 1;

        } else pages = (all / 45);


        // openNextPage and openPreviousPage split this title on the space and the slash, so
        // changing its format breaks page turning.
        Inventory inventory = Bukkit.createInventory(null, 54, "Warps " + 1 + "/" + pages);

        // Fills the whole bottom row with panes (data value 7) first; the three controls below
        // then overwrite slots 45, 49 and 53.
        for(int i = 0;i < 9;i++) {

            inventory.setItem(i+45, new ItemBuilder(Material.STAINED_GLASS_PANE, (short) 7).setName(" ").build());

        }

        // *** BACK ***
        inventory.setItem(45, new ItemBuilder(Material.ARROW)
                .setName(plugin.getMessagesManager().getWarpInventoryPreviousPage()).build());

        // *** PAGE ITEM ***
        inventory.setItem(49, new ItemBuilder(Material.PAPER)
                .setName(plugin.getMessagesManager().getWarpInventoryPage().replace("%page%", "1").replace("%pages%", String.valueOf(pages))).build());

        // *** NEXT ***
        inventory.setItem(53, new ItemBuilder(Material.ARROW)
                .setName(plugin.getMessagesManager().getWarpInventoryNextPage()).build());


        // addItem puts each warp in the first empty slot, which can only be 0-44 because the
        // bottom row is full. With more than 45 warps the rest find no room, and the leftovers
        // addItem returns are ignored, so page 1 shows the first 45.
        for(int i = 0;i < warps.size();i++) {

            List<String> lore = plugin.getMessagesManager().getWarpInventoryItemLore();
            List<String> translated = new ArrayList<>();

            for(String row : lore) {

                translated.add(ChatColor.translateAlternateColorCodes('&', row));

            }

            // Material.valueOf throws IllegalArgumentException if the configured material name is
            // not an exact Material constant.
            inventory.addItem(new ItemBuilder(Material.valueOf(plugin.getMessagesManager().getWarpInventoryItemMaterial()))
                    .setName(plugin.getMessagesManager().getWarpInventoryItemName().replace("%warp%", warps.get(i)))
                    .setLore(translated).build());

        }


        player.openInventory(inventory);

    }


    /**
     * Shows the page after the one named in the open title, or sends the page-not-exists message
     * when that page is beyond the newly counted total.
     */
    public void openNextPage(Player player) {

        List<String> warps = plugin.getWarpManager().getWarps();

        if(warps.isEmpty()) {

            player.sendMessage(plugin.getMessagesManager().getWarpsNoWarpsMessage());
            return;

        }

        int all = warps.size();
        int rest = all % 45;
        int pages;
        if(rest > 0) {

            pages = (all / 45) + 1;

        } else pages = (all / 45);

        // With the title "Warps 2/3", title[1] is "2/3", so page parses to 2 and then becomes 3; a
        // title of any other shape throws here, outside the try below.
        String[] title = player.getOpenInventory().getTitle().split(" ");
        String[] titlePages = title[1].split("/");

        int page = Integer.parseInt(titlePages[0]);

        page++;

        if(page > pages) {

            player.sendMessage(plugin.getMessagesManager().getWarpInventoryPageNotExists());
            return;

        }

        player.playSound(player.getLocation(), Sound.BLOCK_LEVER_CLICK, 1.0F, 1.0F);

        Inventory inventory = Bukkit.createInventory(null, 54, "Warps " + page + "/" + pages);

        for(int i = 0;i < 9;i++) {

            inventory.setItem(i+45, new ItemBuilder(Material.STAINED_GLASS_PANE, (short) 7).setName(" ").build());

        }

        // *** BACK ***
        inventory.setItem(45, new ItemBuilder(Material.ARROW)
                .setName(plugin.getMessagesManager().getWarpInventoryPreviousPage()).build());

        // *** PAGE ITEM ***
        inventory.setItem(49, new ItemBuilder(Material.PAPER)
                .setName(plugin.getMessagesManager()
                        .getWarpInventoryPage().replace("%page%", String.valueOf(page))
                        .replace("%pages%", String.valueOf(pages))).build());

        // *** NEXT ***
        inventory.setItem(53, new ItemBuilder(Material.ARROW)
                .setName(plugin.getMessagesManager().getWarpInventoryNextPage()).build());


        try {
            for(int i = 0;i < warps.size();i++) {

                List<String> lore = plugin.getMessagesManager().getWarpInventoryItemLore();
                List<String> translated = new ArrayList<>();

                for(String row : lore) {

                    translated.add(ChatColor.translateAlternateColorCodes('&', row));

                }

                // Turns slot i of this page into an index in the full list: on page 3 of 100
                // warps, counter starts at 90; at i = 10 it reaches 100, get throws, and the catch
                // ends the loop.
                int counter = ((page - 1) * 45) + i;
                String warp = warps.get(counter);

                inventory.addItem(new ItemBuilder(Material.valueOf(plugin.getMessagesManager().getWarpInventoryItemMaterial()))
                        .setName(plugin.getMessagesManager().getWarpInventoryItemName().replace("%warp%", warp))
                        .setLore(translated).build());

            }
        } catch(IndexOutOfBoundsException ignore) {

            // end of the warp list reached

        }


        player.openInventory(inventory);



    }


    /**
     * Shows the page before the one named in the open title; from page 1 the page becomes 0, so
     * the page-not-exists message is sent instead.
     */
    public void openPreviousPage(Player player) {

        List<String> warps = plugin.getWarpManager().getWarps();

        if(warps.isEmpty()) {

            player.sendMessage(plugin.getMessagesManager().getWarpsNoWarpsMessage());
            return;

        }

        int all = warps.size();
        int rest = all % 45;
        int pages;
        if(rest > 0) {

            pages = (all / 45) + 1;

        } else pages = (all / 45);

        String[] title = player.getOpenInventory().getTitle().split(" ");
        String[] titlePages = title[1].split("/");

        int page = Integer.parseInt(titlePages[0]);

        page--;

        if(page <= 0) {

            player.sendMessage(plugin.getMessagesManager().getWarpInventoryPageNotExists());
            return;

        }

        player.playSound(player.getLocation(), Sound.BLOCK_LEVER_CLICK, 1.0F, 1.0F);

        Inventory inventory = Bukkit.createInventory(null, 54, "Warps " + page + "/" + pages);

        for(int i = 0;i < 9;i++) {

            inventory.setItem(i+45, new ItemBuilder(Material.STAINED_GLASS_PANE, (short) 7).setName(" ").build());

        }

        // *** BACK ***
        inventory.setItem(45, new ItemBuilder(Material.ARROW)
                .setName(plugin.getMessagesManager().getWarpInventoryPreviousPage()).build());

        // *** PAGE ITEM ***
        inventory.setItem(49, new ItemBuilder(Material.PAPER)
                .setName(plugin.getMessagesManager()
                        .getWarpInventoryPage().replace("%page%", String.valueOf(page))
                        .replace("%pages%", String.valueOf(pages))).build());

        // *** NEXT ***
        inventory.setItem(53, new ItemBuilder(Material.ARROW)
                .setName(plugin.getMessagesManager().getWarpInventoryNextPage()).build());


        try {
            for(int i = 0;i < warps.size();i++) {

                List<String> lore = plugin.getMessagesManager().getWarpInventoryItemLore();
                List<String> translated = new ArrayList<>();

                for(String row : lore) {

                    translated.add(ChatColor.translateAlternateColorCodes('&', row));

                }

                // Same indexing as in openNextPage: from "Warps 3/3" the page becomes 2, and the
                // items start at warp 45 and fill slots 0-44.
                int counter = ((page - 1) * 45) + i;
                String warp = warps.get(counter);

                inventory.addItem(new ItemBuilder(Material.valueOf(plugin.getMessagesManager().getWarpInventoryItemMaterial()))
                        .setName(plugin.getMessagesManager().getWarpInventoryItemName().replace("%warp%", warp))
                        .setLore(translated).build());

            }
        } catch(IndexOutOfBoundsException ignore) {

            // end of the warp list reached

        }


        player.openInventory(inventory);

    }






}
