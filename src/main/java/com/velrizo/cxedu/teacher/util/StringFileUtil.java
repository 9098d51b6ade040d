/*
 * Joins and splits comma-separated lists, and writes or reads whole text files as UTF-8. Join and
 * split are not exact inverses: split trims items, drops empty ones and returns null instead of an
 * empty list, while join writes items as they are. File errors are printed and swallowed. A failed
 * read returns "", just like a missing file, and a failed write leaves no sign for the caller.
 */
package com.velrizo.cxedu.teacher.util;

import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * 字符串与列表互转（逗号分隔），以及把字符串存成文件、从文件读出
 */
public class StringFileUtil {

    private static final String SEPARATOR = ",";

    /**
     * 列表用逗号连接：[a, b] → "a,b"；null 或空列表为空串
     */
    public static StringBuilder getBuilderByList(List<String> list) {
        StringBuilder builder = new StringBuilder();
        if (list == null) {
            return builder;
        }
        for (String item : list) {
            // A separator goes in only once the builder holds text. So ["a", "", "b"] gives
            // "a,,b", but ["", "b"] gives "b", and a null item is written as "null".
            if (builder.length() > 0) {
                builder.append(SEPARATOR);
            }
            builder.append(item);
        }
        return builder;
    }

    /**
     * 逗号分隔的字符串拆成列表，忽略空项："a,b" → [a, b]；空串或没有内容时为 null
     */
    public static ArrayList<String> getListByString(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        ArrayList<String> list = new ArrayList<>();
        // Items are trimmed and blanks are dropped, so " a, ,b," gives [a, b], and ", ," gives
        // null. An item that itself contained a comma comes back as two items.
        for (String item : text.split(SEPARATOR)) {
            String trimmed = item.trim();
            if (!trimmed.isEmpty()) {
                list.add(trimmed);
            }
        }
        return list.isEmpty() ? null : list;
    }

    /**
     * 把 content 写入 dir/fileName（覆盖），目录不存在时创建
     */
    public static void saveString(String dir, String fileName, String content) {
        File folder = new File(dir);
        // If the directory is missing and cannot be created, the method returns without writing
        // anything.
        if (!folder.exists() && !folder.mkdirs()) {
            return;
        }
        // FileOutputStream opens without append, so an existing file is truncated.
        // Try-with-resources closes the writer, which flushes the buffered text. A null content
        // writes an empty file.
        try (BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(
                new FileOutputStream(new File(folder, fileName)), StandardCharsets.UTF_8))) {
            writer.write(content == null ? "" : content);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 读出 dir/fileName 的全部内容；文件不存在或读取失败时为空串
     */
    public static String getString(String dir, String fileName) {
        File file = new File(dir, fileName);
        // A missing path and a directory both fail isFile and give "".
        if (!file.isFile()) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                new FileInputStream(file), StandardCharsets.UTF_8))) {
            // The file is read in 4096-character chunks until end of stream, so line breaks are
            // kept exactly as stored.
            char[] buffer = new char[4096];
            int read;
            while ((read = reader.read(buffer)) != -1) {
                builder.append(buffer, 0, read);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
        return builder.toString();
    }
}
