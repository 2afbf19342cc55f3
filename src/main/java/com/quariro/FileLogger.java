/*
 * Appends one timestamped line per call to a per-day file under the static logPath; nothing is
 * written until setLogPath has been called.
 */
package com.quariro;

import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 文件日志：每天一个文件，路径为 logPath + 日期 + ".log"。
 */
public class FileLogger {
    private static String logPath;

    public static void setLogPath(String path) {
        logPath = path;
    }

    synchronized void write(String tag, String text) {
        if (logPath == null) return;
        Date now = new Date();
        // The path is joined without a separator, so logPath should end with one.
        String file = logPath + new SimpleDateFormat("yyyy-MM-dd").format(now) + ".log";
        try (FileWriter writer = new FileWriter(file, true)) {
            writer.write(new SimpleDateFormat("HH:mm:ss.SSS").format(now) + " " + tag + " " + text + "\n");
        } catch (IOException e) {
            // A log line that cannot be written is dropped.
        }
    }
}
