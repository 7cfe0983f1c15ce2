/*
 * Shared static settings: Main writes them from the command-line arguments, and TaskCheckStatus
 * reads them.
 */
package org.velletra.MoBoxFrpDaemon;

public class BasicInfo {
    public static String systemType = "Windows";
    public static String pid = "";
}
