package sdkcore;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Follows the battery broadcasts and passes each change to the listeners DeviceOptimizer holds.
 */
public class SdkManager {

    public final List<SdkListener> listeners = new CopyOnWriteArrayList<>();
    private final SdkEvents events = new SdkEvents();
    private boolean registered;

    public SdkEvents getEvents() {
        return events;
    }

    /**
     * Registers once; the sticky battery intent the system returns is dispatched at once.
     */
    public void init(Context context) {
        if (registered || context == null) {
            return;
        }
        registered = true;
        Intent sticky = context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                dispatch(intent);
            }
        }, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (sticky != null) {
            dispatch(sticky);
        }
    }

    public void dispatch(Intent intent) {
        if (intent == null || !Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {
            return;
        }
        events.update(intent);
        for (SdkListener listener : listeners) {
            listener.onBound(events);
        }
    }
}
