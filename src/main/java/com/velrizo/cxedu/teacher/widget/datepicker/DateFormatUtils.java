/*
 * Converts between millisecond timestamps and date strings for the date picker. getPattern maps a
 * FormatType to one of four fixed patterns and falls back to year-month-day hour:minute for null.
 * long2Str and str2Long each build a new SimpleDateFormat with the default locale and time zone,
 * so a string round-trips only when it is formatted and parsed with the same type.
 */
package com.velrizo.cxedu.teacher.widget.datepicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期选择器用到的时间格式和字符串/毫秒转换
 */
public class DateFormatUtils {

    /**
     * 选择器显示哪些列
     */
    public enum FormatType {
        /**
         * 年月日
         */
        MODE_YMD,
        /**
         * 年月日时分
         */
        MODE_YMD_HM,
        /**
         * 时分
         */
        MODE_HM,
        /**
         * 年月
         */
        MODE_YM
    }

    private static final String PATTERN_YMD = "yyyy-MM-dd";
    private static final String PATTERN_YMD_HM = "yyyy-MM-dd HH:mm";
    private static final String PATTERN_HM = "HH:mm";
    private static final String PATTERN_YM = "yyyy-MM";

    private static String getPattern(FormatType type) {
        if (type == null) {
            return PATTERN_YMD_HM;
        }
        switch (type) {
            case MODE_YMD:
                return PATTERN_YMD;
            case MODE_HM:
                return PATTERN_HM;
            case MODE_YM:
                return PATTERN_YM;
            case MODE_YMD_HM:
            default:
                return PATTERN_YMD_HM;
        }
    }

    /**
     * 毫秒转字符串，例如 MODE_YMD 得到 "2020-05-01"
     */
    public static String long2Str(long timestamp, FormatType type) {
        return new SimpleDateFormat(getPattern(type), Locale.getDefault()).format(new Date(timestamp));
    }

    /**
     * 字符串转毫秒，例如 ("2000-01-01", MODE_YMD) 得到 2000 年 1 月 1 日 0 点的毫秒；解析失败返回 0
     */
    public static long str2Long(String dateStr, FormatType type) {
        if (dateStr == null) {
            return 0;
        }
        try {
            SimpleDateFormat format = new SimpleDateFormat(getPattern(type), Locale.getDefault());
            // Non-lenient parsing rejects out-of-range fields, so "2020-13-01" with MODE_YMD
            // throws and returns 0 instead of rolling into January 2021.
            format.setLenient(false);
            return format.parse(dateStr).getTime();
        } catch (ParseException e) {
            // 0 is also the epoch instant, so a caller cannot tell a failed parse from a real
            // timestamp of 0.
            return 0;
        }
    }
}
