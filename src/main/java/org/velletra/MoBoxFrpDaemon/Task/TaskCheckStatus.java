/*
 * On each poll, checks whether the process with BasicInfo.pid still exists, using tasklist on
 * Windows or kill -0 on Linux, and exits the JVM with status 0 when it is gone, which runs the
 * registered shutdown hook. Any other systemType value skips the check.
 */
package org.velletra.MoBoxFrpDaemon.Task;

import org.velletra.MoBoxFrpDaemon.BasicInfo;

public class TaskCheckStatus {
    public static void executeTask() {
        try {
            switch (BasicInfo.systemType) {
                case "Windows" -> {
                    if (!checkWindows()) {
                        System.exit(0);
                    }
                }
                case "Linux" -> {
                    if (!checkLinux()) {
                        System.exit(0);
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static boolean checkWindows() {
        try {
            String command = "tasklist /FI \"PID eq " + BasicInfo.pid + "\"";
            String result = TaskExecuteCommand.executeTask(command);
            // tasklist lists only processes matching the PID filter, so the PID shows up in the
            // output when such a process was found.
            if (result.contains(BasicInfo.pid)) {
                return true;
            }
            return false;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // An exception counts as the process still running, so the polling loop keeps going
        // instead of exiting.
        return true;
    }

    public static boolean checkLinux() {
        try {
            // Signal 0 only checks whether the process exists
            String command = "kill -0 " + BasicInfo.pid;
            Process process = Runtime.getRuntime().exec(command);
            int exitCode = process.waitFor();
            if (exitCode == 0) {
                return true;
            }
            return false;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return true;
    }
}
