/*
 * Keeps its activities in portrait, except on API level 26 when the window theme is translucent or
 * floating. In that case it skips orientation requests and, before creation, resets the
 * orientation stored in the activity's private ActivityInfo to unspecified. Both checks read
 * hidden platform members by reflection and fall back on any exception, so the workaround is
 * simply not applied when reflection fails.
 */
package com.adsdk.core.module.activity.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.scan.scanassistant.R;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class OrientationFixActivity extends AppCompatActivity {

    /**
     * 判断activity是否是透明的
     */
    private boolean isTranslucent() {
        boolean isTranslucent = false;

        try {
            // Reads the internal Window styleable array by reflection, resolves it against this
            // activity's theme and passes it to the hidden static
            // ActivityInfo.isTranslucentOrFloating. Any failure leaves the result false.
            int[] ids = (int[]) Class.forName("com.android.internal.R$styleable").getField("Window").get(null);
            TypedArray typedArray = obtainStyledAttributes(ids);
            Method isTranslucentOrFloating = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            isTranslucentOrFloating.setAccessible(true);
            isTranslucent = (boolean) isTranslucentOrFloating.invoke(null, typedArray);
            isTranslucentOrFloating.setAccessible(false);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }

        return isTranslucent;
    }

    private boolean clearFixedOrientation() {
        boolean isSuccess = false;
        try {
            // Writes UNSPECIFIED into the private mActivityInfo so that a fixed manifest
            // orientation no longer applies. Returns false if the field cannot be reached.
            Field activityInfoField = Activity.class.getDeclaredField("mActivityInfo");
            activityInfoField.setAccessible(true);
            ActivityInfo activityInfo = (ActivityInfo) activityInfoField.get(this);
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            activityInfoField.setAccessible(false);
            isSuccess = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isSuccess;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // API 26 rejects a fixed orientation for translucent or floating activities, so the stored
        // orientation is cleared before super.onCreate. The boolean result of the clear is
        // ignored.
        if (Build.VERSION.SDK_INT == 26 && isTranslucent()) {
            clearFixedOrientation();
        }
        super.onCreate(savedInstanceState);
        // This call goes through the override below, so on API 26 translucent pages it is dropped.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//竖屏方向
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // isTranslucent repeats its reflection on every call, but it is only evaluated on API 26
        // because of the short-circuit.
        if (Build.VERSION.SDK_INT == 26 && isTranslucent()) {
            // Android 8.0 上透明页面不设置方向
        } else {
            super.setRequestedOrientation(requestedOrientation);
        }
    }

    public void applyExitAnimation() {
        // Like any overridePendingTransition call, this takes effect only when made right after
        // finish or startActivity.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_bottom_anim_exit);
    }
}
