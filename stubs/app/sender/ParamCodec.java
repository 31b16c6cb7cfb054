// Stand-in for a piece of the AppLog SDK's engine that app/sender/SenderTask runs on (the engine isn't in the tree):
// what the engine hands its workers: the header, the upload settings, the event store and the log server's URLs.
package app.sender;

import android.os.Bundle;

import app.config.AdCallbackHelper;
import app.config.DevOpenHelper;
import app.event.AdEventListener;

public class ParamCodec {
    public final AdCallbackHelper header;
    public final DevOpenHelper uploadConfig;
    public final String[] sendUrls;
    private final AdEventListener eventListener;
    /** The play-session tracker, when the app reports play sessions; none here. */
    public PlaySessionTracker playSessionTracker;

    public ParamCodec(AdCallbackHelper header, DevOpenHelper uploadConfig, AdEventListener eventListener, String... sendUrls) {
        this.header = header;
        this.uploadConfig = uploadConfig;
        this.eventListener = eventListener;
        this.sendUrls = sendUrls;
    }

    public AdEventListener getEventListener() {
        return eventListener;
    }

    public interface PlaySessionTracker {
        /** The ended play session at {@code now} that lasted at least {@code minMillis}, or null. */
        Bundle pollSession(long now, long minMillis);
    }
}
