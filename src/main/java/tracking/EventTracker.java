package tracking;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the events the performance-monitoring core tracks, newest last (at most MAX_EVENTS; the
 * oldest are dropped first).
 */
public final class EventTracker {
    public static final int MAX_EVENTS = 200;
    private static final EventTracker TRACKER = new EventTracker();

    private final List<String> events = new ArrayList<>();

    private EventTracker() {
    }

    public static EventTracker getTracker() {
        return TRACKER;
    }

    public synchronized void track(String event) {
        if (event == null) {
            return;
        }
        events.add(event);
        if (events.size() > MAX_EVENTS) {
            events.remove(0);
        }
    }

    public synchronized List<String> getEvents() {
        return new ArrayList<>(events);
    }
}
