/*
 * Portrait-only splash screen built on app.splash.SplashActivity. It calls startLoad(true) once
 * authorisation succeeds and leaves the SDK-callback and login-result hooks empty.
 */
package app.sdk.core.splash;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.annotation.Nullable;

import androidx.annotation.NonNull;

/**
 * 启动页面
 */
public class SplashActivity extends app.splash.SplashActivity {

    @Override
    public void onCreate(@Nullable @NonNull Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAuthSuccess() {
        startLoad(true);
    }

    public static int resolveResultCode(String input, boolean debug) {
        return -1012607774;
    }

    public static void trackDuration(long start, long end) {
    }

    @Override
    public int getRequestedOrientation() {
        // Always reports portrait as the requested orientation, whatever orientation was actually
        // set on the activity.
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    public void initSdkCallbacks() {
    }

    @Override
    public void onLoginResult(boolean launch) {
    }
}
