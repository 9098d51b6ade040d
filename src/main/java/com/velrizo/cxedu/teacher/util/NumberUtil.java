/*
 * Converts integers to Chinese numerals digit by digit, and tests text against a plain decimal
 * pattern.
 */
package com.velrizo.cxedu.teacher.util;

import android.text.TextUtils;

/**
 * 数字相关
 */
public class NumberUtil {

    private static final String[] CHINESE_DIGITS = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
    private static final String[] CHINESE_UNITS = {"", "十", "百", "千"};

    /**
     * 阿拉伯数字转中文数字，如 1 → 一，12 → 十二，105 → 一百零五
     *
     * @param number     0 到 9999
     * @param isColloquial 口语化：10~19 是否省略开头的"一"（十二 而不是 一十二）
     */
    public static String cvt(int number, boolean isColloquial) {
        if (number == 0) {
            return CHINESE_DIGITS[0];
        }
        // Negative values get the 负 prefix and are converted again as positive.
        if (number < 0) {
            return "负" + cvt(-number, isColloquial);
        }
        // Values of 10000 and above are returned as Arabic digits.
        if (number >= 10000) {
            return String.valueOf(number);
        }
        String digits = String.valueOf(number);
        StringBuilder builder = new StringBuilder();
        boolean pendingZero = false;
        for (int i = 0; i < digits.length(); i++) {
            int digit = digits.charAt(i) - '0';
            // unit is this digit's power of ten and picks 十, 百 or 千. For 105, the digit 1 has unit
            // 2, 0 has unit 1 and 5 has unit 0.
            int unit = digits.length() - 1 - i;
            if (digit == 0) {
                // A zero is not written straight away. A single 零 is written before the next
                // non-zero digit, and only if something has already been written. So 105 gives
                // 一百零五, 1001 collapses both zeros into 一千零一, and the trailing zeros of 1000 are
                // never written, giving 一千.
                pendingZero = builder.length() > 0;
                continue;
            }
            if (pendingZero) {
                builder.append(CHINESE_DIGITS[0]);
                pendingZero = false;
            }
            // The colloquial 一 is dropped only for a leading 1 in the tens place. So 12 gives 十二,
            // while 112 still gives 一百一十二.
            if (!(isColloquial && digit == 1 && unit == 1 && i == 0)) {
                builder.append(CHINESE_DIGITS[digit]);
            }
            builder.append(CHINESE_UNITS[unit]);
        }
        return builder.toString();
    }

    /**
     * @return 是否为整数或小数，如 "3"、"-1.5"、"0.25"
     */
    public static boolean isFloatNumeric(String text) {
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        // The pattern allows an optional sign followed by digits with an optional fraction, or by
        // a dot with digits. So "+2", "3." and ".5" match, while "-", "1e3" and "1,000" do not.
        // Surrounding spaces are ignored.
        return text.trim().matches("[-+]?(\\d+(\\.\\d*)?|\\.\\d+)");
    }
}
