package me.skaliert.warpsystem.utils;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;
import java.util.function.Consumer;

import me.skaliert.warpsystem.WarpSystem;

import org.bukkit.Bukkit;

/**
 * Looks up the latest version of a plugin resource off the server thread. The system property
 * warpsystem.update-url, when set, is the whole URL asked instead of the public lookup.
 */
public class UpdateChecker {

    private WarpSystem plugin;
    private int resourceId;

    public UpdateChecker(WarpSystem plugin, int resourceId) {

        this.plugin = plugin;
        this.resourceId = resourceId;

    }

    /**
     * Hands the first word of the answer to the consumer. A failed lookup is logged and hands
     * nothing on.
     */
    public void getLatestVersion(Consumer<String> consumer) {

        Bukkit.getScheduler().runTaskAsynchronously(plugin, () -> {

            String url = System.getProperty("warpsystem.update-url",
                    "https://api.spigotmc.org/legacy/update.php?resource=" + resourceId);

            try(InputStream inputStream = new URL(url).openStream(); Scanner scanner = new Scanner(inputStream, "UTF-8")) {

                if(scanner.hasNext()) {

                    consumer.accept(scanner.next());

                }

            } catch(IOException e) {

                plugin.getLogger().warning("Cannot look for updates: " + e);

            }

        });

    }
}
