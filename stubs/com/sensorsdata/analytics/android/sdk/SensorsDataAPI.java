// Stand-in for the Sensors Analytics Android SDK (not served): start, distinct id (a persisted
// anonymous id until identify), event listeners, preset and super properties, install and profile
// calls, and auto-tracked $AppStart / $AppEnd / $AppViewScreen (activities and, once enabled,
// fragments) with the ignore lists. Nothing is sent anywhere: every event is kept in memory
// (getEvents()) and handed to the registered SAEventListener.trackEvent.
package com.sensorsdata.analytics.android.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.sensorsdata.analytics.android.sdk.listener.SAEventListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;
import java.util.WeakHashMap;

public class SensorsDataAPI {
    public static final String LIB_VERSION = "standin";
    private static final String PREFS = "sensorsdata_standin";
    private static final String KEY_DISTINCT_ID = "distinct_id";

    private static final SensorsDataAPI INSTANCE = new SensorsDataAPI();
    private static final List<JSONObject> EVENTS = new ArrayList<>();

    private Context context;
    private SAConfigOptions options;
    private String distinctId;
    private final JSONObject superProperties = new JSONObject();
    private final List<SAEventListener> listeners = new ArrayList<>();
    private final Set<Class<?>> ignoredActivities = new HashSet<>();
    private final Set<Class<?>> ignoredFragments = new HashSet<>();
    private final Set<Class<?>> enabledFragments = new HashSet<>();
    private final Set<Class<?>> ignoredViewTypes = new HashSet<>();
    private final Set<View> ignoredViews = Collections.newSetFromMap(new WeakHashMap<>());
    private boolean fragmentViewScreen;
    private int startedActivities;
    private Application.ActivityLifecycleCallbacks lifecycle;

    private SensorsDataAPI() {
    }

    public static SensorsDataAPI sharedInstance() {
        return INSTANCE;
    }

    public static void startWithConfigOptions(Context context, SAConfigOptions options) {
        INSTANCE.start(context, options);
    }

