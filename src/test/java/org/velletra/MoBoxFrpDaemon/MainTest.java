/*
 * Runs Main as a separate JVM in a temporary directory, watching a sleeping child by pid, and
 * expects it to stay up while the child lives, then exit with status 0 and remove frpc.ini after
 * the child is killed; it also checks readArgs through the static fields of BasicInfo.
 */
package org.velletra.MoBoxFrpDaemon;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MainTest {
    @Test
    void daemonExitsAndClearsFilesOnceWatchedProcessEnds(@TempDir Path dir) throws Exception {
        Files.writeString(dir.resolve("frpc.ini"), "[common]");
        Process child = new ProcessBuilder("sleep", "60").start();
        String java = Path.of(System.getProperty("java.home"), "bin", "java").toString();
        // Uses the location Main was loaded from as the child JVM's whole classpath.
        String classes = Path.of(Main.class.getProtectionDomain().getCodeSource().getLocation().toURI()).toString();
        Process daemon = new ProcessBuilder(java, "-cp", classes, Main.class.getName(),
                "-systemType=Linux", "-pid=" + child.pid()).directory(dir.toFile()).inheritIO().start();
        try {
            Thread.sleep(6000);
            assertTrue(daemon.isAlive());
            child.destroy();
            assertTrue(daemon.waitFor(15, TimeUnit.SECONDS));
            assertEquals(0, daemon.exitValue());
            assertFalse(Files.exists(dir.resolve("frpc.ini")));
        } finally {
            // Repeats destroy so that a failed assertion leaves neither process running.
            child.destroy();
            daemon.destroy();
        }
    }

    @Test
    void readArgsSetsKnownArgumentsAndLastWins() {
        Main.readArgs("-systemType=Linux");
        Main.readArgs("-pid=12");
        // A second -pid replaces the first, and the pid is kept as a string.
        Main.readArgs("-pid=34");
        Main.readArgs("-other=5");
        assertEquals("Linux", BasicInfo.systemType);
        assertEquals("34", BasicInfo.pid);
        Main.readArgs("-systemType=Windows");
        assertEquals("Windows", BasicInfo.systemType);
    }
}
