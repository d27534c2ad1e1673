// Stand-in for a Bukkit server (see README): loads the plugins and plays the server's part for console
// lines, printing what players get. It is no real server: no network, no ticks, two empty worlds.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public class Server {

    static final String HINT = "Lines: join NAME [op] [PERMISSION ...] | NAME /COMMAND [ARGS ...] | console /COMMAND [ARGS ...]"
            + " | NAME move WORLD X Y Z [YAW PITCH] | NAME where | NAME give MATERIAL | NAME click SLOT"
            + " | NAME sign X Y Z LINE1|LINE2|LINE3|LINE4 | NAME rightclick X Y Z | stop";

    public final PrintStream out;
    final PluginManager pluginManager = new PluginManager();
    final BukkitScheduler scheduler = new BukkitScheduler();
    final Map<String, World> worlds = new HashMap<>();
    private final Map<String, Player> players = new HashMap<>();
    private final List<JavaPlugin> plugins = new ArrayList<>();
    private final CommandSender console = message -> print("console", message);

    public Server(PrintStream out) {
        this.out = out;
        Bukkit.setServer(this);
        worlds.put("world", new World("world"));
        worlds.put("world_nether", new World("world_nether"));
        new File("plugins").mkdirs();
    }

    /** Loads the jars in plugins/ of the working directory, then reads console lines until end of input or stop. */
    public static void main(String[] args) throws Exception {
        Server server = new Server(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
        for (File jar : new File("plugins").listFiles((dir, name) -> name.endsWith(".jar"))) {
            server.load(new URLClassLoader(new URL[] {jar.toURI().toURL()}, Server.class.getClassLoader()));
        }
        server.out.println(HINT);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
            server.console(line);
        }
    }

    /** Makes the main class that the loader's plugin.yml names, and enables it. */
    public JavaPlugin load(ClassLoader loader) throws ReflectiveOperationException {
        String main = new PluginDescriptionFile(loader.getResourceAsStream("plugin.yml")).getMain();
        JavaPlugin plugin = (JavaPlugin) loader.loadClass(main).getDeclaredConstructor().newInstance();
        plugins.add(plugin);
        // Only onEnable is called here; a Bukkit server calls onLoad on the plugin before enabling
        // it.
        plugin.onEnable();
        out.println("Enabled " + plugin.getDescription().getName() + " " + plugin.getDescription().getVersion());
        return plugin;
    }

    public void print(String name, String text) {
        out.println("[" + name + "] " + text);
    }

    /** Runs one console line, then waits for the asynchronous tasks that it started. */
    public void console(String line) throws InterruptedException {
        String[] words = line.trim().split(" +");
        Player player = players.get(words[0]);
        CommandSender sender = words[0].equals("console") ? console : player;
        try {
            if (words[0].equals("join") && words.length > 1) {
                List<String> permissions = new ArrayList<>(Arrays.asList(words).subList(2, words.length));
                player = new Player(words[1], permissions.remove("op"), permissions, new Location(worlds.get("world"), 0, 64, 0, 0, 0));
                players.put(words[1], player);
                pluginManager.callEvent(new PlayerJoinEvent(player));
            } else if (sender != null && words.length > 1 && words[1].startsWith("/")) {
                dispatch(sender, words[1].substring(1), Arrays.copyOfRange(words, 2, words.length));
            } else if (player != null && words.length > 1) {
                act(player, words, line.trim());
            } else {
                out.println(HINT);
            }
        } catch (RuntimeException e) {
            out.println("Could not run \"" + line.trim() + "\": " + e);
        }
        scheduler.awaitTasks();
    }

    private void dispatch(CommandSender sender, String name, String[] args) {
        for (JavaPlugin plugin : plugins) {
            PluginCommand command = plugin.getCommand(name);
            if (command != null) {
                command.execute(sender, name, args);
                return;
            }
        }
        sender.sendMessage("Unknown command /" + name);
    }

    private void act(Player player, String[] words, String line) {
        String name = player.getName();
        switch (words[1]) {
            case "move":
                World world = Objects.requireNonNull(worlds.get(words[2]), "no world " + words[2]);
                float yaw = words.length > 7 ? Float.parseFloat(words[6]) : 0;
                float pitch = words.length > 7 ? Float.parseFloat(words[7]) : 0;
                player.teleport(new Location(world, Double.parseDouble(words[3]), Double.parseDouble(words[4]), Double.parseDouble(words[5]), yaw, pitch));
                break;
            case "where":
                print(name, "at " + player.getLocation());
                break;
            case "give":
                player.getInventory().addItem(new ItemStack(Material.valueOf(words[2]), 1, (short) 0));
                break;
            case "click":
                Inventory inventory = Objects.requireNonNull(player.getOpenInventory(), "no inventory open");
                int raw = Integer.parseInt(words[2]);
                // Slots past the open inventory's are the player's own, from 0.
                Inventory clicked = raw < inventory.getSize() ? inventory : player.getInventory();
                int slot = raw < inventory.getSize() ? raw : raw - inventory.getSize();
                clicked.getItem(slot); // a slot outside both is refused here, before any event
                InventoryClickEvent click = new InventoryClickEvent(player, inventory, clicked, raw, slot);
                pluginManager.callEvent(click);
                if (click.isCancelled()) {
                    print(name, "click cancelled");
                }
                break;
            case "sign":
                Block block = block(player, words);
                block.setType(Material.SIGN);
                Sign sign = (Sign) block.getState();
                String[] lines = Arrays.copyOf((line.split(" +", 6)[5] + "|||").split("\\|", -1), 4);
                for (int i = 0; i < 4; i++) {
                    sign.setLine(i, "");
                }
                SignChangeEvent change = new SignChangeEvent(block, player, lines);
                pluginManager.callEvent(change);
                if (block.getType() != Material.SIGN) {
                    out.println("sign: the block is gone");
                    break;
                }
                for (int i = 0; i < 4 && !change.isCancelled(); i++) {
                    sign.setLine(i, change.getLine(i));
                }
                out.println("sign: " + String.join("|", sign.getLines()));
                break;
            case "rightclick":
                pluginManager.callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, block(player, words)));
                break;
            default:
                out.println(HINT);
        }
    }

    /** The block at words 2 to 4 in the player's world. */
    private static Block block(Player player, String[] words) {
        return player.getLocation().getWorld().getBlockAt(Integer.parseInt(words[2]), Integer.parseInt(words[3]), Integer.parseInt(words[4]));
    }
}
