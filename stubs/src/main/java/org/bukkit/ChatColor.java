// Stand-in for the Bukkit API (see README): hands the work on to bungeecord-chat's ChatColor.
package org.bukkit;

public enum ChatColor {
    ;

    public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
        return net.md_5.bungee.api.ChatColor.translateAlternateColorCodes(altColorChar, textToTranslate);
    }
}
