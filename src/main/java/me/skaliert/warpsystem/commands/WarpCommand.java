/*
 * Handles /warp <name> for players with warpsystem.warp: the single argument must name an existing
 * warp, and the player is teleported to that warp's stored location. A sound, the success message
 * with %warp% replaced and a TeleportToWarpEvent follow the teleport, so the event reports a move
 * that has already happened.
 */
package me.skaliert.warpsystem.commands;

import me.skaliert.warpsystem.WarpSystem;
import me.skaliert.warpsystem.api.customevents.TeleportToWarpEvent;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class WarpCommand implements CommandExecutor {

    private WarpSystem plugin;

    public WarpCommand(WarpSystem plugin) {

        this.plugin = plugin;

    }



    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        if(sender instanceof Player) {

            Player player = (Player) sender;

            if(player.hasPermission("warpsystem.warp")) {

                if(args.length == 1) {

                    String warp = args[0];

                    // This check runs first, so getWarpLocation is only asked for names the
                    // manager reports as existing.
                    if(!plugin.getWarpManager().warpExists(warp)) {

                        player.sendMessage(plugin.getMessagesManager().getWarpNotExistsMessage());
                        return true;

                    }

                    Location location = plugin.getWarpManager().getWarpLocation(warp);

                    player.teleport(location);
                    // player.getLocation() is read after the teleport, so the sound plays at the
                    // destination.
                    player.playSound(player.getLocation(), Sound.ENTITY_ENDERMEN_TELEPORT, 1.0F, 1.0F);

                    player.sendMessage(plugin.getMessagesManager().getWarpSuccessfulMessage().replace("%warp%", warp));

                    TeleportToWarpEvent event = new TeleportToWarpEvent(player, warp);
                    Bukkit.getPluginManager().callEvent(event);
                    return true;


                } else player.sendMessage(plugin.getMessagesManager().getWarpUsageMessage());

            } else player.sendMessage(plugin.getMessagesManager().getNoPermissionMessage());

        } else sender.sendMessage(plugin.getMessagesManager().getNoPlayerMessage());


        // Returning false after any rejection message makes Bukkit also print the command's
        // declared usage.
        return false;
    }
}
