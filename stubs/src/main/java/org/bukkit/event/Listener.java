// Stand-in for the Bukkit API (see README): only what WarpSystem calls.
package org.bukkit.event;

public interface Listener {
}
