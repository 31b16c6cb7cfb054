package plib.core.common_main.ui.setting;

import android.content.Context;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import app.util3.AppUtils2;

/** The app's restart ends the process (killProcess + System.exit); here it is only counted. */
@Implements(AppUtils2.class)
public class ShadowRestart {
    public static int restarts;

    @Implementation
    public static void restartApp(Context context) {
        restarts++;
    }
}
