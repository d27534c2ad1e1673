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
            for (Map.Entry<?, ?> command : ((Map<?, ?>) declared).entrySet()) {
                Object usage = command.getValue() instanceof Map ? ((Map<?, ?>) command.getValue()).get("usage") : null;
                commands.put(String.valueOf(command.getKey()), new PluginCommand(usage != null ? String.valueOf(usage) : "/" + command.getKey()));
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
