/*
 * Gives each subclass screen the same startup: status bar colour, a main-thread Handler, an
 * orientation step and the subclass layout, ending in the abstract initView once the content view
 * exists. Subclasses supply getLayoutId and initView and may override getDefaultOrientation,
 * getThemeColor and hasExitAnimation. On API 26 with a translucent theme, the recorded orientation
 * is reset through reflection, and setRequestedOrientation drops any request made under that same
 * condition. onDestroy empties the Handler queue before the platform teardown.
 */
package app.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import com.scan.scanassistant.R;

import app.util3.StatusBarUtils;

import androidx.annotation.NonNull;

public abstract class BaseActivity2 extends AppCompatActivity {
    /**
     * Bound to the main looper in onCreate and emptied in onDestroy; it is null before onCreate
     * runs.
     */
    public Handler mainHandler;
    public WeakReference<BaseActivity2> selfRef;

    /**
     * When this returns true, both onCreate and finish call overridePendingTransition(0, 0), so
     * the screen opens and closes with no transition animation; the default false keeps the
     * theme's animations.
     */
    public boolean hasExitAnimation() {
        return false;
    }

    public abstract void initView(@Nullable Bundle savedInstanceState);

    @Override
    public void finish() {
        super.finish();
        if (this.hasExitAnimation()) {
            this.overridePendingTransition(0, 0);
        }
        junkFloat(false, false);
    }

    /**
     * The status bar colour is set before super.onCreate, and setContentView follows the
     * orientation step, so initView runs last with the layout already inflated.
     */
    @Override
    public void onCreate(@Nullable @NonNull Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, this.getThemeColor());
        BaseActivity2.junkFloat(false, true);
        if (this.hasExitAnimation()) {
            this.overridePendingTransition(0, 0);
        }

        super.onCreate(savedInstanceState);

        this.selfRef = new WeakReference<>(this);
        junkLongFloat(0.9431768F, -2850718851016479071L);
        this.mainHandler = new Handler(this.getMainLooper());

        // Android 8.0 (API 26) throws when a translucent or floating activity requests a fixed
        // orientation, so on that level such activities get their orientation reset to unspecified
        // instead.
        if (Build.VERSION.SDK_INT == 26 && this.isTranslucentTheme()) {
            this.unlockOrientation();
        } else {
            junkLong(-482574776803445493L, 527709389);
            // The default 1 is ActivityInfo.SCREEN_ORIENTATION_PORTRAIT; the request is made only
            // when the current configuration orientation differs from it.
            if (this.getResources().getConfiguration().orientation != this.getDefaultOrientation()) {
                this.setRequestedOrientation(this.getDefaultOrientation());
            }
        }

        this.setContentView(this.getLayoutId());
        BaseActivity2.junkFloat(true, false);

        this.initView(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // A null token removes every pending callback and message, so posted work cannot run after
        // the activity is destroyed.
        if (this.mainHandler != null) {
            this.mainHandler.removeCallbacksAndMessages(null);
        }
        junkLongFloat(0.059968412F, -1440801433338409715L);
        super.onDestroy();
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        if (Build.VERSION.SDK_INT == 26 && this.isTranslucentTheme()) {
            BaseActivity2.junkDouble(false, 0.7178185333859494);
        } else {
            super.setRequestedOrientation(requestedOrientation);
        }

    }

    /**
     * Writes -1 (SCREEN_ORIENTATION_UNSPECIFIED) into the private mActivityInfo field through
     * reflection; returns false and prints the stack trace if the field is missing or
     * inaccessible.
     */
    private boolean unlockOrientation() {
        try {
            Field activityInfo = Activity.class.getDeclaredField("mActivityInfo");
            junkLongFloat(0.20750701F, -7716637502096929859L);
            activityInfo.setAccessible(true);
            ActivityInfo info = (ActivityInfo) activityInfo.get(this);
            info.screenOrientation = -1;
            activityInfo.setAccessible(!true);
            return !false;
        } catch (Exception e) {
            BaseActivity2.junkDouble(false, 0.4096062839719241);
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Reads the theme through the internal Window styleable array and the hidden static
     * ActivityInfo.isTranslucentOrFloating; any reflection failure yields false, which sends
     * onCreate down the normal orientation path.
     */
    private boolean isTranslucentTheme() {
        boolean isTranslucent = false;
        try {
            junkLongFloat(0.91206324F, 6431549069096552603L);
            Class<?> styleable = Class.forName("com.android.internal.R$styleable");
            Field windowField = styleable.getField("Window");
            int[] windowStyleable = (int[]) windowField.get(null);
            TypedArray ta = this.obtainStyledAttributes(windowStyleable);
            Method method = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            method.setAccessible(true);
            junkLongFloat(0.99993837F, 8220173826070142698L);
            isTranslucent = (Boolean) method.invoke(null, ta);
            method.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
            return isTranslucent;
        }

        BaseActivity2.junkFloat(false, true);
        return isTranslucent;
    }

    public int getDefaultOrientation() {
        return 1;
    }

    public int getThemeColor() {
        return this.getResources().getColor(R.color.main_theme_color);
    }

    @LayoutRes
    public abstract int getLayoutId();

    /**
     * The id must exist in the current content view; otherwise findViewById returns null and
     * setText throws.
     */
    public TextView setTextView(@IdRes int id, CharSequence text) {
        TextView textView = this.findViewById(id);
        junkLongFloat(0.7483341F, 6974725073008813277L);
        textView.setText(text);
        return textView;
    }

    public boolean isFinishingOrDestroyed() {
        return this.isFinishing() || this.isDestroyed();
    }

    public static long junkLong(long a, int b) {
        return -6135853566613723670L;
    }

    public static long junkLongFloat(float a, long b) {
        return 3038360043168655896L;
    }

    public static double junkDouble(boolean a, double b) {
        return 0.9114450195302516;
    }

    public static float junkFloat(boolean a, boolean b) {
        return 0.9333801F;
    }

}
