/*
 * Teleports a player who right-clicks a sign whose first line is the colour-coded "[Warp]" header
 * to the warp named on its second line. A TeleportToWarpEvent is then fired. The header must match
 * exactly what SignChangeListener writes, so a sign typed by hand with plain "[Warp]" is not
 * recognised here. The permission is checked before the warp lookup, and a missing warp ends with
 * a message and no teleport.
 */
package me.skaliert.warpsystem.listener;

import me.skaliert.warpsystem.WarpSystem;
import me.skaliert.warpsystem.api.customevents.TeleportToWarpEvent;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class PlayerInteractListener implements Listener {
	
	private WarpSystem plugin;
	
	public PlayerInteractListener(WarpSystem plugin) {
		this.plugin = plugin;
	}
	
	@EventHandler
	public void handlePlayerInteract(PlayerInteractEvent event) {
		Player player = event.getPlayer();
		
		// The action is tested first because getClickedBlock is null for clicks in the air. Both
		// the standing and the wall sign block types are accepted.
		if(event.getAction() == Action.RIGHT_CLICK_BLOCK && (event.getClickedBlock().getType() == Material.SIGN || event.getClickedBlock().getType() == Material.WALL_SIGN)) {
			Sign sign = (Sign) event.getClickedBlock().getState();
			
			if(sign.getLine(0).equals("§1[Warp]")) {
				if(player.hasPermission("warpsystem.warpsign.use")) {
					// Only permitted players have the click cancelled. Others get the
					// no-permission message, and their interaction goes ahead as usual.
					event.setCancelled(true);
					
					String warp = sign.getLine(1);
					
					// The second line is matched exactly, including case, against the stored warp
					// names.
					if(!plugin.getWarpManager().warpExists(warp)) {
						player.sendMessage(plugin.getMessagesManager().getWarpNotExistsMessage());
						return;
					}
					
					player.teleport(plugin.getWarpManager().getWarpLocation(warp));
					player.playSound(player.getLocation(), Sound.ENTITY_ENDERMEN_TELEPORT, 1, 1);
					player.sendMessage(plugin.getMessagesManager().getWarpSuccessfulMessage().replace("%warp%", warp));
					
					// The event is fired only after the teleport and the chat message have
					// happened. The inventory menu path does not fire it.
					TeleportToWarpEvent teleportToWarpEvent = new TeleportToWarpEvent(player, warp);
					Bukkit.getPluginManager().callEvent(teleportToWarpEvent);
				}else {
					player.sendMessage(plugin.getMessagesManager().getNoPermissionMessage());
				}
			}
		}
	}
}
