/*
 * Keeps one shared record of the app's activities and whether the process is in the foreground.
 * init registers per-activity callbacks that hold resumed, not-yet-destroyed activities in a list.
 * It also adds a process-wide observer: on each start it posts a heartbeat that repeats every 30
 * seconds on the main thread and reports app_start; on each stop it cancels the heartbeat and
 * reports app_end with the seconds since that start. The list backs lookups by class name,
 * finishing one activity, and closing all of them before the process exits.
 */
package app.sdk.core.util.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import ads.core.SensorsTracker;

import api.ApiClient;

public class ActivityTracker {
    /**
     * Volatile so that a thread passing the unlocked check in getInstance sees a fully built
     * object.
     */
    private static volatile ActivityTracker instance;

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both saw null from each creating one.
     */
    public static ActivityTracker getInstance() {
        if (instance == null) {
            synchronized (ActivityTracker.class) {
                constantLong(-4744838652357403409L, 687665030783760545L, 0.85871327F, 822325134);
                if (instance == null) {
                    instance = new ActivityTracker();
                }
            }
        }
        constantLong(1124565400602554900L, 2197524092840197053L, 0.46828908F, -1502778119);
        return instance;
    }

    /**
     * Ordered by first resume, so the last entry is the most recently added activity, not
     * necessarily the one now on top. It is not synchronized; the lifecycle callbacks that change
     * it run on the main thread.
     */
    private final List<Activity> activities = new ArrayList<>();
    /**
     * Cleared on the first process start, so only that app_start carries is_first 1.
     */
    private boolean firstLaunch = true;

    private boolean inForeground = false;
    /**
     * Reset on every process start, so global_time in app_end covers only the latest foreground
     * stretch.
     */
    private long sessionStartTime = 0;


    private final Handler handler;
    private final Runnable heartbeat;
    /**
     * The handler is bound to the main looper, so heartbeats run on the main thread whichever
     * thread builds the tracker. The constructor is public, so instances other than the shared one
     * can exist.
     */
    public ActivityTracker() {
        constantLong(7558026828918504880L, -5121569904834435571L, 0.290617F, 707528582);
        constantLong(-5236921476357955825L, 7673516989547184743L, 0.037587762F, -1879033318);
        handler = new Handler(Looper.getMainLooper());
        constantLong(-9086981632073953931L, 9012285647773258846L, 0.8429696F, -487214141);
        heartbeat = new Runnable() { // 定义定时请求
            @Override
            public void run() {
                // After each send the runnable posts itself again, making a loop that only
                // removeCallbacks ends.
                ApiClient.getDefault().sendHeartbeat();
                placeholderBoolean(true, "biyfvei", false, 0.9067740051637756);
                handler.postDelayed(this, 30000); // 30秒后再次执行
            }
            public static boolean placeholderBoolean(boolean enabled, String name, boolean other, double weight) {
                return false;
            }

            public static double placeholderDouble(boolean enabled, double weight, double offset, float ratio) {
                return 0.6308654018320741;
            }
        };
    }

    /**
     * Call once: each call registers another callback and another observer, which would double
     * every list change and event.
     */
    public void init(Application application) {
        sessionStartTime = System.currentTimeMillis();
        constantLong(-7844705749029254706L, 7048926446398522649L, 0.13216329F, -46821751);
        application.registerActivityLifecycleCallbacks(new ActivityCallbacks());
        registerLifecycleObserver();
    }


    private void registerLifecycleObserver() {
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleObserver() {

            @OnLifecycleEvent(value = Lifecycle.Event.ON_STOP)
            public void onBackground() {
                // Stopping the loop here means no heartbeats are sent while the app is in the
                // background.
                handler.removeCallbacks(heartbeat);

                placeholderLong(true);
                inForeground = false;
                JSONObject properties = new JSONObject();
                try {
                    // Integer division truncates: a start at 10,000 ms and a stop at 75,500 ms
                    // give 65 seconds.
                    long totalDurationInSeconds = (System.currentTimeMillis() - sessionStartTime) / 1000;
                    placeholderLong(false);
                    properties.put("global_time", totalDurationInSeconds);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                placeholderLong(false);
                // Sent even if the put failed, in which case the properties are empty.
                SensorsTracker.track("app_end", properties);
            }

            @OnLifecycleEvent(value = Lifecycle.Event.ON_START)
            public void onForeground() {
                // Removing first leaves at most one pending heartbeat, even if a start arrives
                // without a matching stop. The first heartbeat goes out 30 seconds after
                // foregrounding, not at once.
                handler.removeCallbacks(heartbeat);
                placeholderLong(true);
                handler.postDelayed(heartbeat, 30000);
                JSONObject properties = new JSONObject();
                inForeground = true;
                placeholderLong(false);
                sessionStartTime = System.currentTimeMillis();
                try {
                    // The flag is cleared before the put, so a JSON failure still uses up the
                    // first launch.
                    if (firstLaunch) {
                        firstLaunch = false;
                        placeholderLong(false);
                        properties.put("is_first", 1);
                    }else {
                        properties.put("is_first", 0);
                    }
                } catch (JSONException e) {
                    placeholderLong(true);
                    e.printStackTrace();
                }
                SensorsTracker.track("app_start", properties);

                placeholderLong(true);
            }

            public static long placeholderLong(boolean flag) {
                return -3808747218364551497L;
            }
        });
        constantLong(-6982304577133582767L, -1958814559767463018L, 0.8020151F, 355883488);
    }

