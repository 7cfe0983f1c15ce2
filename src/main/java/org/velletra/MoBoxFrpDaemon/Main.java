/*
 * Parses the arguments into BasicInfo, registers TaskShutdown as a JVM shutdown hook, then checks
 * the watched process every five seconds until the status check calls System.exit.
 */
package org.velletra.MoBoxFrpDaemon;

import org.velletra.MoBoxFrpDaemon.Task.TaskCheckStatus;
import org.velletra.MoBoxFrpDaemon.Task.TaskShutdown;

public class Main {
    public static void main(String[] args) throws Exception {
        for (String arg : args) {
            readArgs(arg);
        }
        Runtime.getRuntime().addShutdownHook(new Thread(TaskShutdown::executeTask));
        while (true) {
            Thread.sleep(5000);
            TaskCheckStatus.executeTask();
        }
    }

    public static void readArgs(String arg) {
        switch (arg) {
            case "-systemType=Linux" -> BasicInfo.systemType = "Linux";
            case "-systemType=Windows" -> BasicInfo.systemType = "Windows";
            default -> {
                if (arg.startsWith("-pid=")) {
                    // For example, -pid=4321 splits into "-pid" and "4321", and the second part is
                    // kept; any argument that matches no case is ignored.
                    BasicInfo.pid = arg.split("=")[1];
                }
            }
        }
    }
}
