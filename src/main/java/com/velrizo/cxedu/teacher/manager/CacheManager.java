/*
 * Groups the file cache utilities. Cache size and cleanup walk the internal and external cache
 * directories recursively. Logout wipes stored user data through CatchManager and clears the
 * in-memory App session. It also provides the folder for downloaded documents.
 */
package com.velrizo.cxedu.teacher.manager;

import android.content.Context;

import com.velrizo.cxedu.teacher.App;

import java.io.File;
import java.util.Locale;

/**
 * 文件缓存：缓存大小、清理缓存、退出登录时清除用户数据、下载文件的目录
 */
public class CacheManager {

    private static final String DOCUMENT_FOLDER = "document";

    /**
     * @return 应用缓存目录（内部与外部）的总大小，如 "1.25MB"
     */
    public static String getTotalCacheSize(Context context) {
        long size = getFolderSize(context.getCacheDir());
        // getExternalCacheDir can be null when external storage is not available; getFolderSize
        // counts a null directory as 0.
        size += getFolderSize(context.getExternalCacheDir());
        return formatSize(size);
    }

    /**
     * 清空应用缓存目录（内部与外部）
     */
    public static void cleanAppCache(Context context) {
        // false keeps both cache directories and deletes only what is inside them.
        deleteFolderFile(context.getCacheDir(), false);
        deleteFolderFile(context.getExternalCacheDir(), false);
    }

    /**
     * 退出登录：删除缓存的用户信息（用户、设置、当前班级等），并清掉内存中的会话
     */
    public static void clearWithLoginOut(Context context) {
        // Stored data is removed first, and then the App's in-memory user, grade class and setting
        // are set to null.
        CatchManager.clean(context);
        App.refreshUser(null);
        App.refreshCurrentGradeClass(null);
        App.refreshSetting(null);
    }

    /**
     * @return 下载文件存放目录（不存在时创建）
     */
    public static String getDocumentCachePath(Context context) {
        File folder = context.getExternalFilesDir(DOCUMENT_FOLDER);
        // getExternalFilesDir returns null when shared storage is not available, so the app's
        // internal files directory is used instead.
        if (folder == null) {
            folder = new File(context.getFilesDir(), DOCUMENT_FOLDER);
        }
        if (!folder.exists()) {
            // The result of mkdirs is not checked, so the returned path may not exist if creation
            // fails.
            folder.mkdirs();
        }
        return folder.getAbsolutePath();
    }

    /**
     * 删除目录下的所有文件
     *
     * @param deleteThisPath 是否连同目录本身一起删除
     */
    public static void deleteFolderFile(String path, boolean deleteThisPath) {
        if (path == null) {
            return;
        }
        deleteFolderFile(new File(path), deleteThisPath);
    }

    private static void deleteFolderFile(File file, boolean deleteThisPath) {
        if (file == null || !file.exists()) {
            return;
        }
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    // Children are always deleted with true, so subfolders go along with their
                    // contents; only the top folder depends on the flag.
                    deleteFolderFile(child, true);
                }
            }
        }
        // A plain file is deleted even when the flag is false; a directory is deleted only when
        // the flag is true.
        if (deleteThisPath || !file.isDirectory()) {
            file.delete();
        }
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            // A file adds its own length; a directory adds the sizes of all its children, walked
            // recursively.
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    /**
     * Each step divides by 1024 until the value is below 1024. For example, 1310720 bytes is 1280
     * KB, which is 1.25 MB and gives "1.25MB". The default locale may print a comma as the decimal
     * separator.
     */
    private static String formatSize(long size) {
        if (size < 1024) {
            return size + "B";
        }
        double kb = size / 1024.0;
        if (kb < 1024) {
            return String.format(Locale.getDefault(), "%.2fKB", kb);
        }
        double mb = kb / 1024.0;
        if (mb < 1024) {
            return String.format(Locale.getDefault(), "%.2fMB", mb);
        }
        return String.format(Locale.getDefault(), "%.2fGB", mb / 1024.0);
    }
}
