/*
 * Reports and clears the app's internal and external cache directories: sizes come from a
 * recursive walk of both, and clearing deletes their contents depth-first while keeping the
 * directories.
 */
package com.draroren.youprocurement.common.util;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/** 缓存：应用内外两个缓存目录的大小与清空 */
public class CacheUtil {
    public static String getTotalCacheSize(Context context) throws Exception {
        long size = getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir());
        // Formatting thresholds: 1536 bytes gives "1.50KB" and 3145728 gives "3.00MB"; Locale.ROOT
        // keeps a dot as the decimal separator.
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return String.format(Locale.ROOT, "%.2fKB", size / 1024.0);
        }
        return String.format(Locale.ROOT, "%.2fMB", size / 1024.0 / 1024.0);
    }

    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long getFolderSize(File file) {
        // A null directory, such as an unavailable external cache, counts as zero.
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        for (File child : file.listFiles()) {
            size += getFolderSize(child);
        }
        return size;
    }

    private static void deleteContents(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        for (File child : dir.listFiles()) {
            // Children are emptied first because File.delete fails on a non-empty directory; dir
            // itself is not deleted.
            deleteContents(child);
            child.delete();
        }
    }
}
