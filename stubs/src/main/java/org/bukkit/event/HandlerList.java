// Stand-in for the Bukkit API (see README): the stand-in PluginManager keeps the handlers, so this holds none.
package org.bukkit.event;

public class HandlerList {
}
