/*
 * Checks the notice an operator gets on joining when the version lookup answers 2.0 rather than
 * the plugin's own 1.0. The answer file is rewritten between joins and each join reflects the new
 * answer; run waits for asynchronous tasks, so the notice is already printed when compared.
 */
package me.skaliert.warpsystem;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/** latest-version.txt is what the version lookup answers (surefire sets warpsystem.update-url to it). */
class UpdateNoticeTest extends ServerTest {

    @Test
    void operatorsAreToldOfAnotherVersion() throws Exception {
        // Only the first word of the answer is handed on, so this reads as 2.0.
        write("latest-version.txt", "2.0 (newer)\n");
        assertEquals("event PlayerJoinEvent\n[alex] " + PREFIX
                + "§cThe plugin is not up to date! Download the newest version of WarpSystem on spigotmc.org!\n", run("join alex op"));
        write("latest-version.txt", "1.0\n");
        assertEquals("event PlayerJoinEvent\n", run("join alex op"));
    }

    @Test
    void noOneElseIsToldNorAnyoneWhenTurnedOff() throws Exception {
        write("latest-version.txt", "2.0\n");
        assertEquals("event PlayerJoinEvent\n", run("join bob warpsystem.warp"));
        // check-for-updates is turned off in config.yml, and restart makes the plugin read it
        // again.
        write("plugins/WarpSystem/config.yml", read("plugins/WarpSystem/config.yml").replace("check-for-updates: true", "check-for-updates: false"));
        restart();
        assertEquals("event PlayerJoinEvent\n", run("join alex op"));
    }
}
