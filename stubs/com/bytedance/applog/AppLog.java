// Stand-in for the AppLog (DataFinder) analytics SDK (not served). The real SDK registers the
// device with its server and receives the device id (did), install id (iid) and ssid. This one
// "registers" locally in init(): it makes the ids once per install, keeps them in the app's
// preferences and tells the data observers (onIdLoaded, then onRemoteIdGet) on the main looper.
// Before init the ids are empty, as with the real SDK. Nothing in the app calls init; a test may.
package com.bytedance.applog;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public final class AppLog {
    private static final String PREFS = "standin_applog";
    private static final List<IDataObserver> OBSERVERS = new ArrayList<>();
    private static volatile String did = "";
    private static volatile String iid = "";
    private static volatile String ssid = "";

    private AppLog() {
    }

    public static void addDataObserver(IDataObserver observer) {
        synchronized (OBSERVERS) {
            if (observer != null && !OBSERVERS.contains(observer)) {
                OBSERVERS.add(observer);
            }
        }
    }

    public static void removeDataObserver(IDataObserver observer) {
        synchronized (OBSERVERS) {
            OBSERVERS.remove(observer);
        }
    }

    public static String getDid() {
        return did;
    }

    public static String getIid() {
        return iid;
    }

    public static String getSsid() {
        return ssid;
    }

    /** Registers this install: loads or makes the ids, then tells the observers. */
    public static void init(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        final String oldDid = prefs.getString("did", "");
        final String oldIid = prefs.getString("iid", "");
        final String oldSsid = prefs.getString("ssid", "");
        Random random = new Random();
        final String newDid = oldDid.isEmpty() ? String.valueOf(1_000_000_000_000L + (random.nextLong() & 0xFFFFFFFFFFL)) : oldDid;
        final String newIid = String.valueOf(1_000_000_000_000L + (random.nextLong() & 0xFFFFFFFFFFL));
        final String newSsid = oldSsid.isEmpty() ? java.util.UUID.randomUUID().toString() : oldSsid;
        prefs.edit().putString("did", newDid).putString("iid", newIid).putString("ssid", newSsid).apply();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!oldDid.isEmpty()) {
                did = oldDid;
                iid = oldIid;
                ssid = oldSsid;
                for (IDataObserver o : observers()) {
                    o.onIdLoaded(oldDid, oldIid, oldSsid);
                }
            }
            did = newDid;
            iid = newIid;
            ssid = newSsid;
            boolean changed = !newDid.equals(oldDid) || !newIid.equals(oldIid) || !newSsid.equals(oldSsid);
            for (IDataObserver o : observers()) {
                o.onRemoteIdGet(changed, oldDid, newDid, oldIid, newIid, oldSsid, newSsid);
            }
        });
    }

    private static List<IDataObserver> observers() {
        synchronized (OBSERVERS) {
            return new ArrayList<>(OBSERVERS);
        }
    }
}
