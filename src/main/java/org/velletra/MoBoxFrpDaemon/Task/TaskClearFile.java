package org.velletra.MoBoxFrpDaemon.Task;

import java.nio.file.Files;
import java.nio.file.Path;

public class TaskClearFile {
    /**
     * Deletes the frp client config files left in the working directory.
     */
    public static void executeTask() throws Exception {
        Files.deleteIfExists(Path.of("frpc.ini"));
        Files.deleteIfExists(Path.of("frpc.toml"));
    }
}
