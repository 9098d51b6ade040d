/*
 * Parses, formats and compares times, and describes days and spans in Chinese. Methods that take a
 * DateFormat use the caller's instance, and the others create a new SimpleDateFormat on each call,
 * all using the default locale and time zone. Every parse goes through string2Date, and each
 * caller turns a failure into its own result: -1, null, "", 0, false, or the input returned
 * unchanged. Day boundaries come from startOfDay, and the today and one-day helpers build on it.
 */
package com.velrizo.cxedu.teacher.util;

import android.text.TextUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * 时间工具：格式常量、时间字符串与毫秒互转、星期、时间差的中文描述。
 * 星期用 {@link Calendar#DAY_OF_WEEK} 的数值：1 = 周日，2 = 周一 … 7 = 周六
 * （与 R.array.punch_frequency_days 的下标换算一致，见 PatrolManageTaskAddActivity.refreshIndex）。
 * 解析失败的时间按 -1 毫秒处理。
 */
public class TimeUtils {

    public static final String YEAR = "yyyy";
    public static final String YEAR_MONTH = "yyyy-MM";
    public static final String YEAR_MONTH_DAY = "yyyy-MM-dd";
    public static final String YEAR_MONTH_DAY_HOUR_MINUTE = "yyyy-MM-dd HH:mm";
    /**
     * 服务器使用的时间格式
     */
    public static final String YEAR_MONTH_DAY_HOUR_MINUTE_SECONDS = "yyyy-MM-dd HH:mm:ss";
    public static final String HOUR_MINUTE = "HH:mm";
    public static final String HOUR_MINUTE_SECONDS = "HH:mm:ss";
    public static final String MONTH_DAY_CHINESE = "MM月dd日";
    /**
     * 列表顶部（发布时间等）显示的时间格式
     */
    public static final String DYNAMIC_TOP_TIME_FORMAT = "yyyy年MM月dd日 HH:mm";

    private static final long SECOND = 1000L;
    private static final long MINUTE = 60 * SECOND;
    private static final long HOUR = 60 * MINUTE;
    /**
     * DAY is 86,400,000 ms, the value to pass as unit to getTimeSpan for whole days.
     */
    private static final long DAY = 24 * HOUR;

    /**
     * 下标为 DAY_OF_WEEK（1 = 周日）
     */
    private static final String[] WEEK_DAY_NAMES = {"", "日", "一", "二", "三", "四", "五", "六"};

    private static DateFormat getDefaultFormat() {
        // A new instance is returned each time because SimpleDateFormat holds mutable state while
        // formatting or parsing.
        return new SimpleDateFormat(YEAR_MONTH_DAY_HOUR_MINUTE_SECONDS, Locale.getDefault());
    }

    // ---------------------------------------------------------------- conversion

    public static String millis2String(long millis, DateFormat format) {
        return format.format(new Date(millis));
    }

    /**
     * 按服务器格式解析；只到分钟或只有日期的字符串也能解析
     */
    public static long string2Millis(String time) {
        if (TextUtils.isEmpty(time)) {
            return -1;
        }
        // Patterns are tried from longest to shortest. A string with hours and minutes but no
        // seconds fails the first pattern and parses with the second.
        String[] patterns = {YEAR_MONTH_DAY_HOUR_MINUTE_SECONDS, YEAR_MONTH_DAY_HOUR_MINUTE, YEAR_MONTH_DAY};
        for (String pattern : patterns) {
            long millis = string2Millis(time, new SimpleDateFormat(pattern, Locale.getDefault()));
            if (millis != -1) {
                return millis;
            }
        }
        return -1;
    }

    public static long string2Millis(String time, DateFormat format) {
        Date date = string2Date(time, format);
        return date == null ? -1 : date.getTime();
    }

    /**
     * @return 解析失败为 null
     */
    public static Date string2Date(String time, DateFormat format) {
        if (TextUtils.isEmpty(time)) {
            return null;
        }
        try {
            // parse(String) reads from the start and ignores trailing text, so a full timestamp
            // parsed with yyyy-MM-dd keeps only the date. Formats are lenient by default, so month
            // 13 rolls into the next year instead of failing.
            return format.parse(time.trim());
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * @return 日期为 null 时为空串
     */
    public static String date2String(Date date, DateFormat format) {
        return date == null ? "" : format.format(date);
    }

    /**
     * 从一种格式转成另一种；解析失败时原样返回
     */
    public static String string2string(String time, DateFormat fromFormat, DateFormat toFormat) {
        Date date = string2Date(time, fromFormat);
        // On failure the input is returned unchanged, so the result may still be in the source
        // format.
        return date == null ? time : toFormat.format(date);
    }

    // ---------------------------------------------------------------- now

    public static long getNowMills() {
        return System.currentTimeMillis();
    }

    /**
     * @return 当前时间，服务器格式
     */
    public static String getNowString() {
        return getNowString(getDefaultFormat());
    }

    public static String getNowString(DateFormat format) {
        return millis2String(getNowMills(), format);
    }

    public static Date getNowDate() {
        return new Date();
    }

    /**
     * @return 如 "上午 09:30"、"下午 03:05"
     */
    public static String getAMPMTime() {
        Calendar calendar = Calendar.getInstance();
        String amPm = calendar.get(Calendar.AM_PM) == Calendar.AM ? "上午" : "下午";
        // HOUR runs from 0 to 11, with 0 meaning twelve o'clock. So 00:15 gives "上午 12:15" and
        // 12:40 gives "下午 12:40".
        int hour = calendar.get(Calendar.HOUR);
        if (hour == 0) {
            hour = 12;
        }
        return String.format(Locale.getDefault(), "%s %02d:%02d", amPm, hour, calendar.get(Calendar.MINUTE));
    }

    // ---------------------------------------------------------------- week

    /**
     * @return "星期一" 等
     */
    public static String getChineseWeek(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        // DAY_OF_WEEK (1–7) indexes the name table directly, and slot 0 is unused.
        return "星期" + WEEK_DAY_NAMES[calendar.get(Calendar.DAY_OF_WEEK)];
    }

    public static String getChineseWeek(Date date) {
        return getChineseWeek(date.getTime());
    }

    /**
     * 按服务器格式（可只到分钟或日期）解析
     */
    public static String getChineseWeek(String time) {
        long millis = string2Millis(time);
        // An unparseable time gives "" rather than a weekday.
        return millis == -1 ? "" : getChineseWeek(millis);
    }

    public static String getChineseWeek(String time, DateFormat format) {
        long millis = string2Millis(time, format);
        return millis == -1 ? "" : getChineseWeek(millis);
    }

    /**
     * @param day DAY_OF_WEEK 数值，1 = 周日 … 7 = 周六
     * @return "日"、"一" … "六"；超出范围为空串
     */
    public static String getDayOfWeekByDay(int day) {
        if (day < 1 || day > 7) {
            return "";
        }
        return WEEK_DAY_NAMES[day];
    }

    /**
     * "周一"、"星期一"、"一" 等转成 DAY_OF_WEEK 数值（周日为 1）；无法识别时为 -1
     */
    public static int getWeekDayStringOfString(String dayName) {
        if (TextUtils.isEmpty(dayName)) {
            return -1;
        }
        // Only the last character decides: "周一" gives 2, "星期日" gives 1 and "星期天" also gives 1.
        // Unrecognized endings give -1.
        String last = dayName.trim().substring(dayName.trim().length() - 1);
        if ("天".equals(last)) {
            return Calendar.SUNDAY;
        }
        for (int i = 1; i < WEEK_DAY_NAMES.length; i++) {
            if (WEEK_DAY_NAMES[i].equals(last)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 星期数值列表的描述：七天都有为 "每天"，否则如 "每周一,三,日"（周一在前，周日在后）；空列表为空串
     */
    public static String getDaysStringOfInt(List<Integer> days) {
        if (days == null || days.isEmpty()) {
            return "";
        }
        // Duplicates, nulls and values outside 1–7 are dropped, so a size of 7 means every weekday
        // is present.
        Set<Integer> set = new LinkedHashSet<>();
        for (Integer day : days) {
            if (day != null && day >= 1 && day <= 7) {
                set.add(day);
            }
        }
        if (set.size() == 7) {
            return "每天";
        }
        // The key (d + 5) % 7 maps Monday (2) to 0 through Saturday (7) to 5, and Sunday (1) to 6.
        // So [1, 4, 2] gives "每周一,三,日".
        List<Integer> sorted = new ArrayList<>(set);
        // Monday (2) first, Sunday (1) last.
        Collections.sort(sorted, (a, b) -> Integer.compare((a + 5) % 7, (b + 5) % 7));
        StringBuilder builder = new StringBuilder("每周");
        for (int i = 0; i < sorted.size(); i++) {
            if (i > 0) {
                builder.append(",");
            }
            builder.append(getDayOfWeekByDay(sorted.get(i)));
        }
        return builder.toString();
    }

    /**
     * 逗号分隔的星期数值（如 "2,4,6"）的描述，规则同 {@link #getDaysStringOfInt}
     */
    public static String getWeekFrequencyKey(String frequencyKey) {
        List<Integer> days = new ArrayList<>();
        if (!TextUtils.isEmpty(frequencyKey)) {
            // Brackets are stripped so a serialized list such as "[2, 4, 6]" is accepted.
            // Non-numeric entries are skipped, so "[2, x, 6]" gives "每周一,五".
            for (String item : frequencyKey.replace("[", "").replace("]", "").split(",")) {
                try {
                    days.add(Integer.parseInt(item.trim()));
                } catch (NumberFormatException ignored) {
                    // skip entries that are not numbers
                }
            }
        }
        return getDaysStringOfInt(days);
    }

    /**
     * 两个时间之间（含首尾）的每一天，格式 yyyy-MM-dd
     */
    public static List<String> findDates(long startMillis, long endMillis) {
        List<String> dates = new ArrayList<>();
        DateFormat format = new SimpleDateFormat(YEAR_MONTH_DAY, Locale.getDefault());
        // Both ends are moved to midnight, so any times on the same two days cover whole days. A
        // start later than the end gives an empty list.
        Calendar calendar = startOfDay(startMillis);
        long end = startOfDay(endMillis).getTimeInMillis();
        while (calendar.getTimeInMillis() <= end) {
            dates.add(format.format(calendar.getTime()));
            // The walk steps by calendar day, not a fixed number of milliseconds, so it stays on
            // midnight.
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return dates;
    }

    /**
     * 与 {@link #findDates} 一一对应的星期（DAY_OF_WEEK 数值）
     */
    public static List<Integer> findDatesChineseWeek(long startMillis, long endMillis) {
        // This walks the same days as findDates, so index i in both lists refers to the same date.
        List<Integer> weeks = new ArrayList<>();
        Calendar calendar = startOfDay(startMillis);
        long end = startOfDay(endMillis).getTimeInMillis();
        while (calendar.getTimeInMillis() <= end) {
            weeks.add(calendar.get(Calendar.DAY_OF_WEEK));
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return weeks;
    }

    /**
     * 时间段（含首尾两天）覆盖到的星期（DAY_OF_WEEK 数值，不重复）；解析失败为空列表
     */
    public static List<Integer> getTimeSpanDateWeek(String start, String end, DateFormat format) {
        long startMillis = string2Millis(start, format);
        long endMillis = string2Millis(end, format);
        List<Integer> result = new ArrayList<>();
        if (startMillis == -1 || endMillis == -1) {
            return result;
        }
        // Weekdays are listed in first-seen order from the start day, so Thursday through the next
        // Tuesday gives [5, 6, 7, 1, 2, 3]. Scanning stops once all seven appear.
        for (Integer week : findDatesChineseWeek(startMillis, endMillis)) {
            if (!result.contains(week)) {
                result.add(week);
            }
            if (result.size() == 7) {
                break;
            }
        }
        return result;
    }

    // ---------------------------------------------------------------- spans

    /**
     * 与现在相比的友好描述：刚刚、N分钟前、N小时前（今天）、昨天 HH:mm、同年 MM-dd HH:mm、否则 yyyy-MM-dd
     */
    public static String getFriendlyTimeSpanByNow(long millis) {
        long now = getNowMills();
        // A future time makes span negative, so it skips the relative wording and is shown as a
        // date.
        long span = now - millis;
        if (span >= 0) {
            if (span < MINUTE) {
                return "刚刚";
            }
            long todayStart = getTodayStartMillis();
            // A time earlier today shows whole units cut down by integer division: 59.9 minutes
            // ago gives "59分钟前" and 119 minutes ago gives "1小时前".
            if (millis >= todayStart) {
                if (span < HOUR) {
                    return String.format(Locale.getDefault(), "%d分钟前", span / MINUTE);
                }
                return String.format(Locale.getDefault(), "%d小时前", span / HOUR);
            }
            // The window for "yesterday" runs from yesterday's midnight up to today's midnight.
            if (millis >= todayStart - DAY) {
                return "昨天 " + millis2String(millis, new SimpleDateFormat(HOUR_MINUTE, Locale.getDefault()));
            }
        }
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(millis);
        // Any time in the current year outside the cases above, including the future, shows month,
        // day and time. Other years show only the date.
        if (then.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR)) {
            return millis2String(millis, new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()));
        }
        return millis2String(millis, new SimpleDateFormat(YEAR_MONTH_DAY, Locale.getDefault()));
    }

    /**
     * @return 解析失败时为空串
     */
    public static String getFriendlyTimeSpanByNow(String time, DateFormat format) {
        long millis = string2Millis(time, format);
        return millis == -1 ? "" : getFriendlyTimeSpanByNow(millis);
    }

    /**
     * 按服务器格式（可只到分钟或日期）解析的两时间之差，见 {@link #getFitTimeSpan(String, String, DateFormat, int)}
     */
    public static String getFitTimeSpan(String endTime, String startTime, int precision) {
        long end = string2Millis(endTime);
        long start = string2Millis(startTime);
        if (end == -1 || start == -1) {
            return "";
        }
        // When end is earlier than start, the difference is negative and the description starts
        // with "-".
        return millis2FitTimeSpan(end - start, precision);
    }

    /**
     * 两时间之差的中文描述，最多 precision 个单位（天、小时、分钟、秒、毫秒），
     * 如 precision 为 3 时 "1天2小时30分钟"；解析失败时为空串
     */
    public static String getFitTimeSpan(String endTime, String startTime, DateFormat format, int precision) {
        long end = string2Millis(endTime, format);
        long start = string2Millis(startTime, format);
        if (end == -1 || start == -1) {
            return "";
        }
        return millis2FitTimeSpan(end - start, precision);
    }

    /**
     * @param unit 单位毫秒数，如 86400000 表示按天
     * @return (end - start) / unit；解析失败为 0
     */
    public static long getTimeSpan(String endTime, String startTime, DateFormat format, int unit) {
        long end = string2Millis(endTime, format);
        long start = string2Millis(startTime, format);
        if (end == -1 || start == -1 || unit == 0) {
            return 0;
        }
        // Division truncates toward zero, so 36 hours with a unit of DAY gives 1, and -36 hours
        // gives -1.
        return (end - start) / unit;
    }

    private static String millis2FitTimeSpan(long millis, int precision) {
        if (precision <= 0) {
            return "";
        }
        // Precision is capped at the five available units.
        precision = Math.min(precision, 5);
        String[] units = {"天", "小时", "分钟", "秒", "毫秒"};
        long[] unitMillis = {DAY, HOUR, MINUTE, SECOND, 1};
        StringBuilder builder = new StringBuilder();
        if (millis < 0) {
            builder.append("-");
            millis = -millis;
        }
        int used = 0;
        // Counting starts at the first non-zero unit, and each later unit uses up precision even
        // when its count is zero. So 1 day and 30 minutes at precision 2 gives "1天", and at
        // precision 3 gives "1天30分钟".
        for (int i = 0; i < units.length && used < precision; i++) {
            long count = millis / unitMillis[i];
            if (count > 0) {
                builder.append(count).append(units[i]);
                millis -= count * unitMillis[i];
                used++;
            } else if (used > 0) {
                // A gap inside the span still uses up one unit of precision.
                used++;
            }
        }
        if (builder.length() == 0 || "-".contentEquals(builder)) {
            // Only a zero span leaves nothing written, and precision picks the unit shown:
            // precision 3 gives "0分钟", and precision 5 gives "0毫秒".
            return "0" + units[Math.min(precision, units.length) - 1];
        }
        return builder.toString();
    }

    /**
     * 一天以内的时长写成时钟样式：precision 3 为 "HH:mm:ss"，2 为 "mm:ss"，1 为 "ss"
     */
    public static String millis2FitTimeSpanOfDay(long millis, int precision) {
        // Negative input becomes 0. For 3725 s, precision 3 gives "01:02:05", precision 2 folds
        // hours into minutes as "62:05", and precision 1 gives "3725". Fields over two digits
        // simply widen.
        long totalSeconds = Math.max(millis, 0) / SECOND;
        long hours = totalSeconds / 3600;
        long minutes = totalSeconds % 3600 / 60;
        long seconds = totalSeconds % 60;
        if (precision >= 3) {
            return String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds);
        }
        if (precision == 2) {
            return String.format(Locale.getDefault(), "%02d:%02d", hours * 60 + minutes, seconds);
        }
        return String.format(Locale.getDefault(), "%02d", totalSeconds);
    }

    // ---------------------------------------------------------------- fixed points

    /**
     * 日期选择的最大时间：2099-12-31 23:59:59
     */
    public static long getEnd2099Millis() {
        Calendar calendar = Calendar.getInstance();
        // set(year, month, day, hour, minute, second) leaves MILLISECOND at the current time's
        // value, so it is cleared on the next line to make the result repeatable.
        calendar.set(2099, Calendar.DECEMBER, 31, 23, 59, 59);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * 日期选择的默认最早时间：2000-01-01 00:00:00
     */
    public static long geteDefaultStartMillis() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(2000, Calendar.JANUARY, 1, 0, 0, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    public static long getTodayStartMillis() {
        return startOfDay(getNowMills()).getTimeInMillis();
    }

    /**
     * 今天 12:00:00
     */
    public static long getTodayMiddleMillis() {
        // Twelve hours of milliseconds are added to today's midnight.
        return getTodayStartMillis() + 12 * HOUR;
    }

    /**
     * 今天 23:59:59.999
     */
    public static long getTodayEndMillis() {
        // One millisecond before the next midnight gives the last instant of today.
        return getTodayStartMillis() + DAY - 1;
    }

    /**
     * @return 那一天 00:00:00；解析失败为 -1
     */
    public static long getOneDayStartMillis(String date, DateFormat format) {
        long millis = string2Millis(date, format);
        // The parsed time of day is discarded, so any time on the same date gives the same start.
        return millis == -1 ? -1 : startOfDay(millis).getTimeInMillis();
    }

    /**
     * @return 那一天 12:00:00；解析失败为 -1
     */
    public static long getOneDayMiddleMillis(String date, DateFormat format) {
        long start = getOneDayStartMillis(date, format);
        return start == -1 ? -1 : start + 12 * HOUR;
    }

    /**
     * @return 那一天 23:59:59.999；解析失败为 -1
     */
    public static long getOneDayEndMillis(String date, DateFormat format) {
        long start = getOneDayStartMillis(date, format);
        return start == -1 ? -1 : start + DAY - 1;
    }

    /**
     * @return 日（1~31）；解析失败为 -1
     */
    public static int getDayOfMonthOfString(String date, DateFormat format) {
        long millis = string2Millis(date, format);
        if (millis == -1) {
            return -1;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * @return 所在月最后一天，yyyy-MM-dd
     */
    public static String getLastDayOfMonthString(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        // getActualMaximum follows month length and leap years, so February in a leap year gives
        // the 29th.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return millis2String(calendar.getTimeInMillis(), new SimpleDateFormat(YEAR_MONTH_DAY, Locale.getDefault()));
    }

    /**
     * yyyy-MM-dd（或服务器格式）转成 "MM月dd日"；解析失败原样返回
     */
    public static String getFormatDate(String date) {
        long millis = string2Millis(date);
        if (millis == -1) {
            return date;
        }
        return millis2String(millis, new SimpleDateFormat(MONTH_DAY_CHINESE, Locale.getDefault()));
    }

    /**
     * @return 时间是否晚于现在
     */
    public static boolean isFuture(String time, DateFormat format) {
        long millis = string2Millis(time, format);
        // An unparseable time counts as not in the future.
        return millis != -1 && millis > getNowMills();
    }

    /**
     * 按服务器格式（可只到分钟或日期）解析，是否为今天
     */
    public static boolean isToday(String time) {
        return isTodayMillis(string2Millis(time));
    }

    public static boolean isToday(String time, DateFormat format) {
        return isTodayMillis(string2Millis(time, format));
    }

    private static boolean isTodayMillis(long millis) {
        if (millis == -1) {
            return false;
        }
        long todayStart = getTodayStartMillis();
        // This is the half-open range from midnight up to, but not including, the next midnight.
        return millis >= todayStart && millis < todayStart + DAY;
    }

    private static Calendar startOfDay(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        // HOUR_OF_DAY is cleared rather than HOUR, so afternoon times also go back to midnight
        // instead of noon.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }
}
