package me.skaliert.warpsystem;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.bukkit.Server;
import org.junit.jupiter.api.BeforeEach;

/**
 * Starts the stand-in server on an empty plugins/ folder, with WarpSystem loaded from the test
 * classpath as from its jar, and runs console lines on it.
 */
abstract class ServerTest {

    static final String PREFIX = "§7[§9WarpSystem§7]§r ";

    private final ByteArrayOutputStream output = new ByteArrayOutputStream();
    WarpSystem plugin;

    @BeforeEach
    void start() throws Exception {
        delete(new File("plugins"));
        new File("latest-version.txt").delete();
        restart();
    }

    /** A new server on the files that are there now. */
    void restart() throws Exception {
        Server server = new Server(new PrintStream(output, true, "UTF-8"));
        plugin = (WarpSystem) server.load(getClass().getClassLoader());
    }

    /** Runs the lines on the console and gives what they printed. */
    String run(String... lines) throws Exception {
        output.reset();
        for (String line : lines) {
            org.bukkit.Bukkit.getServer().console(line);
        }
        return output.toString("UTF-8");
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
