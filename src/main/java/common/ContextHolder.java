package common;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

/**
 * The application context, as utilcodex holds it once the app has started.
 */
public final class ContextHolder {
    private ContextHolder() {
    }

    public static Context getContext() {
        return Utils.getApp();
    }
}
