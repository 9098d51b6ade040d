/*
 * Turns a list of upload results into either a comma-joined string of attachment ids or a list of
 * file URLs. Both methods skip null entries and entries whose field is null.
 */
package com.velrizo.cxedu.teacher.manager;

import com.velrizo.cxedu.teacher.enity.UploadFile;

import java.util.ArrayList;
import java.util.List;

/**
 * 上传结果的整理
 */
public class UploadManager {

    /**
     * @return 附件 id，逗号分隔；没有文件时为空串
     */
    public static String getImageIds(List<UploadFile> files) {
        StringBuilder builder = new StringBuilder();
        // A null list gives an empty string, the same result as an empty list.
        if (files == null) {
            return "";
        }
        for (UploadFile file : files) {
            if (file == null || file.getAttachmentId() == null) {
                continue;
            }
            // The comma goes in only before the second and later ids. For example, ids 7, null, 9
            // give "7,9", with no leading or trailing comma.
            if (builder.length() > 0) {
                builder.append(",");
            }
            builder.append(file.getAttachmentId());
        }
        return builder.toString();
    }

    /**
     * @return 文件地址列表
     */
    public static ArrayList<String> getImageList(List<UploadFile> files) {
        ArrayList<String> list = new ArrayList<>();
        // A null input gives a new empty list, never null.
        if (files == null) {
            return list;
        }
        for (UploadFile file : files) {
            if (file != null && file.getFileUrl() != null) {
                list.add(file.getFileUrl());
            }
        }
        return list;
    }
}
