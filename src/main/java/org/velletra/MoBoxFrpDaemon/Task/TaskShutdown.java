/*
 * Runs TaskClearFile's task during JVM shutdown, printing any exception instead of rethrowing it.
 */
package org.velletra.MoBoxFrpDaemon.Task;

public class TaskShutdown {
    public static void executeTask() {
        try {
            TaskClearFile.executeTask();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
