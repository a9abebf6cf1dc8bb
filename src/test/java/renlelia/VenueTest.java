/*
 * Runs renlelia.Venue in a child JVM from target/classes, so classes must be compiled first, then
 * checks it exits with status 0 and its output holds every expected entry in order.
 */
package renlelia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;

public class VenueTest {

    @Test
    public void runsTheWholeDay() throws Exception {
        // Uses the java launcher of the JVM running the test, not one found on PATH.
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        Process venue = new ProcessBuilder(java, "-cp", "target/classes", "renlelia.Venue")
                .redirectErrorStream(true).start();
        // Reads the merged output to its end before waiting, so a full pipe cannot stall the
        // child.
        String log = new String(venue.getInputStream().readAllBytes());
        assertEquals(0, venue.waitFor());
        String[] lines = {
            "[07:00] Event venue opened.",
            "[07:30] New activity: registration at registrationArea",
            "[08:30] New activity: openingSession at mainHall",
            "[09:00] New activity: keynote at mainHall",
            "[10:00] New activity: coffeeBreak at coffeeArea",
            "[10:45] New activity: session1 at sessionRoom",
            "[12:30] New activity: lunch at restaurant",
            "[14:00] New activity: session2 at sessionRoom",
            "[15:45] New activity: coffeeBreak at coffeeArea",
            "[16:30] New activity: awardTalk at mainHall",
            "[17:30] New activity: silverJubileePanel at mainHall",
            "[19:30] Event venue closed."
        };
        int at = 0;
        for (String line : lines) {
            // Each search starts where the previous line was found, so entries must appear in this
            // order, with other output allowed between them.
            at = log.indexOf(line, at);
            assertTrue(line + " missing in order:\n" + log, at >= 0);
        }
    }
}
