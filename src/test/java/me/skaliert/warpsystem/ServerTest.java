package me.skaliert.warpsystem;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;

import org.bukkit.Server;
import org.junit.jupiter.api.BeforeEach;
import org.yaml.snakeyaml.Yaml;

/**
 * Starts the stand-in server on an empty plugins/ folder, with WarpSystem loaded from the test
 * classpath as from its jar, and runs console lines on it.
 */
abstract class ServerTest {

    static final String PREFIX = "§7[§9WarpSystem§7]§r ";

    private final ByteArrayOutputStream output = new ByteArrayOutputStream();
    private Server server;
    WarpSystem plugin;

    @BeforeEach
    void start() throws Exception {
        delete(new File("plugins"));
        new File("latest-version.txt").delete();
        restart();
    }

    /** A new server on the files that are there now. */
    void restart() throws Exception {
        server = new Server(new PrintStream(output, true, "UTF-8"));
        plugin = (WarpSystem) server.load(getClass().getClassLoader());
    }

    /** Runs the lines on the console and gives what they printed. */
    String run(String... lines) throws Exception {
        output.reset();
        for (String line : lines) {
            server.console(line);
        }
        return output.toString("UTF-8");
    }

    /** The warps section of warps.yml, as SnakeYAML reads it. */
    static Object warps() throws IOException {
        return ((Map<?, ?>) new Yaml().load(read("plugins/WarpSystem/warps.yml"))).get("warps");
    }

    static String read(String file) throws IOException {
        return new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8);
    }

    static void write(String file, String text) throws IOException {
        Files.write(Paths.get(file), text.getBytes(StandardCharsets.UTF_8));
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
