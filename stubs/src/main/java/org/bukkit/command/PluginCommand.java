// Stand-in for the Bukkit API (see README): a command declared in plugin.yml.
package org.bukkit.command;

public class PluginCommand extends Command {

    private final String usage;
    private CommandExecutor executor;

    public PluginCommand(String usage) {
        this.usage = usage;
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    /** When the executor answers false, the sender is sent the usage text, as a server does. */
    public boolean execute(CommandSender sender, String label, String[] args) {
        boolean done = executor != null && executor.onCommand(sender, this, label, args);
        if (!done) {
            sender.sendMessage(usage);
        }
        return done;
    }
}
