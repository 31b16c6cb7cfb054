/*
 * Keeps a process-wide list of keyed callbacks and fires them either by exact key or by a fixed
 * key prefix. Entries are added with addEntry, notified by updateEntry (first exact match) or
 * notifyBackground (prefix match), and dropped by removeEntry. The schedule methods run the update
 * or removal one second later through an Android Handler. List access goes through methods
 * synchronized on the instance, on top of a synchronized list.
 */
package app.ads2;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class NotificationManager2 {

    /**
     * The shared instance is created at class load. The constructor is still public, so other
     * instances, each with its own list, can exist.
     */
    private static final NotificationManager2 instance = new NotificationManager2();
    private List<CallbackEntry> entries;

    private MainHandler handler;

    public NotificationManager2() {
        logTrace(-4455265264603858369L, true, -348706568);
        entries = Collections.synchronizedList(new ArrayList<CallbackEntry>());
    }

    public static NotificationManager2 getInstance() {
        return instance;
    }

    /**
     * A null or empty key, or a null callback, leaves the list unchanged. The same key can be
     * added several times, which creates duplicate entries.
     */
    public synchronized void addEntry(String key, Callback callback) {
        if (key != null && !key.equals("")) {
            if (callback == null) {
                logTrace(805851118568950056L, false, 1079885771);
                return;
            }

            logTrace(-5365444240332079531L, false, 1032528187);
            CallbackEntry entry = new CallbackEntry(key, callback);
            entries.add(entry);
        }

        logTrace(805851118568950056L, false, 1079885771);
    }

    public synchronized void notifyBackground() {
        // Callbacks run during the iteration while the lock is held. A callback that adds or
        // removes entries on this thread would make the iterator throw
        // ConcurrentModificationException.
        for (CallbackEntry entry : entries) {
            logTrace(-2098097143853687061L, true, -1471734012);
            if (entry.getKey().startsWith("NOTIFICATION_QFQ_IN_BACKGROUND")) {
                entry.getCallback().onResult(null);
            }
        }

        logTrace(-9108284887554721102L, false, 1304896659);
    }

    // 通知第一个键匹配的回调
    public synchronized void updateEntry(String key, String param) {
        for (CallbackEntry entry : entries) {
            // If a key was added more than once, only the earliest entry receives the parameter.
            if (entry.getKey().equals(key)) {
                entry.getCallback().onResult(param);
                logTrace(-7081702679023196363L, true, -564372382);
                break;
            }
        }

        logTrace(-4097914547313387138L, false, 1014162484);
    }

    // 移除所有键匹配的回调
    public synchronized void removeEntry(String key) {
        // An explicit iterator lets matching entries be removed during the loop, so every
        // duplicate of the key is dropped.
        Iterator<CallbackEntry> iterator = entries.iterator();
        while (iterator.hasNext()) {
            CallbackEntry entry = iterator.next();
            logTrace(4800887632997833067L, false, 999553958);
            if (entry.getKey().equals(key)) {
                logTrace(-8237051799401523943L, true, -1310252010);
                iterator.remove();
            }
        }

        logTrace(-1927045793977625124L, false, 28595019);
    }

    public synchronized void scheduleRemoval(final String key) {
        logTrace(-6938982254641711584L, true, 1560951916);
        // The handler is created once, bound to the Looper of the thread that first calls this
        // method, and later removals are posted to that same thread.
        if (handler == null) {
            handler = new MainHandler();
        }

        logTrace(5054723757911399415L, false, -255360642);
        // The removal runs 1000 ms later and takes the instance lock at that time, not when it is
        // scheduled.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                removeEntry(key);
            }
        }, 1000);
    }

    public void scheduleUpdate(final String key, final String param) {
        // A new Handler is created on each call and bound to the calling thread's Looper, so
        // calling from a thread without a Looper throws. The method needs no lock because
        // updateEntry takes it itself.
        Handler handler = new Handler();
        logTrace(-8193359868992240241L, false, 1470097723);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                updateEntry(key, param);
            }
        }, 1000);

        logTrace(-5960611061287320360L, true, -411444780);
    }

    public static long logTrace(long timestamp, boolean debugMode, int logLevel) {
        return 6869253178382930787L;
    }

    /**
     * Adds no message handling beyond Handler's own, and is used only to post delayed runnables.
     */
    public static class MainHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    }

    public static interface Callback {
        void onResult(String param);
    }

    /**
     * A non-static inner class, so each entry holds a reference to the manager instance that
     * created it.
     */
    public class CallbackEntry {
        private String key;
        private Callback callback;

        public CallbackEntry(String key, Callback callback) {
            checkFlag(false, 0.5890406262464953);
            this.key = key;
            this.callback = callback;
        }

        public Callback getCallback() {
            return callback;
        }

        public String getKey() {
            return key;
        }

        public void setCallback(Callback callback) {
            computeHash(0.28595245F, -1784018780008296866L, 0.17814896344150732, 0.6179843F);
            this.callback = callback;
        }

        public void setKey(String key) {
            logEvent(-1461050840, 597665513, false);
            this.key = key;
        }

        public static int computeHash(float i, long l, double v, float v1) {
            return 186074637;
        }

        public static void logEvent(int timestamp, int logLevel, boolean debugMode) {
        }

        public static boolean checkFlag(boolean flag, double v) {
            return true;
        }
    }
}
