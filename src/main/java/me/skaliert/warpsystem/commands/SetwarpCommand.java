/*
 * Handles /setwarp <name> for players with warpsystem.setwarp: the name must be the single
 * argument and must not exist yet, so this command never overwrites a warp. The player's current
 * position becomes the warp, the success text gets %warp% replaced, and a SetWarpEvent is fired
 * once the warp is stored.
 */
package me.skaliert.warpsystem.commands;

import me.skaliert.warpsystem.WarpSystem;
import me.skaliert.warpsystem.api.customevents.SetWarpEvent;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SetwarpCommand implements CommandExecutor {

    private WarpSystem plugin;

    public SetwarpCommand(WarpSystem plugin) {

        this.plugin = plugin;

    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        if(sender instanceof Player) {

            Player player = (Player) sender;

            if(player.hasPermission("warpsystem.setwarp")) {

                // Takes exactly one argument: /setwarp spawn creates warp spawn, while /setwarp or
                // /setwarp a b gets the usage message.
                if(args.length == 1) {

                    String warp = args[0];

                    if(plugin.getWarpManager().warpExists(warp)) {

                        player.sendMessage(plugin.getMessagesManager().getWarpAlreadyExistsMessage());
                        return true;

                    }

                    // The position is read when the command runs, so the warp lands exactly where
                    // the player stands, including the direction they face.
                    Location location = player.getLocation();

                    plugin.getWarpManager().setWarp(warp, location);

                    player.sendMessage(plugin.getMessagesManager().getSetwarpSuccessfulMessage()
                            .replace("%warp%", warp));

                    // The event receives the same Location reference that was passed to setWarp.
                    SetWarpEvent event = new SetWarpEvent(player, warp, location);
                    Bukkit.getPluginManager().callEvent(event);
                    return true;


                } else player.sendMessage(plugin.getMessagesManager().getSetwarpUsageMessage());

            } else player.sendMessage(plugin.getMessagesManager().getNoPermissionMessage());

        } else sender.sendMessage(plugin.getMessagesManager().getNoPlayerMessage());

        return false;
    }
}
