/*
 * Turns clicks in the paged warp menu into teleports or page changes. Any click while an inventory
 * titled "Warps …" is open is cancelled. A clicked item in the top 45 slots is mapped back to a
 * warp name: the page number is read from the title, and that position is looked up in
 * WarpManager.getWarps(). Clicks lower down are checked against the translated button names from
 * MessagesManager. The second space-separated word of the title must begin with the page number,
 * followed by a slash or nothing.
 */
package me.skaliert.warpsystem.listener;

import me.skaliert.warpsystem.WarpSystem;
import me.skaliert.warpsystem.inventory.WarpInventory;

import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;

public class InventoryClickListener implements Listener {
	
	private WarpSystem plugin;
	
	public InventoryClickListener(WarpSystem plugin) {
		this.plugin = plugin;
	}
	
	@EventHandler
	public void handleInventoryClick(InventoryClickEvent event) {
		Player player = (Player) event.getWhoClicked();
		
		if(event.getInventory().getTitle().startsWith("Warps ")) {
			// The click is cancelled before any other check, so no item can be taken, moved or
			// dropped while the menu is open. This also holds for empty slots and for the player's
			// own inventory.
			event.setCancelled(true);
			if(event.getCurrentItem() != null) {
				ItemStack item = event.getCurrentItem();

				// Raw slots 0 to 44 are the warp grid of the top inventory.
				if(event.getRawSlot() < 45) {					
					// Only items of the configured material count as warp entries, and any other
					// item in the grid is ignored. The configured name must be a Material
					// constant, or valueOf throws.
					if(item.getType() == Material.valueOf(plugin.getMessagesManager().getWarpInventoryItemMaterial())) {
						String[] title = event.getInventory().getTitle().split(" ");
						String[] titlePages = title[1].split("/");
						int page = Integer.parseInt(titlePages[0]);
	
						// For example, a click on slot 10 of page 3 gives (3 - 1) * 45 + 10 = 100,
						// which is the 101st name in getWarps() order. The grid must have been
						// filled in that same order.
						int counter = (page - 1) * 45 + event.getRawSlot();
	
						String warp = plugin.getWarpManager().getWarps().get(counter);
	
						if(player.hasPermission("warpsystem.warp")) {
							player.teleport(plugin.getWarpManager().getWarpLocation(warp));
							player.playSound(player.getLocation(), Sound.ENTITY_ENDERMEN_TELEPORT, 1, 1);
							player.sendMessage(plugin.getMessagesManager().getWarpSuccessfulMessage().replace("%warp%", warp));
	
							// Resends the inventory so the client's view matches again after the
							// cancelled click.
							player.updateInventory();
						}else {
							player.sendMessage(plugin.getMessagesManager().getNoPermissionMessage());
						}
					}					
				}else if(item.hasItemMeta() && item.getItemMeta().hasDisplayName()) {
					// Slots 45 to 53 form the navigation row, the player's own slots follow. Buttons
					// are matched only by their exact translated display name.
					if(item.getItemMeta().getDisplayName().equals(plugin.getMessagesManager().getWarpInventoryPreviousPage())) {
						new WarpInventory(plugin).openPreviousPage(player);
					}else if(item.getItemMeta().getDisplayName().equals(plugin.getMessagesManager().getWarpInventoryNextPage())) {
						new WarpInventory(plugin).openNextPage(player);
					}
				}
			}
		}
	}
}
