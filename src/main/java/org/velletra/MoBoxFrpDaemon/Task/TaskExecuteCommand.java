package org.velletra.MoBoxFrpDaemon.Task;

public class TaskExecuteCommand {
    /**
     * Runs the command and returns its whole standard output.
     */
    public static String executeTask(String command) throws Exception {
        Process process = Runtime.getRuntime().exec(command);
        String result = new String(process.getInputStream().readAllBytes());
        process.waitFor();
        return result;
    }
}
