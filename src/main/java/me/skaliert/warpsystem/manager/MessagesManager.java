/*
 * Ensures the plugin config has a "messages" section with a default for every message key, then
 * serves those messages ready for chat. The constructor creates the section if it is absent.
 * check() then fills in only the keys that are missing, so edits made by operators are kept, and
 * writes the config back. Each text getter reads the current value, replaces %prefix% with the
 * translated prefix and turns '&' colour codes into section codes. Other placeholders such as
 * %warp%, %page% and %pages% are left for callers. The item material and the lore list are
 * returned raw.
 */
package me.skaliert.warpsystem.manager;

import java.util.ArrayList;
import java.util.List;

import me.skaliert.warpsystem.WarpSystem;

import org.bukkit.ChatColor;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.FileConfiguration;

public class MessagesManager {
	
	private WarpSystem plugin;
	private FileConfiguration config;
	/**
	 * The "messages" subsection. Every message path below is relative to it, so "warp.usage" is
	 * stored nested as messages → warp → usage.
	 */
	private ConfigurationSection section;
	
	public MessagesManager(WarpSystem plugin) {
		this.plugin = plugin;
		
		this.config = plugin.getConfig();
		
		// Creating the section first guarantees that section is non-null for check() and for every
		// getter.
		if(config.getConfigurationSection("messages") == null) {
			config.createSection("messages");
			saveConfig();
		}
		
		this.section = config.getConfigurationSection("messages");
		
		check();
	}
	
	/**
	 * Writes a default only where a path is absent, so existing values are never overwritten.
	 * Dotted paths are checked and set as nested keys.
	 */
	private void check() {
		if(!config.contains("check-for-updates")) {
			// This flag sits at the config root, not under messages.
			config.set("check-for-updates", true);
		}
		
		if(!section.contains("prefix")) {
			section.set("prefix", "&7[&9WarpSystem&7]&r");
		}
		
		if(!section.contains("no-player")) {
			section.set("no-player", "%prefix% &cYou must be a player!");
		}
		
		if(!section.contains("no-permission")) {
			section.set("no-permission", "%prefix% &cSorry, you do not have enough permission!");
		}
		
		if(!section.contains("warp-already-exists")) {
			section.set("warp-already-exists", "%prefix% &cThis warp already exists!");
		}
		
		if(!section.contains("warp-not-exists")) {
			section.set("warp-not-exists", "%prefix% &cThis warp does not exist!");
		}
		
		if(!section.contains("setwarp.usage")) {
			section.set("setwarp.usage", "%prefix% &cUsage: /setwarp <name>");
		}
		
		if(!section.contains("setwarp.successful")) {
			section.set("setwarp.successful", "%prefix% &eYou successfully set the warp &6%warp%&e!");
		}
		
		if(!section.contains("warp.usage")) {
			section.set("warp.usage", "%prefix% &cUsage: /warp <name>");
		}
		
		if(!section.contains("warp.successful")) {
			section.set("warp.successful", "%prefix% &eYou have been teleported to &6%warp%&e!");
		}
		
		if(!section.contains("delwarp.usage")) {
			section.set("delwarp.usage", "%prefix% &cUsage: /delwarp <name>");
		}
		
		if(!section.contains("delwarp.successful")) {
			section.set("delwarp.successful", "%prefix% &eYou successfully removed the warp &6%warp%&e!");
		}
		
		if(!section.contains("warps.usage")) {
			section.set("warps.usage", "%prefix% &cUsage: /warps");
		}
		
		if(!section.contains("warps.no-warps")) {
			section.set("warps.no-warps", "%prefix% &cNo warp points set yet!");
		}
		
		if(!section.contains("warp-sign.successful")) {
			section.set("warp-sign.successful", "%prefix% &eYou successfully created a warp sign!");
		}
		
		if(!section.contains("warp-inventory.item.name")) {
			section.set("warp-inventory.item.name", "&6%warp%");
		}
		
		if(!section.contains("warp-inventory.item.material")) {
			section.set("warp-inventory.item.material", "BOOK");
		}
		
		if(!section.contains("warp-inventory.item.lore")) {
			// The lore is stored as a YAML list so it can hold several lines; it is read back with
			// getStringList.
			List<String> lore = new ArrayList<>();
			lore.add("&eClick to teleport!");
			section.set("warp-inventory.item.lore", lore);
		}
		
		if(!section.contains("warp-inventory.next-page")) {
			section.set("warp-inventory.next-page", "&6Next Page");
		}
		
		if(!section.contains("warp-inventory.previous-page")) {
			section.set("warp-inventory.previous-page", "&6Previous Page");
		}
		
		if(!section.contains("warp-inventory.page")) {
			section.set("warp-inventory.page", "&6Page %page%/%pages%");
		}
		
		if(!section.contains("warp-inventory.page-not-exists")) {
			section.set("warp-inventory.page-not-exists", "%prefix% &cThis page do not exist!");
		}
		
		// A single save after all defaults writes every added key at once.
		saveConfig();
	}
	
