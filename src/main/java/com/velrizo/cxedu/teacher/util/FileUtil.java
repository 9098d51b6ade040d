/*
 * Tells a local path from a remote http or https address by its prefix.
 */
package com.velrizo.cxedu.teacher.util;

import android.text.TextUtils;

/**
 * 文件路径判断
 */
public class FileUtil {

    /**
     * @return true 本地文件路径，false 网络地址（http/https）或空
     */
    public static boolean isLocal(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        String lower = path.trim().toLowerCase();
        return !lower.startsWith("http://") && !lower.startsWith("https://");
    }
}
