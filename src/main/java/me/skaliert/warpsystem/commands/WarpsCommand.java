/*
 * Handles /warps for players with warpsystem.warps by opening the first page of the warp menu; any
 * argument at all gets the usage message instead.
 */
package me.skaliert.warpsystem.commands;

import me.skaliert.warpsystem.WarpSystem;
import me.skaliert.warpsystem.inventory.WarpInventory;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class WarpsCommand implements CommandExecutor {

    private WarpSystem plugin;

    public WarpsCommand(WarpSystem plugin) {

        this.plugin = plugin;

    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        if(sender instanceof Player) {

            Player player = (Player) sender;

            if(player.hasPermission("warpsystem.warps")) {

                if(args.length == 0) {

                    // A new WarpInventory is made for each call because it keeps no page state;
                    // the page number later lives only in the open inventory's title.
                    new WarpInventory(plugin).openWarpInventory(player);
                    return true;

                } else player.sendMessage(plugin.getMessagesManager().getWarpsUsageMessage());

            } else player.sendMessage(plugin.getMessagesManager().getNoPermissionMessage());

        } else sender.sendMessage(plugin.getMessagesManager().getNoPlayerMessage());


        // Returning false after a rejection makes Bukkit also print the declared usage.
        return false;
    }
}
