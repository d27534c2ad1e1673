/*
 * Turns a sign whose first line is typed as "[Warp]" into a warp sign. If the named warp exists,
 * the header is rewritten to the colour-coded form that PlayerInteractListener looks for, and the
 * lower two lines are cleared. Otherwise the sign is broken. Players without the create permission
 * get no message, and their sign stays as typed.
 */
package me.skaliert.warpsystem.listener;

import me.skaliert.warpsystem.WarpSystem;

import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.SignChangeEvent;

public class SignChangeListener implements Listener {
	
	private WarpSystem plugin;
	
	public SignChangeListener(WarpSystem plugin) {
		this.plugin = plugin;
	}
	
	@EventHandler
	public void handleSignChange(SignChangeEvent event) {
		Player player = event.getPlayer();
		
		if(event.getLine(0).equals("[Warp]")) {
			if(player.hasPermission("warpsystem.warpsign.create")) {
				String warp = event.getLine(1);
				
				if(!plugin.getWarpManager().warpExists(warp)) {
					// breakNaturally drops the sign as an item, so the player gets it back.
					event.getBlock().breakNaturally();
					player.sendMessage(plugin.getMessagesManager().getWarpNotExistsMessage());
					return;
				}
				
				// Lines set on the event are what the sign shows once the event completes.
				event.setLine(0, "§1[Warp]");
				event.setLine(1, warp);
				event.setLine(2, "");
				event.setLine(3, "");
				
				Sign sign = (Sign) event.getBlock().getState();
				sign.update(true);
				
				player.sendMessage(plugin.getMessagesManager().getWarpSignSuccessfulMessage());
			}
		}
	}
}
