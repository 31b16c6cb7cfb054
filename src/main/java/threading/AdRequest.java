package threading;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * One shared background thread with a Handler, for work that must not run on the main thread.
 */
public final class AdRequest {

    private static volatile AdRequest instance;

    private final Handler handler;

    private AdRequest() {
        HandlerThread thread = new HandlerThread("papm-worker");
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    public static AdRequest getInstance() {
        if (instance == null) {
            synchronized (AdRequest.class) {
                if (instance == null) {
                    instance = new AdRequest();
                }
            }
        }
        return instance;
    }

    public Handler getHandler() {
        return handler;
    }
}
