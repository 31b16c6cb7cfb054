package adtrack;

import android.app.Activity;
import android.os.SystemClock;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Remembers, per hosting activity, when a video ad was last shown on it and how many were shown.
 * Entries go away with their activity.
 */
public class AdShowTracker {
    private static final AdShowTracker INSTANCE = new AdShowTracker();

    private final Map<Activity, long[]> shows = new WeakHashMap<>();

    public static AdShowTracker getInstance() {
        return INSTANCE;
    }

    /**
     * Records one ad shown on the activity: {count, elapsed-realtime of the last show}.
     */
    public synchronized void markShown(Activity activity) {
        if (activity == null) {
            return;
        }
        long[] entry = shows.get(activity);
        if (entry == null) {
            entry = new long[2];
            shows.put(activity, entry);
        }
        entry[0]++;
        entry[1] = SystemClock.elapsedRealtime();
    }
}
