// Stand-in for the Bukkit API (see README): a plugin with its plugin.yml and plugins/<name>/config.yml.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin {

    private static final Map<Class<?>, JavaPlugin> plugins = new HashMap<>();
    private final PluginDescriptionFile description;
    private FileConfiguration config;

    /** Reads plugin.yml through the class loader that loaded the plugin's class. */
    public JavaPlugin() {
        description = new PluginDescriptionFile(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
        plugins.put(getClass(), this);
    }

    /** The instance of that class that the server made last. */
    public static <T extends JavaPlugin> T getPlugin(Class<T> clazz) {
        return clazz.cast(plugins.get(clazz));
    }

    public void onEnable() {
    }

    public PluginDescriptionFile getDescription() {
        return description;
    }

    public Logger getLogger() {
        return Logger.getLogger(description.getName());
    }

    public PluginCommand getCommand(String name) {
        return description.getCommand(name);
    }

    public FileConfiguration getConfig() {
        if (config == null) {
            // Unlike Bukkit, this attaches no defaults from the config.yml packed with the plugin,
            // so missing keys read as null, 0 or false.
            config = YamlConfiguration.loadConfiguration(getConfigFile());
        }
        return config;
    }

    public void saveConfig() {
        try {
            getConfigFile().getParentFile().mkdirs();
            getConfig().save(getConfigFile());
        } catch (IOException e) {
            getLogger().log(Level.SEVERE, "Could not save config.yml", e);
        }
    }

    private File getConfigFile() {
        return new File("plugins/" + description.getName(), "config.yml");
    }
}
