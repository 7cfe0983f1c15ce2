/*
 * Checks that both status checks read BasicInfo.pid and report this JVM as live and an exited
 * process as ended, and that TaskShutdown removes frpc.ini and frpc.toml but leaves other files.
 */
package org.velletra.MoBoxFrpDaemon.Task;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.velletra.MoBoxFrpDaemon.BasicInfo;

class TaskTest {
    /**
     * Starts a trivial process and waits for it, giving a pid whose process has already exited.
     */
    private static long endedPid() throws Exception {
        Process process = new ProcessBuilder("true").start();
        process.waitFor();
        return process.pid();
    }

    @Test
    void statusChecksTellLiveFromEndedProcess() throws Exception {
        BasicInfo.pid = String.valueOf(ProcessHandle.current().pid());
        assertTrue(TaskCheckStatus.checkLinux());
        assertTrue(TaskCheckStatus.checkWindows());
        BasicInfo.pid = String.valueOf(endedPid());
        assertFalse(TaskCheckStatus.checkLinux());
        assertFalse(TaskCheckStatus.checkWindows());
    }

    @Test
    void shutdownDeletesOnlyFrpFiles() throws Exception {
        // Files are written to the current working directory, not a temporary one.
        for (String name : new String[] {"frpc.ini", "frpc.toml", "other.txt"}) {
            Files.writeString(Path.of(name), "x");
        }
        TaskShutdown.executeTask();
        assertFalse(Files.exists(Path.of("frpc.ini")));
        assertFalse(Files.exists(Path.of("frpc.toml")));
        assertTrue(Files.exists(Path.of("other.txt")));
    }
}
