// Stand-in for the Bukkit API (see README): what a plugin.yml holds.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {

    private final Map<?, ?> yaml;
    private final Map<String, PluginCommand> commands = new HashMap<>();

    public PluginDescriptionFile(InputStream stream) {
        yaml = new Yaml().load(stream);
        Object declared = yaml.get("commands");
        if (declared instanceof Map) {
            // WarpSystem's plugin.yml declares no usage, so each command's usage is the server's default, "/NAME".
            for (Object name : ((Map<?, ?>) declared).keySet()) {
                commands.put(String.valueOf(name), new PluginCommand("/" + name));
            }
        }
    }

    public String getName() {
        return String.valueOf(yaml.get("name"));
    }

    public String getVersion() {
        return String.valueOf(yaml.get("version"));
    }

    public String getMain() {
        return String.valueOf(yaml.get("main"));
    }

    /** The command declared under that name, or null. */
    public PluginCommand getCommand(String name) {
        return commands.get(name);
    }
}