	/**
	 * The top-level check-for-updates flag, not a message: whether operators are told on joining
	 * that a newer version is out.
	 */
	public boolean checkForUpdates() {
		// The top-level check-for-updates flag, not a message. It is read with getBoolean, so a
		// missing or non-boolean value gives false.
		return config.getBoolean("check-for-updates");
	}
	
	public String getPrefix() {
		// The prefix is translated here, and the getters translate again after substituting it.
		// Codes already converted no longer contain '&', so the second pass leaves them unchanged.
		return ChatColor.translateAlternateColorCodes('&', section.getString("prefix"));
	}
	
	public String getNoPlayerMessage() {
		return ChatColor.translateAlternateColorCodes('&', section.getString("no-player").replace("%prefix%", getPrefix()));
	}
	
	public String getNoPermissionMessage() {
		return ChatColor.translateAlternateColorCodes('&', section.getString("no-permission").replace("%prefix%", getPrefix()));
	}
	
	public String getWarpAlreadyExistsMessage() {
		return ChatColor.translateAlternateColorCodes('&', section.getString("warp-already-exists").replace("%prefix%", getPrefix()));
	}
	
	public String getWarpNotExistsMessage() {
		return ChatColor.translateAlternateColorCodes('&', section.getString("warp-not-exists").replace("%prefix%", getPrefix()));
	}
	
	public String getSetwarpUsageMessage() {
		return ChatColor.translateAlternateColorCodes('&', section.getString("setwarp.usage").replace("%prefix%", getPrefix()));
	}
	
	public String getSetwarpSuccessfulMessage() {
		return ChatColor.translateAlternateColorCodes('&', section.getString("setwarp.successful").replace("%prefix%", getPrefix()));
	}
	
	public String getWarpUsageMessage() {
		return ChatColor.translateAlternateColorCodes('&', section.getString("warp.usage").replace("%prefix%", getPrefix()));
	}
	
	public String getWarpSuccessfulMessage() {
		// The listeners replace %warp% after this returns. Because of that, any '&' codes inside a
		// warp name stay untranslated.
		return ChatColor.translateAlternateColorCodes('&', section.getString("warp.successful").replace("%prefix%", getPrefix()));
	}
	
	public String getDelwarpUsageMessage() {
		return ChatColor.translateAlternateColorCodes('&', section.getString("delwarp.usage").replace("%prefix%", getPrefix()));
	}
	
	public String getDelwarpSuccessfulMessage() {
		return ChatColor.translateAlternateColorCodes('&', section.getString("delwarp.successful").replace("%prefix%", getPrefix()));
	}
	
	public String getWarpsUsageMessage() {
		return ChatColor.translateAlternateColorCodes('&', section.getString("warps.usage").replace("%prefix%", getPrefix()));
	}
	
	public String getWarpsNoWarpsMessage() {
		return ChatColor.translateAlternateColorCodes('&', section.getString("warps.no-warps").replace("%prefix%", getPrefix()));
	}
	
	public String getWarpSignSuccessfulMessage() {
		return ChatColor.translateAlternateColorCodes('&', section.getString("warp-sign.successful").replace("%prefix%", getPrefix()));
	}
	
	public String getWarpInventoryItemName() {
		// %warp% is left in place for the code that builds each menu item.
		return ChatColor.translateAlternateColorCodes('&', section.getString("warp-inventory.item.name").replace("%prefix%", getPrefix()));
	}
	
	public String getWarpInventoryItemMaterial() {
		// Returned untranslated because InventoryClickListener passes it to Material.valueOf, so
		// it must be a constant name such as BOOK.
		return section.getString("warp-inventory.item.material");
	}
	
	public List<String> getWarpInventoryItemLore() {
		// The lore lines are returned with their '&' codes untranslated.
		return section.getStringList("warp-inventory.item.lore");
	}
	
	public String getWarpInventoryNextPage() {
		// InventoryClickListener compares a clicked item's display name with this exact string.
		// The button must therefore be named from this same getter, or clicks on it do nothing.
		return ChatColor.translateAlternateColorCodes('&', section.getString("warp-inventory.next-page").replace("%prefix%", getPrefix()));
	}
	
	public String getWarpInventoryPreviousPage() {
		return ChatColor.translateAlternateColorCodes('&', section.getString("warp-inventory.previous-page").replace("%prefix%", getPrefix()));
	}
	
	public String getWarpInventoryPage() {
		// %page% and %pages% are left for the caller to fill in.
		return ChatColor.translateAlternateColorCodes('&', section.getString("warp-inventory.page").replace("%prefix%", getPrefix()));
	}
	
	public String getWarpInventoryPageNotExists() {
		return ChatColor.translateAlternateColorCodes('&', section.getString("warp-inventory.page-not-exists").replace("%prefix%", getPrefix()));
	}
	
	private void saveConfig() {
		// Saves the plugin's main config, which is the object held in config, so all defaults set
		// above are written.
		plugin.saveConfig();
	}
}
