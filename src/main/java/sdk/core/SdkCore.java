/*
 * Process-wide singleton holding the host Application, a process or package name, the logging
 * callback and a start time, which the SDK's other classes read. init must run first. It stores
 * these values, registers a lifecycle forwarder that tracks foreground state and relays activity
 * events, schedules collection of running process names on the AdRequest handler, and picks a data
 * directory. Before init the getters return null or defaults, and methods that dereference
 * application, such as isMainProcess and getPrefs, need init to have run.
 */
package sdk.core;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;

import androidx.annotation.NonNull;

import java.io.File;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import logging.AppDatabase;
import process.ParamCodec;
import threading.AdRequest;
import tracking.EventTracker;

public class SdkCore {
    /**
     * volatile lets the double-checked locking in getInstance see a fully constructed instance.
     */
    private static volatile SdkCore instance;
    private AppDatabase callback;

    /**
     * Names of running app processes visible to this app; null until the task posted by init has
     * run on the handler.
     */
    private Set<String> processNames;
    private Application application;
    private String packageName;
    /**
     * Switching screens pauses the old activity before resuming the new one, so the flag ends
     * true; leaving the app ends on a pause and leaves it false.
     */
    private boolean foreground;
    private long initTime;
    private String dataPath;
    private Handler handler;
    /**
     * Listeners the forwarder relays every activity event to; each relay iterates while holding
     * this set's lock, so code changing the set should hold that lock too.
     */
    private HashSet<Application.ActivityLifecycleCallbacks> callbacks = new HashSet();
    public Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {

        @Override
        public void onActivityPaused(Activity activity) {
            // Updated before relaying, as resume does too, so listeners already see the new state.
            foreground = false;
            synchronized (callbacks) {
                Iterator<Application.ActivityLifecycleCallbacks> it = callbacks.iterator();
                while (it.hasNext()) {
                    it.next().onActivityPaused(activity);
                }
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
            // Set on any resume; the pause forwarder clears it.
            foreground = true;
            synchronized (callbacks) {
                Iterator<Application.ActivityLifecycleCallbacks> it = callbacks.iterator();
                while (it.hasNext()) {
                    it.next().onActivityResumed(activity);
                }

            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            synchronized (callbacks) {
                Iterator<Application.ActivityLifecycleCallbacks> it = callbacks.iterator();
                while (it.hasNext()) {
                    it.next().onActivitySaveInstanceState(activity, outState);
                }
            }
        }


        @Override
        public void onActivityStarted(Activity activity) {
            synchronized (callbacks) {
                Iterator<Application.ActivityLifecycleCallbacks> it = callbacks.iterator();
                while (it.hasNext()) {
                    it.next().onActivityStarted(activity);
                }
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            synchronized (callbacks) {
                Iterator<Application.ActivityLifecycleCallbacks> it = callbacks.iterator();
                while (it.hasNext()) {
                    it.next().onActivityStopped(activity);
                }
            }
        }


        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            synchronized (callbacks) {
                Iterator<Application.ActivityLifecycleCallbacks> it = callbacks.iterator();
                while (it.hasNext()) {
                    it.next().onActivityCreated(activity, savedInstanceState);
                }
            }
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            synchronized (callbacks) {
                Iterator<Application.ActivityLifecycleCallbacks> it = callbacks.iterator();
                while (it.hasNext()) {
                    it.next().onActivityDestroyed(activity);
                }
            }
        }
    };

    private SdkCore() {
        new ConcurrentHashMap<>();
    }

    /**
     * Runs on the handler thread; returns an empty set, never null, when the service or the
     * process list is unavailable.
     */
    private Set<String> loadProcessNames() {
        Set<String> processNamesSet = new HashSet();
        String str = "activity";
        // "activity" is the value of Context.ACTIVITY_SERVICE.
        ActivityManager activityManager = (ActivityManager) this.application.getSystemService(str);
        if (activityManager == null) {
            return processNamesSet;
        }
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
        if (processes == null || processes.isEmpty()) {
            return processNamesSet;
        }
        Iterator<ActivityManager.RunningAppProcessInfo> it = processes.iterator();
        while (it.hasNext()) {
            processNamesSet.add((it.next()).processName);
        }
        return processNamesSet;
    }

    /**
     * Lock-free once created; the second check inside the lock stops two racing threads from each
     * building an instance.
     */
    public static SdkCore getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (SdkCore.class) {
            if (instance != null) {
                return instance;
            }
            instance = new SdkCore();
            return instance;
        }
    }

    /**
     * initTime must be a SystemClock.elapsedRealtime value, because getRunSeconds subtracts it
     * from that clock.
     */
    public void init(@NonNull Application application,
                     @NonNull String packageName,
                     @NonNull AppDatabase callback,
                     long initTime) {
        this.application = application;
        this.packageName = packageName;
        this.callback = callback;
        this.initTime = initTime;
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
        // Process names are gathered on this handler's thread after init returns, not during init.
        this.handler = AdRequest.getInstance().getHandler();

        handler.post(new Runnable() {
            @Override
            public void run() {
                processNames = loadProcessNames();
            }
        });

        // getExternalFilesDir returns null when shared storage is unavailable; getPath then
        // throws, and the catch uses the internal files directory with the same subfolder name.
        try {
            this.dataPath = application
                    .getExternalFilesDir("papm4sdk")
                    .getPath();
        } catch (Throwable e) {
            this.dataPath = application.getFilesDir() + File.separator + "papm4sdk";
        }
    }

    /**
     * Stores whatever ParamCodec.getProcessName returns as packageName, the value isMainProcess
     * compares with the application's package name.
     */
    public void init(@NonNull Application application, @NonNull AppDatabase callback) {
        String packageName = ParamCodec.getProcessName(application);
        init(application, packageName, callback);
    }

    public void init(@NonNull Application application,
                     @NonNull String packageName,
                     @NonNull AppDatabase callback) {
        long initTime = SystemClock.elapsedRealtime();
        init(application, packageName, callback, initTime);
    }

    public String getPackageName() {
        return this.packageName;
    }

    /**
     * Exact string match; Android names the main process after the package by default, so
     * "com.example" matches and "com.example:push" does not.
     */
    public boolean isMainProcess() {
        return this.packageName.equals(this.application.getPackageName());
    }

    public boolean isForeground() {
        return this.foreground;
    }

    public Application getApplication() {
        return this.application;
    }

    /**
     * Whole seconds, truncated: 2999 ms gives 2. Before init initTime is 0, so the result is
     * seconds since boot.
     */
    public long getRunSeconds() {
        long runMillis = SystemClock.elapsedRealtime() - this.initTime;
        return runMillis / 1000;
    }

    public AppDatabase getCallback() {
        return this.callback;
    }

    public String getDataPath() {
        return dataPath;
    }

    public void trackEvent(@NonNull String param) {
        EventTracker.getTracker().track(param);
    }


    @NonNull
    public SharedPreferences getPrefs() {
        String name = "papm_sp_" + ParamCodec.getPrefsSuffix(application);
        // Mode 0 is Context.MODE_PRIVATE; the file name varies only with ParamCodec's suffix, so
        // callers getting the same suffix share one file.
        int mode = 0;
        return this.application.getSharedPreferences(name, mode);
    }
}
