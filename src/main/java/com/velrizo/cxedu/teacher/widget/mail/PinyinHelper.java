/*
 * Provides static helpers for IndexBar: toPinyin uppercases text, first running it on API 29 and
 * up through a cached ICU Transliterator, and indexOf turns the first character of the result into
 * an A-Z tag or "#".
 */
package com.velrizo.cxedu.teacher.widget.mail;

import android.os.Build;

import java.util.Locale;

/**
 * 把文字转成大写无声调拼音（汉字用系统 ICU 的 Han-Latin 转写，Android 10 起可用；
 * 更早的系统只保留 ASCII 字母和数字），并给出索引字母 A-Z，其余为 "#"。
 */
final class PinyinHelper {

    static final String INDEX_OTHER = "#";

    /**
     * Typed as Object, so the ICU class is named only in code reached on API 29 and up.
     */
    private static Object sTransliterator;

    private static boolean sTransliteratorFailed;

    private PinyinHelper() {
    }

    static String toPinyin(String text) {
        if (text == null || text.isEmpty()) {
            return "";
        }
        String result = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            result = transliterate(text);
        }
        if (result == null) {
            result = text;
        }
        // Locale.ENGLISH keeps the uppercasing the same whatever the device language.
        return result.toUpperCase(Locale.ENGLISH);
    }

    private static synchronized String transliterate(String text) {
        if (sTransliteratorFailed) {
            return null;
        }
        try {
            if (sTransliterator == null) {
                sTransliterator = android.icu.text.Transliterator.getInstance("Han-Latin; Latin-ASCII");
            }
            return ((android.icu.text.Transliterator) sTransliterator).transliterate(text);
        } catch (RuntimeException e) {
            // A failure is remembered, so later calls return null at once and toPinyin falls back
            // to the raw text.
            sTransliteratorFailed = true;
            return null;
        }
    }

    /**
     * 拼音首字母 A-Z，否则 "#"
     */
    static String indexOf(String pinyin) {
        if (pinyin == null || pinyin.isEmpty()) {
            return INDEX_OTHER;
        }
        char c = pinyin.charAt(0);
        // E.g. "ZHANG" gives "Z", while "123" or a non-Latin first character gives "#".
        if (c >= 'A' && c <= 'Z') {
            return String.valueOf(c);
        }
        return INDEX_OTHER;
    }
}
