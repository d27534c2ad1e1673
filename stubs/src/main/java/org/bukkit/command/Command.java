// Stand-in for the Bukkit API (see README): only what WarpSystem calls.
package org.bukkit.command;

public class Command {
}
