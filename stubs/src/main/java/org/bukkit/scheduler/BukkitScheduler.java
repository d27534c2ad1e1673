// Stand-in for the Bukkit API (see README): an asynchronous task is a thread of its own.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {

    private final List<Thread> tasks = new ArrayList<>();

    public synchronized void runTaskAsynchronously(JavaPlugin plugin, Runnable task) {
        Thread thread = new Thread(task);
        tasks.add(thread);
        thread.start();
    }

    /** For the stand-in server: waits up to ten seconds for each task started so far. */
    public synchronized void awaitTasks() throws InterruptedException {
        for (Thread thread : tasks) {
            thread.join(10000);
        }
        tasks.clear();
    }
}