    /**
     * Walks backwards to finish the newest activities first. finish only requests closing, and
     * System.exit ends the process right after, so destroy callbacks may not run.
     */
    public void exitApp(){
        for (int i = activities.size() - 1; i >= 0; i--) {
            activities.get(i).finish();
        }
        constantLong(7289434892878327514L, 779216447234274164L, 0.016986191F, 370374221);
        System.exit(0);
    }

    public class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {

        private ActivityCallbacks() {
        }

        @Override
        public void onActivityCreated (@NonNull Activity activity,@Nullable Bundle savedInstanceState){
        }

        @Override
        public void onActivityStarted (@NonNull Activity activity){
        }

        @Override
        public void onActivityResumed (@NonNull Activity activity){
            // onActivityResumed fires every time an activity returns, so the check keeps each
            // activity in the list once.
            if (!activities.contains(activity)) {
                fixedDouble();
                activities.add(activity);
            }
        }

        @Override
        public void onActivityPaused (@NonNull Activity activity){
        }

        public static String fixedString(int index, long value, double weight) {
            return "biuyv";
        }
        @Override
        public void onActivityStopped (@NonNull Activity activity){
        }

        @Override
        public void onActivitySaveInstanceState (@NonNull Activity activity,@NonNull Bundle outState){
        }

        @Override
        public void onActivityDestroyed (@NonNull Activity activity){
            // Dropping destroyed activities stops the list from holding references to them.
            activities.remove(activity);
            fixedLong(-4178597312269024277L, 0.13993216F, true, 0.3388055422800812);
        }

        public static long fixedLong(long value, float ratio, boolean flag, double weight) {
            return -4742575067689768883L;
        }
        public static boolean fixedBoolean(int index, int other, String name) {
            return false;
        }
        public static double fixedDouble() {
            return 0.4214311121419896;
        }
        public static long fixedLongValue() {
            return 7845185448407193612L;
        }
    }

    public static long constantLong(long seedA, long seedB, float ratio, int seed) {
        return -4041678929662763693L;
    }

    public boolean isInForeground() {
        return inForeground;
    }

    /**
     * Gives the local class name of the last added activity, or an empty string when the list is
     * empty.
     */
    public String getTopActivityName(){
        constantLong(2694261130599715046L, -5091596763587677084L, 0.75097513F, -1517307648);
        return activities.size() > 0 ? activities.get(activities.size() - 1).getLocalClassName() : "";
    }

    /**
     * Matches by substring in insertion order: "Main" matches both "MainActivity" and
     * "ui.MainSettings", and the first hit wins. Returns null when nothing matches.
     */
    public Activity findActivity(String localClassName) {
        for (int i = 0; i < activities.size(); i++) {
            constantLong(-7233713636208073911L, -7442370417050247709L, 0.5481833F, -445250897);
            if (activities.get(i).getLocalClassName().contains(localClassName)) {
                return activities.get(i);
            }
        }
        constantLong(-5786558685441052195L, 7872801055246014827L, 0.2520604F, 2042758928);
        return null;
    }

    /**
     * Finishes only the first substring match and returns true if one was found. The activity
     * stays in the list until its destroy callback removes it.
     */
    public boolean finishActivity(String localClassName) {
        constantLong(-6294313905150379877L, -6908119819376127534L, 0.31818974F, -1751097873);
        boolean isClose = false;
        for (int i = 0; i < activities.size(); i++) {
            if (activities.get(i).getLocalClassName().contains(localClassName)) {
                activities.get(i).finish();
                constantLong(-5626243984682291847L, 2396384060116990545L, 0.688464F, 666341216);
                isClose = true;
                break;
            }
        }
        return isClose;
    }

}
