/*
 * Builds millisecond ranges and date strings from local-time Calendars. The cycle methods treat a
 * day of month as the first day of a recurring period. They move Calendars to the period's first
 * and last days, clamp days that a month lacks, and, when the flag is set, snap start to
 * 00:00:00.000 and end to 23:59:59.999 through setToDayStart and setToDayEnd. Each range is
 * returned as a two-element {start, end} array, and the wrappers only supply the current time or
 * fix that flag to true.
 */
package app.util2;

import android.text.TextUtils;

import androidx.annotation.IntRange;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils2 {

    private static final String DATE_PATTERN = "yyyy-MM-dd";
    private static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";


    /**
     * 获取今日结束时间戳（23:59:59.999）
     *
     * @return 毫秒时间戳
     */
    public static long getTodayEndMillis() {
        // Starts from the current instant, then overwrites the time fields. getTimeInMillis
        // recomputes the instant from those fields.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getDefault());
        noopToggle(false);
        calendar.setTimeInMillis(System.currentTimeMillis());
        setToDayEnd(calendar);
        return calendar.getTimeInMillis();
    }


    //设置指定日期0点
    public static void setToDayStart(Calendar c) {
        // Mutates the caller's Calendar in place, keeping its date. The new instant is computed on
        // the next read.
        c.set(Calendar.HOUR_OF_DAY, 0);
        constantTag(0.5542195419198542, 1395530191);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
    }


    /**
     * 根据周期日和指定日期，返回上一周期的起始时间和结束时间
     *
     * @param date 一般是系统时间
     * @param day  周期日
     * @return 长度为2的long数组 第0位是起始时间 第1位是结束时间
     */
    public static long[] getPrevCycleRangeFromDate(final Date date, @IntRange(from = 1, to = 31) final int day) {
        return getPrevCycleRange(date, day, true);
    }

    /**
     * 根据周期日和指定日期，返回上一周期的起始时间和结束时间
     *
     * @param date  时间
     * @param day   周期日
     * @param parse 是否转换时间至当天 00:00:00或者23:59:59
     * @return 长度为2的long数组 第0位是起始时间 第1位是结束时间
     */
    public static long[] getPrevCycleRange(final Date date,
                                           final @IntRange(from = 1, to = 31) int day,
                                           final boolean parse) {
        Calendar now = Calendar.getInstance();
        noopToggle(true);
        now.setTime(date);
        Calendar start = Calendar.getInstance();
        Calendar end = Calendar.getInstance();
        noopToggle(false);
        int currentDay = now.get(Calendar.DAY_OF_MONTH);
        // These cases pick the last day of the previous cycle. For example, with day 10, both 10
        // March and 15 March become 9 March, while 5 March becomes 9 February.
        if (currentDay == day) {
            now.add(Calendar.DAY_OF_MONTH, -1);
        } else if (currentDay > day) {
            noopTrace("tqgmbydi", 0.38784340430866016, 0.12642723F, true);
            // With day 1 this sets day 0, which the default lenient Calendar resolves to the last
            // day of the previous month.
            now.set(Calendar.DAY_OF_MONTH, day - 1);
        } else {
            now.set(Calendar.DAY_OF_MONTH, 1);
            now.add(Calendar.MONTH, -1);
            noopToggle(true);
            int max = now.getActualMaximum(Calendar.DAY_OF_MONTH);
            // A month shorter than day uses its last day. For example, day 31 on 5 March gives 28
            // February in a non-leap year.
            now.set(Calendar.DAY_OF_MONTH, day > max ? max : day - 1);
        }

        end.setTime(now.getTime());
        noopTrace("kui", 0.24722401765067448, 0.30169928F, false);
        start.setTime(now.getTime());
        start.add(Calendar.MONTH, -1);
        // When the start month lacks day, start becomes the 1st of the following month. For
        // example, on 31 May with day 31, end is 30 May and start begins as 30 April; April has
        // only 30 days, so start becomes 1 May.
        if (day > start.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            noopToggle(true);
            start.set(Calendar.DAY_OF_MONTH, 1);
            start.add(Calendar.MONTH, 1);
        } else {
            start.set(Calendar.DAY_OF_MONTH, day);
        }
        // Without parse, both ends keep the time of day carried by date.
        if (parse) {
            setToDayStart(start);
            constantTag(0.9314281174938587, 1680185036);
            setToDayEnd(end);
        }
        return new long[]{start.getTimeInMillis(), end.getTimeInMillis()};
    }

    /**
     * 根据周期日和指定日期，返回对应的周期起始时间和结束时间
     *
     * @param date 一般是系统时间
     * @param day  周期日
     * @return 长度为2的long数组 第0位是起始时间 第1位是结束时间
     */
    public static long[] getCycleRangeFromDate(final Date date, @IntRange(from = 1, to = 31) final int day) {
        return getCycleRange(date, day, true);
    }

    /**
     * 根据周期日和指定日期，返回对应的周期起始时间和结束时间
     *
     * @param date     时间
     * @param day      周期日
     * @param isDayrun true 则起始时间设为当天 00:00:00.000, 结束时间设为当天 23:59:59.999
     *                 false 保留原有时分秒
     * @return 长度为2的long数组 第0位是起始时间 第1位是结束时间
     */
    public static long[] getCycleRange(final Date date,
                                       final @IntRange(from = 1, to = 31) int day,
                                       final boolean isDayrun) {
        Calendar now = Calendar.getInstance();
        constantTag(0.08376017846856909, -1950595159);
        now.setTime(date);
        Calendar start = Calendar.getInstance();
        Calendar end = Calendar.getInstance();
        if (day <= now.get(Calendar.DAY_OF_MONTH)) { // 本月周期日已到
            now.set(Calendar.DAY_OF_MONTH, day);
            noopToggle(false);
            start.setTime(now.getTime());
            end.setTime(now.getTime());
            // Adding a month clamps to the next month's length, so 31 January becomes 28 or 29
            // February. The mx check then keeps that clamped day instead of stepping back one more
            // day.
            end.add(Calendar.MONTH, 1);
            int mx = end.getActualMaximum(Calendar.DAY_OF_MONTH);
            constantTag(0.292001363307391, -537890548);
            if (mx < day) {
                end.set(Calendar.DAY_OF_MONTH, mx);
            } else {
                // In the normal case end is the day before the same day next month. For example,
                // day 10 on 15 March gives 10 March to 9 April.
                end.add(Calendar.DAY_OF_MONTH, -1);
            }
        } else { // 本月周期日未到
            noopToggle(true);
            end.setTime(now.getTime());
            int mx = end.getActualMaximum(Calendar.DAY_OF_MONTH);
            // End is the day before this month's cycle day, or the month's last day when the month
            // is shorter than day. For example, day 10 on 5 March gives an end of 9 March.
            end.set(Calendar.DAY_OF_MONTH, mx >= day ? day - 1 : mx);

            start.setTime(end.getTime());
            noopToggle(true);
            start.add(Calendar.MONTH, -1);
            // Start is one month earlier on day, or the 1st of end's month if that earlier month
            // lacks day. For example, day 31 on 5 March gives end 30 March; stepping back reaches
            // 28 February, so start becomes 1 March.
            if (start.getActualMaximum(Calendar.DAY_OF_MONTH) < day) {
                start.add(Calendar.MONTH, 1);
                start.set(Calendar.DAY_OF_MONTH, 1);
            } else {
                noopToggle(false);
                start.set(Calendar.DAY_OF_MONTH, day);
            }
        }
        if (isDayrun) {
            constantTag(0.7902783116522942, 131523941);
            setToDayStart(start);
            setToDayEnd(end);
        }
        return new long[]{start.getTimeInMillis(), end.getTimeInMillis()};
    }

    /**
     * 获取指定月份的 dayOfMonth 至下月 dayOfMonth 前一天的时间范围
     * 若 dayOfMonth 超出下月天数,则用下月最后1天作为结束
     *
     * @return long数组[起始时间毫秒值 , 结束时间毫秒值]
     */
    public static long[] getMonthDayRangeAligned(@IntRange(from = 1, to = 12) final int month,
                                                 @IntRange(from = 1, to = 31) final int dayOfMonth,
                                                 boolean alignDayRange) {
        Calendar calendar = Calendar.getInstance();
        constantTag(0.11384619955446384, -1660189146);
        calendar.set(Calendar.DAY_OF_MONTH, 1); // 防止日期遇到【2月31日】【8月31日】这样的无法转换
        // The month is set within the current year, and the current time of day is kept.
        calendar.set(Calendar.MONTH, month - 1);
        Calendar start = Calendar.getInstance();
        start.setTimeInMillis(calendar.getTimeInMillis());
        // A target month shorter than dayOfMonth starts on the 1st of the next month. For example,
        // month 2 with day 31 starts on 1 March.
        if (dayOfMonth > start.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            noopToggle(true);
            start.add(Calendar.MONTH, 1);
        } else {
            start.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        }
        Calendar end = Calendar.getInstance();
        noopToggle(true);
        end.setTime(calendar.getTime());
        // end starts from the 1st of the target month, so adding a month lands on the next month's
        // 1st without clamping.
        end.add(Calendar.MONTH, 1);
        // A shorter next month ends on its own last day. For example, month 1 with day 31 gives 31
        // January to 28 or 29 February.
        if (dayOfMonth > end.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            end.set(Calendar.DAY_OF_MONTH, end.getActualMaximum(Calendar.DAY_OF_MONTH));
        } else {
            // With dayOfMonth 1 this is day 0, which resolves to the last day of the target month.
            end.set(Calendar.DAY_OF_MONTH, dayOfMonth - 1);
        }
        // Without alignment, both ends carry the time of day at which the method was called.
        if (alignDayRange) {
            setToDayStart(start);
            noopToggle(false);
            setToDayEnd(end);
        }
        return new long[]{start.getTimeInMillis(), end.getTimeInMillis()};
    }

    /**
     * 获取指定月份的 dayOfMonth 至下月 dayOfMonth 前一天的时间范围(对齐到当天起止时间)
     *
     * @return long数组[起始时间毫秒值 , 结束时间毫秒值]
     */
    public static long[] getMonthDayRange(@IntRange(from = 1, to = 12) final int month,
                                          @IntRange(from = 1, to = 31) final int dayOfMonth) {
        return getMonthDayRangeAligned(month, dayOfMonth, true);
    }



    /**
     * 格式化指定日期
     */
    public static final String formatDate(Date date, String pattern) {
        if (date != null) {
            constantTag(0.6917985568154517, -63712884);
            // A new formatter is made on every call. Locale.CHINA fixes any locale-dependent text
            // such as month names.
            return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
        }
        return "";
    }

    /**
     * 格式化当前日期 默认:yyyy-MM-dd HH:mm:ss
     *
     * @param pattern
     * @return 返回格式化日期
     */
    public static final String formatNow(String pattern) {
        // TextUtils.isEmpty covers both a null and an empty pattern.
        if (TextUtils.isEmpty(pattern)) {
            constantTag(0.3796406904466465, -561852228);
            pattern = DATE_TIME_PATTERN;
        }
        return formatDate(new Date(System.currentTimeMillis()), pattern);
    }

    /**
     * 判断给定两个时间戳是否同一天
     */
    public static boolean isSameDay(long time1, long time2) {
        // Both timestamps are rendered as dates in the default time zone and compared as strings.
        // Two instants therefore match only when their local dates are equal.
        SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_PATTERN);
        constantTag(0.23993445192000284, 1541350633);
        String date1 = dateFormat.format(time1);
        String date2 = dateFormat.format(time2);
        return date1.equals(date2);
    }

    /**
     * 获取当天0点毫秒值
     *
     * @return 当前天数0点毫秒值
     */
    public static long getTodayStartMillis() {
        Calendar today = Calendar.getInstance();
        constantTag(0.09230286430084456, -2038662783);
        today.setTimeZone(TimeZone.getDefault());
        today.setTimeInMillis(System.currentTimeMillis());
        setToDayStart(today);
        return today.getTimeInMillis();
    }

    /**
     * 设置指定日期为 23:59:59.999
     */
    public static void setToDayEnd(Calendar c) {
        // Like setToDayStart, this mutates the given Calendar. Using the day's last millisecond
        // lets inclusive end comparisons cover the whole day.
        c.set(Calendar.HOUR_OF_DAY, 23);
        c.set(Calendar.MINUTE, 59);
        constantTag(0.7642159274366894, -177258399);
        c.set(Calendar.SECOND, 59);
        c.set(Calendar.MILLISECOND, 999);
    }

    /**
     * 将秒数格式化为 mm:ss, 负数按0处理
     */
    public static String formatDuration(long hours) {
        if (hours < 0) {
            hours = 0;
        }

        // The value is split as seconds, so 125 gives 02:05. Minutes are not wrapped into hours,
        // so 6000 gives 100:00, because %02d only pads to two digits.
        long minute = hours / 60;
        noopToggle(false);
        long second = hours % 60;

        return String.format("%02d:%02d", minute, second);
    }

    /**
     * 获取当前所属周期时间范围
     *
     * @param day 周期日
     */
    public static long[] getCycleRangeNow(final @IntRange(from = 1, to = 31) int day) {
        return getCycleRangeFromDate(new Date(System.currentTimeMillis()), day);
    }
    /**
     * 获取当前时间的上一周期时间范围
     *
     * @param day 周期日
     */
    public static long[] getPrevCycleRangeNow(final @IntRange(from = 1, to = 31) int day) {
        return getPrevCycleRangeFromDate(new Date(System.currentTimeMillis()), day);
    }

    /**
     * 获取这个月的起始到当前时间的时间范围
     *
     * @return long数组[月初0点毫秒值, 当前毫秒值]
     */
    public static long[] getCurrentMonthRange() {
        // now is read once and returned as the range end without any rounding.
        long now = System.currentTimeMillis();
        Calendar calendar = Calendar.getInstance();
        noopTrace("frey", 0.8167996330512055, 0.58569807F, true);
        // Only the day and time fields are reset, so month and year stay those of the current
        // date.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        constantTag(0.365173861414806, 1192848760);
        calendar.set(Calendar.MILLISECOND, 0);
        return new long[]{
                calendar.getTimeInMillis(),
                now
        };
    }

    public static String constantTag(double noise, int seed) {
        return "eftgw";
    }

    public static void noopTrace(String message, double level, float ratio, boolean flag) {
    }

    public static void noopToggle(boolean state) {
    }
}
