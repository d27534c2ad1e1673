/*
 * Checks the state right after enabling: the version from plugin.yml, a refusal of every command
 * sent by the console, a config.yml holding the default messages and a warps.yml whose warps
 * section exists but is empty.
 */
package me.skaliert.warpsystem;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.Test;

class WarpSystemTest extends ServerTest {

    @Test
    void enablesWithItsFilesAndCommandsThatRefuseTheConsole() throws Exception {
        assertEquals("1.0", plugin.getDescription().getVersion());
        String noPlayer = "[console] " + PREFIX + "§cYou must be a player!\n";
        assertEquals(noPlayer + "[console] /setwarp\n" + noPlayer + "[console] /warp\n" + noPlayer + "[console] /delwarp\n" + noPlayer + "[console] /warps\n",
                run("console /setwarp a", "console /warp a", "console /delwarp a", "console /warps"));

        YamlConfiguration config = YamlConfiguration.loadConfiguration(new File("plugins/WarpSystem/config.yml"));
        // The stored prefix keeps its & codes, while chat shows it with §, as in PREFIX.
        assertEquals("&7[&9WarpSystem&7]&r", config.getString("messages.prefix"));
        assertEquals("BOOK", config.getString("messages.warp-inventory.item.material"));
        YamlConfiguration warps = YamlConfiguration.loadConfiguration(new File("plugins/WarpSystem/warps.yml"));
        // getKeys(false) lists only the section's direct children, so an empty set means no warps.
        assertTrue(warps.getConfigurationSection("warps").getKeys(false).isEmpty());
    }
}
