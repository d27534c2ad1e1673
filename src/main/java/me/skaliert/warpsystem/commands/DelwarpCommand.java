/*
 * Handles /delwarp <name>: only players with warpsystem.delwarp may run it, and they must pass
 * exactly one argument naming an existing warp. The warp is removed through the WarpManager, the
 * player gets the success text with %warp% replaced by the name, and a DeleteWarpEvent is then
 * fired so listeners learn of a deletion that has already happened.
 */
package me.skaliert.warpsystem.commands;

import me.skaliert.warpsystem.WarpSystem;
import me.skaliert.warpsystem.api.customevents.DeleteWarpEvent;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class DelwarpCommand implements CommandExecutor {

    private WarpSystem plugin;

    public DelwarpCommand(WarpSystem plugin) {

        this.plugin = plugin;

    }


    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        if(sender instanceof Player) {

            Player player = (Player) sender;

            if(player.hasPermission("warpsystem.delwarp")) {

                if(args.length == 1) {

                    String warp = args[0];

                    // A missing warp ends with true, so Bukkit shows only the plugin's own message
                    // and no usage text.
                    if(!plugin.getWarpManager().warpExists(warp)) {

                        player.sendMessage(plugin.getMessagesManager().getWarpNotExistsMessage());
                        return true;

                    }

                    plugin.getWarpManager().deleteWarp(warp);

                    player.sendMessage(plugin.getMessagesManager().getDelwarpSuccessfulMessage().replace("%warp%", warp));

                    DeleteWarpEvent event = new DeleteWarpEvent(player, warp);
                    Bukkit.getPluginManager().callEvent(event);
                    return true;



                } else player.sendMessage(plugin.getMessagesManager().getDelwarpUsageMessage());




            } else player.sendMessage(plugin.getMessagesManager().getNoPermissionMessage());

        } else sender.sendMessage(plugin.getMessagesManager().getNoPlayerMessage());

        // Reached only after a usage, permission or player-only message; returning false makes
        // Bukkit also print the usage text declared for the command.
        return false;
    }
}
