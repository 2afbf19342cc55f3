/*
 * Resolves a directory path for persistent files or for cache, preferring the app's
 * external-storage directory when media is mounted and falling back to the internal one. Both
 * lookups follow the same three steps: try external, use the internal directory if it exists, then
 * append an optional subdirectory and try to create it. The one-argument getFilesPath passes null,
 * so no subdirectory is added.
 */
package com.quariro.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Android存储空间路径
 */
public class StorageUtils {

    /**
     * 优先返回SD卡中的可持久化数据目录，如果SD卡不存在，则返回程序内部目录
     */
    public static String getFilesPath(Context context) {
        return getFilesPath(context, null);
    }

    /**
     * 优先返回SD卡中的可持久化数据目录，如果SD卡不存在，则返回程序内部目录
     *
     * @param context 上下文对象
     * @param type    子目录，若不存在，则会自动创建此目录
     */
    public static String getFilesPath(Context context, String type) {
        String directory = null;
        // External storage is tried only when its state is MEDIA_MOUNTED; getExternalFilesDir can
        // still return null, which leaves directory null for the internal fallback.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            File externalFilesDir = context.getExternalFilesDir(null);
            if (externalFilesDir != null) {
                directory = externalFilesDir.getPath();
            }
        }
        if (directory == null) {
            File fileDir = context.getFilesDir();
            // The internal directory is used only if it already exists on disk.
            if (fileDir != null && fileDir.exists()) {
                directory = fileDir.getPath();
            }
        }
        if (type != null) {
            // For type "logs" the result is the base path, then the platform separator, then logs.
            directory += File.separator + type;
            File typeDir = new File(directory);
            if (!typeDir.exists()) {
                // The result of mkdirs is not acted on, so the path is returned whether or not
                // creation succeeded.
                if (typeDir.mkdirs()) {
                    // 目录创建成功
                } else {
                    // 目录创建失败
                }
            }
        }
        return directory;
    }

    /**
     * 优先返回SD卡中的缓存目录，如果SD卡不存在，则返回程序内部目录
     *
     * @param context 上下文对象
     * @param type    子目录，若不存在，则会自动创建此目录
     */
    public static String getCachePath(Context context, String type) {
        String directory = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            // Same order as getFilesPath, but using the external and internal cache directories,
            // which the system may clear.
            File externalCacheDir = context.getExternalCacheDir();
            if (externalCacheDir != null) {
                directory = externalCacheDir.getPath();
            }
        }
        if (directory == null) {
            File cacheDir = context.getCacheDir();
            if (cacheDir != null && cacheDir.exists()) {
                directory = cacheDir.getPath();
            }
        }
        if (type != null) {
            directory += File.separator + type;
            File typeDir = new File(directory);
            if (!typeDir.exists()) {
                if (typeDir.mkdirs()) {
                    // 目录创建成功
                } else {
                    // 目录创建失败
                }
            }
        }
        return directory;
    }
}
