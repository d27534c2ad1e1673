/*
 * Stores warp points in warps.yml under a "warps" section, with one subsection per name holding
 * the world name, x, y, z, yaw and pitch. The file is created at construction if it is missing and
 * loaded into memory once. All reads use that copy, and every change saves the whole file. Warp
 * names are the section's direct keys, and getWarps lists them in the order those keys come back.
 */
package me.skaliert.warpsystem.manager;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.YamlConfiguration;

public class WarpManager {
	
	/**
	 * A relative path, resolved against the server process's working directory.
	 */
	private File warps = new File("plugins/WarpSystem/warps.yml");
	private YamlConfiguration config;
	private ConfigurationSection section;
	
	public WarpManager() {
		if(!warps.exists()) {
			try {
				warps.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		
		// A new, empty file loads as an empty configuration, which then gets the "warps" section
		// below.
		this.config = YamlConfiguration.loadConfiguration(warps);
		
		if(config.getConfigurationSection("warps") == null) {
			config.createSection("warps");
			saveConfig();
		}
		
		this.section = config.getConfigurationSection("warps");
	}
	
	public void setWarp(String warp, Location location) {
		// An existing warp is never overwritten, and nothing tells the caller whether the write
		// happened.
		if(!warpExists(warp)) {
			section.set(warp + ".world", location.getWorld().getName());
			section.set(warp + ".x", location.getX());
			section.set(warp + ".y", location.getY());
			section.set(warp + ".z", location.getZ());
			section.set(warp + ".yaw", location.getYaw());
			section.set(warp + ".pitch", location.getPitch());
			
			saveConfig();
		}
	}
	
	public void deleteWarp(String warp) {
		if(warpExists(warp)) {
			// Setting the name to null removes its whole subsection, coordinates included.
			section.set(warp, null);
			saveConfig();
		}
	}
	
	public Location getWarpLocation(String warp) {
		// Bukkit.getWorld gives null when that world is not loaded, and the Location then carries
		// a null world.
		World world = Bukkit.getWorld(section.getString(warp + ".world"));
		double x = section.getDouble(warp + ".x");
		double y = section.getDouble(warp + ".y");
		double z = section.getDouble(warp + ".z");
		// Yaw and pitch are stored from floats and read back as doubles, so they are narrowed
		// again here.
		float yaw = (float) section.getDouble(warp + ".yaw");
		float pitch = (float) section.getDouble(warp + ".pitch");
		
		return new Location(world, x, y, z, yaw, pitch);
	}
	
	public List<String> getWarps() {
		List<String> warps = new ArrayList<>();
		// getKeys(false) yields only the direct children, which are the warp names, and not their
		// coordinate keys. A new list is built on every call.
		for(String key : section.getKeys(false)) {
			warps.add(key);
		}
		
		return warps;
	}
	
	public boolean warpExists(String warp) {
		// The name must match a stored key exactly, including case.
		if(section.getKeys(false).contains(warp)) {
			return true;
		}else {
			return false;
		}
	}
	
	private void saveConfig() {
		try {
			config.save(warps);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
