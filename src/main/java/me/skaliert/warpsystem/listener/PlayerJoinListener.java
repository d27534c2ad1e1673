/*
 * Listens for player joins and, when the messages manager reports update checks as enabled, asks
 * the update checker for the latest version and warns any operator whose installed plugin version
 * string differs from it.
 */
package me.skaliert.warpsystem.listener;

import me.skaliert.warpsystem.WarpSystem;
import me.skaliert.warpsystem.utils.UpdateChecker;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerJoinListener implements Listener {

	private WarpSystem plugin;

	public PlayerJoinListener(WarpSystem plugin) {
		this.plugin = plugin;
	}

	@EventHandler
	public void handlePlayerJoin(PlayerJoinEvent event) {
		Player player = event.getPlayer();
		String prefix = plugin.getMessagesManager().getPrefix();
		
		if (plugin.getMessagesManager().checkForUpdates()) {
			if (player.isOp()) {
				new UpdateChecker(plugin, 88117).getLatestVersion(version -> {
					// The comparison is case-insensitive string equality, so any mismatch triggers
					// the warning, including a local version newer than the fetched one.
					if (!plugin.getDescription().getVersion().equalsIgnoreCase(version)) player.sendMessage(prefix + " §cThe plugin is not up to date! Download the newest version of WarpSystem on spigotmc.org!");
				});
			}
		}
	}

}
