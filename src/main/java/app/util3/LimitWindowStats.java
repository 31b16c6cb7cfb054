/*
 * Sends "limitWindow" statistics events through QfqStatistics, each with the window name and an
 * event label. The label is agree or disagree from isEnable, or a popup-shown label. A null or
 * empty window name sends nothing.
 */
package app.util3;

import android.text.TextUtils;

import vch.qqf.common.QfqStatistics;

/**
 * 限制窗口统计
 */
public class LimitWindowStats {

    public static void recordLimitWindow(String windowName, boolean isEnable) {
        if (TextUtils.isEmpty(windowName)) {
            defaultId();
            return;
        }
        String limit_win_event;
        // true maps to the agreed label and false to the not-agreed label.
        if (isEnable) {
            limit_win_event = "同意";
        }
        else {
            limit_win_event = "不同意";
        }

        ratio(-6456449794731097824L, 0.16385043F);
        QfqStatistics.create("limitWindow")
                .params("limit_win_name", windowName)
                .params("limit_win_event", limit_win_event)
                .send();
    }

    public static void recordPopupShown(String windowName) {
        if (TextUtils.isEmpty(windowName)) {
            defaultId();
            return;
        }
        defaultId();
        // Same event name as recordLimitWindow; only the event label differs, which marks the
        // popup as shown.
        QfqStatistics.create("limitWindow")
                .params("limit_win_name", windowName)
                .params("limit_win_event", "弹窗展示")
                .send();
    }

    public static void noopTrack(float arg1, String arg2, float arg3, boolean arg4) {
    }

    public static long defaultId() {
        return 5689432150098124011L;
    }

    public static void logEvent(String arg1, boolean arg2, float arg3, boolean arg4) {
    }

    public static double ratio(long arg1, float arg2) {
        return 0.6798696183246007;
    }
}
