package ui;

import android.os.Handler;
import android.os.Looper;

/**
 * The main-thread handler the in-house ad views post their UI work and countdown to.
 */
public class UiHandler {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static Handler getHandler() {
        return HANDLER;
    }
}
