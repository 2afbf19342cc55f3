/*
 * A static logger. Every public method captures its caller's stack frame and hands priority, frame
 * and text to write. write filters by level, builds a tag from the caller's simple class name and
 * a text prefixed with method and line, prints to Logcat and, when a FileLogger is set, appends
 * the same tag and text to it. Level, tag prefix and file logger are shared static state read on
 * each call.
 */
package com.quariro;

import android.util.Log;

import com.quariro.util.StackUtils;

/**
 * 日志工具：按级别写入 Logcat，设置了文件日志时同时追加到文件。
 * 级别 0=debug 1=info 2=warn 3=error；低于当前级别的日志不输出。
 */
public class ErrorLogger {
    public static String tagPrefix = "";
    private static int level = 1;
    private static FileLogger fileLogger;

    public static void setLevel(int level) {
        ErrorLogger.level = level;
    }

    public static void setFileLogger(FileLogger fileLogger) {
        ErrorLogger.fileLogger = fileLogger;
    }

    // Each public method reads the caller's frame itself: StackUtils counts frames from here.
    public static void debug(String msg) {
        write(Log.DEBUG, StackUtils.getCurrentStackTraceElement(), msg);
    }

    public static void logDebug(String msg) {
        write(Log.DEBUG, StackUtils.getCurrentStackTraceElement(), msg);
    }

    public static void log(String msg) {
        write(Log.INFO, StackUtils.getCurrentStackTraceElement(), msg);
    }

    public static void log(Throwable e) {
        write(Log.INFO, StackUtils.getCurrentStackTraceElement(), Log.getStackTraceString(e));
    }

    public static void logInfo(String msg) {
        write(Log.INFO, StackUtils.getCurrentStackTraceElement(), msg);
    }

    public static void logMessage(String msg) {
        write(Log.INFO, StackUtils.getCurrentStackTraceElement(), msg);
    }

    public static void error(String msg) {
        write(Log.ERROR, StackUtils.getCurrentStackTraceElement(), msg);
    }

    public static void logError(String msg) {
        write(Log.ERROR, StackUtils.getCurrentStackTraceElement(), msg);
    }

    public static void logError(Throwable e) {
        write(Log.ERROR, StackUtils.getCurrentStackTraceElement(), Log.getStackTraceString(e));
    }

    public static void logException(Throwable e) {
        write(Log.ERROR, StackUtils.getCurrentStackTraceElement(), Log.getStackTraceString(e));
    }

    private static void write(int priority, StackTraceElement caller, String msg) {
        // Log.DEBUG..ERROR are 3..6; the app's levels are 0..3.
        if (priority - Log.DEBUG < level) return;
        String className = caller.getClassName();
        // Only the part after the last dot is kept: com.example.MainActivity gives tagPrefix plus
        // MainActivity.
        String tag = tagPrefix + className.substring(className.lastIndexOf('.') + 1);
        // The text reads like onCreate(42): msg.
        String text = caller.getMethodName() + "(" + caller.getLineNumber() + "): " + msg;
        Log.println(priority, tag, text);
        if (fileLogger != null) fileLogger.write(tag, text);
    }
}
