package app.ads2;

import android.os.Handler;
import android.os.Looper;

/**
 * A handler on the main looper for delayed ad steps (e.g. showing a rendered feed ad later).
 */
public class CountdownTimer extends Handler {

    public CountdownTimer() {
        super(Looper.getMainLooper());
    }
}
