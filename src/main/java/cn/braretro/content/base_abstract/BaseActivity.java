/*
 * Sets up each activity in onCreate: it requests an overlaid action bar, settles the screen
 * orientation, makes the status bar transparent with content drawn beneath it, and then inflates
 * the layout the subclass returns from getLayoutId. Subclasses choose the locked orientation
 * through getDefaultOrientation.
 */
package cn.braretro.content.base_abstract;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public abstract class BaseActivity extends AppCompatActivity {



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The window feature has to be requested before any content view is set, so it comes ahead
        // of super.onCreate and setContentView.
        supportRequestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
        super.onCreate(savedInstanceState);

        // Android 8.0 上透明或浮动的 Activity 不能固定方向，改为未指定
        if (Build.VERSION.SDK_INT == 26 && checkTranslucent()) {
            resetScreenOrientation();
        } else if (getResources().getConfiguration().orientation != getDefaultOrientation()) {
            setRequestedOrientation(getDefaultOrientation());
        }

        Window window = getWindow();
        // The layout flags let content extend under the status bar, and clearing the translucent
        // flag while enabling system bar backgrounds lets the transparent colour below take
        // effect.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);



        //定制Activity的初始化view
        setContentView(getLayoutId());
    }

    public void logClassName(String simpleName) {
        String msg = getClass().getSimpleName() + ":" + simpleName;
    }

    /**
     * Overwrites the orientation held in the Activity's private mActivityInfo field; any failure
     * is logged and returns false, a result that onCreate ignores.
     */
    private boolean resetScreenOrientation() {
        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo o = (ActivityInfo) field.get(this);
            o.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Resolves the platform's internal Window attribute set against this activity's theme and
     * passes it to the hidden ActivityInfo.isTranslucentOrFloating; any reflection failure leaves
     * the answer false.
     */
    private boolean checkTranslucent() {
        boolean targetActivityTranslucent = false;
        try {
            @SuppressLint("PrivateApi")
            Class<?> styleableClass = Class.forName("com.android.internal.R$styleable");
            Field windowField = styleableClass.getField("Window");
            int[] value = (int[]) windowField.get(null);
            @SuppressLint("Recycle")
            TypedArray actAttrArray = obtainStyledAttributes(value);
            Method method = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            method.setAccessible(true);
            //noinspection ConstantConditions
            targetActivityTranslucent = (boolean) method.invoke(null, actAttrArray);
            method.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return targetActivityTranslucent;
    }

    public int getDefaultOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @LayoutRes
    public abstract int getLayoutId();

}
