package app.util3;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import lifecycle.AdRequest;

/**
 * Debug hooks, installed when logging or debug mode is on: every activity's lifecycle is written
 * to the log.
 */
public class HookInstaller {

    private static final String TAG = "QfqActivityHook";
    private static boolean installed;

    public static synchronized void installHooks(Application app) {
        if (installed) {
            return;
        }
        installed = true;
        app.registerActivityLifecycleCallbacks(new AdRequest() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                Log.d(TAG, "created " + activity.getClass().getName());
            }

            @Override
            public void onActivityResumed(Activity activity) {
                Log.d(TAG, "resumed " + activity.getClass().getName());
            }

            @Override
            public void onActivityPaused(Activity activity) {
                Log.d(TAG, "paused " + activity.getClass().getName());
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                Log.d(TAG, "destroyed " + activity.getClass().getName());
            }
        });
    }
}