    private synchronized void start(Context ctx, SAConfigOptions configOptions) {
        if (ctx == null || configOptions == null) {
            return;
        }
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        options = configOptions;
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        distinctId = prefs.getString(KEY_DISTINCT_ID, null);
        if (distinctId == null || distinctId.isEmpty()) {
            distinctId = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_DISTINCT_ID, distinctId).apply();
        }
        if (lifecycle == null && context instanceof Application) {
            lifecycle = new AutoTrack();
            ((Application) context).registerActivityLifecycleCallbacks(lifecycle);
        }
    }

    private boolean started() {
        return context != null;
    }

    /** The login-free distinct id: the anonymous id, or the one given to identify. Null before start. */
    public synchronized String getDistinctId() {
        return distinctId;
    }

    public void identify(String id) {
        List<SAEventListener> toTell;
        synchronized (this) {
            if (!started() || id == null || id.trim().isEmpty()) {
                return;
            }
            distinctId = id;
            context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY_DISTINCT_ID, id).apply();
            toTell = new ArrayList<>(listeners);
        }
        for (SAEventListener listener : toTell) {
            listener.identify();
        }
    }

    public synchronized void addEventListener(SAEventListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /** The properties the SDK adds to every event ($app_version, $model, $os, screen, network …). */
    public JSONObject getPresetProperties() {
        JSONObject preset = new JSONObject();
        try {
            preset.put("$lib", "Android");
            preset.put("$lib_version", LIB_VERSION);
            preset.put("$manufacturer", Build.MANUFACTURER);
            preset.put("$model", Build.MODEL);
            preset.put("$brand", Build.BRAND);
            preset.put("$os", "Android");
            preset.put("$os_version", Build.VERSION.RELEASE);
            preset.put("$timezone_offset", -TimeZone.getDefault().getRawOffset() / 60000);
            Context ctx = context;
            if (ctx != null) {
                preset.put("$app_id", ctx.getPackageName());
                try {
                    PackageInfo info = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
                    preset.put("$app_version", info.versionName);
                } catch (Exception ignored) {
                }
                DisplayMetrics metrics = ctx.getResources().getDisplayMetrics();
                preset.put("$screen_width", metrics.widthPixels);
                preset.put("$screen_height", metrics.heightPixels);
                preset.put("$wifi", isWifi(ctx));
                preset.put("$device_id", distinctId);
            }
        } catch (JSONException ignored) {
        }
        return preset;
    }

    private static boolean isWifi(Context ctx) {
        try {
            ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
            return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
        } catch (Exception e) {
            return false;
        }
    }

    public synchronized void registerSuperProperties(JSONObject properties) {
        if (properties == null) {
            return;
        }
        for (Iterator<String> it = properties.keys(); it.hasNext(); ) {
            String key = it.next();
            try {
                superProperties.put(key, properties.opt(key));
            } catch (JSONException ignored) {
            }
        }
    }

    public void trackAppInstall(JSONObject properties) {
        record("track_signup", "$AppInstall", properties, true);
    }

    public void profileSetOnce(JSONObject properties) {
        record("profile_set_once", null, properties, false);
    }

    public synchronized void trackFragmentAppViewScreen() {
        fragmentViewScreen = true;
    }

    public synchronized void enableAutoTrackFragment(Class<?> fragment) {
        if (fragment != null) {
            enabledFragments.add(fragment);
            ignoredFragments.remove(fragment);
        }
    }

    public synchronized void ignoreAutoTrackFragment(Class<?> fragment) {
        if (fragment != null) {
            ignoredFragments.add(fragment);
        }
    }

    public synchronized void ignoreAutoTrackFragments(List<Class<?>> fragments) {
        if (fragments != null) {
            for (Class<?> c : fragments) {
                ignoreAutoTrackFragment(c);
            }
        }
    }

    public synchronized void resumeIgnoredAutoTrackFragment(Class<?> fragment) {
        ignoredFragments.remove(fragment);
    }

    public synchronized void resumeIgnoredAutoTrackFragments(List<Class<?>> fragments) {
        if (fragments != null) {
            ignoredFragments.removeAll(fragments);
        }
    }

    public synchronized void ignoreAutoTrackActivity(Class<?> activity) {
        if (activity != null) {
            ignoredActivities.add(activity);
        }
    }

    public synchronized void ignoreAutoTrackActivities(List<Class<?>> activities) {
        if (activities != null) {
            for (Class<?> c : activities) {
                ignoreAutoTrackActivity(c);
            }
        }
    }

    /** Clicks on views of this type (or the given view) are not auto-tracked. */
    public synchronized void ignoreViewType(Class viewType) {
        if (viewType != null) {
            ignoredViewTypes.add(viewType);
        }
    }

    public synchronized void ignoreView(View view) {
        if (view != null) {
            ignoredViews.add(view);
        }
    }

    public synchronized boolean isViewIgnored(View view) {
        if (view == null) {
            return true;
        }
        if (ignoredViews.contains(view)) {
            return true;
        }
        for (Class<?> type : ignoredViewTypes) {
            if (type.isInstance(view)) {
                return true;
            }
        }
        return false;
    }

    private boolean isAutoTrack(int type) {
        return options != null && (options.autoTrackEventType & type) != 0;
    }

    private void record(String type, String event, JSONObject properties, boolean withSuper) {
        JSONObject json = new JSONObject();
        List<SAEventListener> toTell;
        synchronized (this) {
            if (!started()) {
                return;
            }
            try {
                JSONObject props = withSuper ? getPresetProperties() : new JSONObject();
                if (withSuper) {
                    for (Iterator<String> it = superProperties.keys(); it.hasNext(); ) {
                        String key = it.next();
                        props.put(key, superProperties.opt(key));
                    }
                }
                if (properties != null) {
                    for (Iterator<String> it = properties.keys(); it.hasNext(); ) {
                        String key = it.next();
                        props.put(key, properties.opt(key));
                    }
                }
                json.put("type", type);
                if (event != null) {
                    json.put("event", event);
                }
                json.put("distinct_id", distinctId);
                json.put("time", System.currentTimeMillis());
                json.put("properties", props);
            } catch (JSONException e) {
                return;
            }
            toTell = new ArrayList<>(listeners);
        }
        synchronized (EVENTS) {
            EVENTS.add(json);
        }
        for (SAEventListener listener : toTell) {
            listener.trackEvent(json);
        }
    }

    /** What the stand-in has recorded so far, oldest first (each: type, event, distinct_id, time, properties). */
    public static List<JSONObject> getEvents() {
        synchronized (EVENTS) {
            return new ArrayList<>(EVENTS);
        }
    }

    /** Forgets the recorded events, the identity and the settings (between tests). */
    public static void reset() {
        synchronized (EVENTS) {
            EVENTS.clear();
        }
        synchronized (INSTANCE) {
            if (INSTANCE.lifecycle != null && INSTANCE.context instanceof Application) {
                ((Application) INSTANCE.context).unregisterActivityLifecycleCallbacks(INSTANCE.lifecycle);
            }
            INSTANCE.lifecycle = null;
            INSTANCE.context = null;
            INSTANCE.options = null;
            INSTANCE.distinctId = null;
            INSTANCE.listeners.clear();
            INSTANCE.ignoredActivities.clear();
            INSTANCE.ignoredFragments.clear();
            INSTANCE.enabledFragments.clear();
            INSTANCE.ignoredViewTypes.clear();
            INSTANCE.ignoredViews.clear();
            INSTANCE.fragmentViewScreen = false;
            INSTANCE.startedActivities = 0;
            for (Iterator<String> it = INSTANCE.superProperties.keys(); it.hasNext(); ) {
                it.next();
                it.remove();
            }
        }
    }

    private void trackScreen(String screenName, CharSequence title) {
        JSONObject props = new JSONObject();
        try {
            props.put("$screen_name", screenName);
            if (title != null && title.length() > 0) {
                props.put("$title", title.toString());
            }
        } catch (JSONException ignored) {
        }
        record("track", "$AppViewScreen", props, true);
    }

    private boolean fragmentTracked(Fragment fragment) {
        Class<?> c = fragment.getClass();
        synchronized (this) {
            if (!fragmentViewScreen || ignoredFragments.contains(c)) {
                return false;
            }
            return enabledFragments.isEmpty() || enabledFragments.contains(c);
        }
    }

    private final FragmentManager.FragmentLifecycleCallbacks fragmentCallbacks = new FragmentManager.FragmentLifecycleCallbacks() {
        @Override
        public void onFragmentResumed(FragmentManager fm, Fragment f) {
            if (!fragmentTracked(f)) {
                return;
            }
            SensorsDataFragmentTitle title = f.getClass().getAnnotation(SensorsDataFragmentTitle.class);
            String screen = f.getActivity() != null
                    ? f.getActivity().getClass().getCanonicalName() + "|" + f.getClass().getCanonicalName()
                    : f.getClass().getCanonicalName();
            trackScreen(screen, title != null ? title.title() : null);
        }
    };

    private final class AutoTrack implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            if (activity instanceof FragmentActivity) {
                ((FragmentActivity) activity).getSupportFragmentManager()
                        .registerFragmentLifecycleCallbacks(fragmentCallbacks, true);
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
            boolean first;
            synchronized (SensorsDataAPI.this) {
                first = startedActivities++ == 0;
            }
            if (first && isAutoTrack(SensorsAnalyticsAutoTrackEventType.APP_START)) {
                JSONObject props = new JSONObject();
                try {
                    props.put("$screen_name", activity.getClass().getCanonicalName());
                } catch (JSONException ignored) {
                }
                record("track", "$AppStart", props, true);
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
            boolean ignored;
            synchronized (SensorsDataAPI.this) {
                ignored = ignoredActivities.contains(activity.getClass());
            }
            if (!ignored && isAutoTrack(SensorsAnalyticsAutoTrackEventType.APP_VIEW_SCREEN)) {
                trackScreen(activity.getClass().getCanonicalName(), activity.getTitle());
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            boolean last;
            synchronized (SensorsDataAPI.this) {
                startedActivities = Math.max(0, startedActivities - 1);
                last = startedActivities == 0;
            }
            if (last && isAutoTrack(SensorsAnalyticsAutoTrackEventType.APP_END)) {
                record("track", "$AppEnd", null, true);
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
