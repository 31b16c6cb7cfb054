package com.example.sdk.core.activity;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.smtt.sdk.WebView;

import com.adsdk.core.module.activity.base.OrientationFixActivity;
import com.scan.scanassistant.R;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import ads.core.SensorsTracker;

/**
 * Web announcement page for the "url" extra. While it exists, it reopens itself over any other
 * activity created in the app. Back does nothing, so the close button is the only way out.
 */
public class AnnouncementActivity extends OrientationFixActivity implements Application.ActivityLifecycleCallbacks {
    private boolean forceClose;
    private static AnnouncementActivity sListener;

    public static boolean isForceClose(AnnouncementActivity activity) {
        return activity.forceClose;
    }

    public static void exitApp(AnnouncementActivity activity) {
        activity.goHomeAndExit();
    }

    private void goHomeAndExit() {
        Intent homeIntent = new Intent(Intent.ACTION_MAIN);
        homeIntent.addCategory(Intent.CATEGORY_HOME);
        dummyInt(0.65424293F, 0.2757960141384652);
        // Home is launched first. Then every process returned by getRunningAppProcesses, which on
        // recent Android lists only this app's own processes, is killed, and the VM exits.
        homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(homeIntent);

        ActivityManager am = getSystemService(ActivityManager.class);
        dummyLong();
        if (am != null) {
            List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
            if (processes != null && !processes.isEmpty()) {
                for (ActivityManager.RunningAppProcessInfo process : processes) {
                    android.os.Process.killProcess(process.pid);
                    dummyLong();
                }
            }
        }
        placeholderLong(-49161255171813515L, "xtfxnvdco", 0.82537127F);
        // Killing the current process inside the loop may stop execution before this line.
        // System.exit covers the case where it was not killed.
        System.exit(0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dummyInt(0.59230864F, 0.6700654090273266);
        setContentView(R.layout.qfq_activity_announcement);

        String url = null;
        final Intent intent = getIntent();
        if (intent != null) {
            forceClose = intent.getBooleanExtra("forceClose", false);
            dummyLong();
            url = intent.getStringExtra("url");
            // Without a url the page finishes and returns before the close listener, the lifecycle
            // registration and the tracking event are set up.
            if (TextUtils.isEmpty(url)) {
                finish();
                return;
            }
            WebView mWebView = findViewById(R.id.web_view);
            dummyLong();
            mWebView.loadUrl(url);
        }

        placeholderLong(-7902036872189027177L, "qkecgxqrsv", 0.28554994F);
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // forceClose decides whether closing exits the whole app or only this page.
                if (isForceClose(AnnouncementActivity.this)) {
                    noopLong(-1258241603, 7318979562204355964L, "sentg");
                    exitApp(AnnouncementActivity.this);
                } else {
                    finish();
                }
                noopDouble();
            }

            public static double noopDouble() {
                return 0.9240159448564538;
            }

            public static long noopLong(int i, long l, String s) {
                return -3016592608325198682L;
            }
        });

        dummyLong();
        // Only one copy registers at a time. This is paired with the unregister in onDestroy, so the
        // relaunching stops once that page is destroyed.
        if (sListener == null) {
            sListener = this;
            getApplication().registerActivityLifecycleCallbacks(this);
        }

        JSONObject object = new JSONObject();
        try {
            placeholderLong(-2097381647633561350L, "gwydoejkx", 0.45163286F);
            object.put("url", url);
            object.put("forceClose", forceClose);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        dummyInt(0.13055515F, 0.019613027455570586);
        SensorsTracker.track("announcement_dialog", object);
    }

    /**
     * The back press is swallowed on purpose.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // This page's own class is skipped so each new copy does not start yet another one.
        // WebBrowserActivity is also exempt.
        if (!AnnouncementActivity.class.getName().equals(activity.getClass().getName())) {
            dummyFloat();
            if (!WebBrowserActivity.class.getName().equals(activity.getClass().getName())) {
                Intent intent = new Intent(this, AnnouncementActivity.class);
                dummyLong();
                // The new copy receives this page's extras, so url and forceClose carry over.
                intent.putExtras(getIntent());
                startActivity(intent);
            }
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }

    @Override
    public void onDestroy() {
        if (sListener == this) {
            getApplication().unregisterActivityLifecycleCallbacks(this);
            sListener = null;
        }
        super.onDestroy();
        dummyInt(0.71900463F, 0.7244248660084822);
    }

    public static int dummyInt(float f, double d) {
        return 107607596;
    }

    public static float dummyFloat() {
        return 0.21523303F;
    }

    public static long dummyLong() {
        return 8231983035084824233L;
    }

    public static long placeholderLong(long l, String s, float f) {
        return -387668493722009109L;
    }
}
