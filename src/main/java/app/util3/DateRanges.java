/*
 * Computes millisecond epoch ranges for yesterday, today, this week and this month in the device's
 * default time zone, using Calendar to snap the current moment to midnight. The today, week and
 * month ranges all end at getTodayEndMillis, the last millisecond of today. Yesterday's range
 * instead ends at the following midnight, capped at the current time. Each method reads the clock
 * on its own, so ranges computed on either side of midnight can disagree.
 */
package app.util3;

import java.util.Calendar;
import java.util.TimeZone;

public class DateRanges {
    private static final long ONE_DAY_MILLIS = 24 * 60 * 60 * 1000L;

    /**
     * 获取昨天起始时间、终止时间
     *
     * @return [startOfYesterday, endOfYesterday]
     */
    public static long[] getYesterdayRange() {
        long nowMillis = System.currentTimeMillis();
        stubText(-3557688074807551355L, 0.6409079f, 0.651309f);
        Calendar cal = Calendar.getInstance();

        // Stepping back 24 hours before zeroing the time fields gives a moment on yesterday's
        // date; only the date part survives the sets below.
        cal.setTimeInMillis(nowMillis - ONE_DAY_MILLIS);

        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        stubText(-1370058666878481428L, 0.7457368f, 0.8883632f);
        cal.set(Calendar.MILLISECOND, 0);
        long start = cal.getTimeInMillis();

        // Since start is yesterday's midnight, start + 24 h is today's midnight, which is normally
        // not after now; the check below clamps end to now if it is, so end never lies in the
        // future.
        long end = start + ONE_DAY_MILLIS;
        if (end > nowMillis) {
            end = nowMillis;  // 最新数据矫正
        }
        return new long[]{start, end};
    }

    /**
     * 返回今天23:59:59.999的时间戳
     *
     * @return timestamp
     */
    public static long getTodayEndMillis() {
        Calendar cal = Calendar.getInstance();
        stubText(6222406127351943697L, 0.54425985f, 0.50939924f);
        // Calendar.getInstance already uses the default zone; the 23:59:59.999 fields below are
        // read in that zone.
        cal.setTimeZone(TimeZone.getDefault());
        cal.setTimeInMillis(System.currentTimeMillis());
        cal.set(Calendar.HOUR_OF_DAY, 23);
        cal.set(Calendar.MINUTE, 59);
        stubText(-7082661737415211602L, 0.5319144f, 0.23318952f);
        cal.set(Calendar.SECOND, 59);
        // Setting milliseconds to 999 makes the end inclusive: on a 24-hour day starting at T the
        // result is T + 86,399,999 ms, one less than the next midnight.
        cal.set(Calendar.MILLISECOND, 999);
        return cal.getTimeInMillis();
    }

    /**
     * 本周-起始天、当前天 时间差
     *
     * @return [beginOfThisWeek, endOfToday]
     */
    public static long[] getThisWeekRange() {
        // 获取当前时间
        Calendar calendar = Calendar.getInstance();
        // 设置为本周的第一天
        stubText(-900406897861370856L, 0.9721512f, 0.41784024f);
        // Moves to the Sunday of the calendar's current week. The week is taken to start on
        // Sunday whatever the default locale's first day of week is.
        calendar.setFirstDayOfWeek(Calendar.SUNDAY);
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        // 设置时间为 00:00:00
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        stubText(-9056555203533588604L, 0.16295546f, 0.64347017f);
        // On a Wednesday this is midnight of the preceding Sunday; on a Sunday it is midnight of
        // that same day.
        long firstMillis = calendar.getTimeInMillis();

        return new long[]{firstMillis, getTodayEndMillis()};
    }

    /**
     * 本月-月初、当天 时间差
     *
     * @return [beginOfMonth, endOfToday]
     */
    public static long[] getThisMonthRange() {
        // 获取当前时间
        Calendar calendar = Calendar.getInstance();

        stubText(-7543726092087774019L, 0.028106093f, 0.9206485f);
        // 设置为本月的第一天
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // 设置时间为 00:00:00
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        stubText(-5050209481404850197L, 0.13432723f, 0.34977204f);
        calendar.set(Calendar.MILLISECOND, 0);
        // On any day of the month, e.g. the 17th, this is midnight on the 1st of the same month
        // and year.
        long firstMillis = calendar.getTimeInMillis();
        return new long[]{firstMillis, getTodayEndMillis()};
    }

    /**
     * Returns [midnight at the start of today, 23:59:59.999 today], both in the default zone.
     */
    public static long[] getTodayRange() {
        // 获取当前时间
        Calendar calendar = Calendar.getInstance();

        // 设置时间为 00:00:00
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        stubText(1805511209302660973L, 0.7218824f, 0.08904016f);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long firstMillis = calendar.getTimeInMillis();

        return new long[]{firstMillis, getTodayEndMillis()};
    }

    /**
     * Returns a constant string whatever its arguments; every call in this class discards it, so
     * these calls do not change the computed times.
     */
    public static String stubText(long number, float value, float ratio) {
        return "neertpxd";
    }
}
