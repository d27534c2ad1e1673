/*
 * Enables the plugin: it makes sure the data folder exists, creates the one WarpManager and
 * MessagesManager, and binds four commands and four listeners. Each of these gets this plugin and
 * reaches both managers through the getters when it runs, as WarpAPI also does.
 */
package me.skaliert.warpsystem;

import java.io.File;

import me.skaliert.warpsystem.commands.DelwarpCommand;
import me.skaliert.warpsystem.commands.SetwarpCommand;
import me.skaliert.warpsystem.commands.WarpCommand;
import me.skaliert.warpsystem.commands.WarpsCommand;
import me.skaliert.warpsystem.listener.InventoryClickListener;
import me.skaliert.warpsystem.listener.PlayerInteractListener;
import me.skaliert.warpsystem.listener.PlayerJoinListener;
import me.skaliert.warpsystem.listener.SignChangeListener;
import me.skaliert.warpsystem.manager.MessagesManager;
import me.skaliert.warpsystem.manager.WarpManager;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class WarpSystem extends JavaPlugin {

    private WarpManager warpManager;
    private MessagesManager messagesManager;
    /**
     * The path is relative to the server's working directory, and mkdir creates only the last
     * directory, so this relies on the plugins folder already existing.
     */
    File file = new File("plugins/WarpSystem");

    @Override
    public void onEnable() {

        init();

    }


    private void init() {

        if(!file.exists()) {

            file.mkdir();

        }

        // The managers are built before the executors and listeners, so any of those that reads a
        // manager while being constructed finds it set.
        setWarpManager(new WarpManager());
        setMessagesManager(new MessagesManager(this));


        // getCommand returns null for a command that plugin.yml does not declare, so all four
        // names must be declared there or enabling fails with a NullPointerException.
        getCommand("setwarp").setExecutor(new SetwarpCommand(this));
        getCommand("warp").setExecutor(new WarpCommand(this));
        getCommand("delwarp").setExecutor(new DelwarpCommand(this));
        getCommand("warps").setExecutor(new WarpsCommand(this));

        Bukkit.getPluginManager().registerEvents(new SignChangeListener(this), this);
        Bukkit.getPluginManager().registerEvents(new PlayerInteractListener(this), this);
        Bukkit.getPluginManager().registerEvents(new InventoryClickListener(this), this);
        Bukkit.getPluginManager().registerEvents(new PlayerJoinListener(this), this);


    }

    public WarpManager getWarpManager() {
        return warpManager;
    }

    public void setWarpManager(WarpManager warpManager) {
        this.warpManager = warpManager;
    }

    public MessagesManager getMessagesManager() {
        return messagesManager;
    }

    public void setMessagesManager(MessagesManager messagesManager) {
        this.messagesManager = messagesManager;
    }
}
