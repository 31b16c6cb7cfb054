/*
 * A lazily created singleton that formats a number of seconds as a two-field MM:SS string. The
 * instance is made on the first getInstance call, and the context passed to later calls is not
 * used.
 */
package app.util3;

import android.content.Context;

public class TimeFormatter {
    private Context context;
    private static TimeFormatter instance;

    private TimeFormatter(Context context) {
        // Keeping the application context stops the singleton from holding on to an activity.
        this.context = context.getApplicationContext();
    }

    public static TimeFormatter getInstance(Context context) {
        if (instance == null) {
            instance = new TimeFormatter(context);
        }
        return instance;
    }


    /**
     * Hours are computed but not printed: 3725 gives hour 1, minute 2 and second 5, and the string
     * "02:05". Durations up to 3600 show total minutes, so 3600 gives "60:00".
     */
    public String formatDuration(int durationSecond) {
        int minute = 0;
        int second = 0;
        int hour = 0;

        if (durationSecond > 3600) {
            hour = durationSecond / 3600;
            int leftSecond = durationSecond % 3600;
            if (leftSecond != 0) {
                if (leftSecond > 60) {
                    minute = leftSecond / 60;
                    second = leftSecond % 60;
                } else {
                    second = leftSecond;
                }
            } else {
                minute = 0;
                second = 0;
            }
        } else {
            minute = durationSecond / 60;
            second = durationSecond % 60;
        }

        String tempMinute = null;
        String tempSecond = null;

        // Pads single digits with a leading zero, so 7 becomes "07".
        tempMinute = minute < 10 ? ("0" + minute) : String.valueOf(minute);
        tempSecond = second < 10 ? ("0" + second) : String.valueOf(second);

        //MM:SS
        StringBuilder sb = new StringBuilder();
        sb.append(tempMinute).append(":");
        sb.append(tempSecond);
        return sb.toString();
    }
}
