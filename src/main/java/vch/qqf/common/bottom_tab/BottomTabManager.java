package vch.qqf.common.bottom_tab;

import android.os.Handler;
import android.os.Looper;

/**
 * Carries a "switch to tab" request to the main screen. A value put while no observer is attached
 * is kept and delivered when one attaches.
 */
public class BottomTabManager {
    private static final BottomTabManager INSTANCE = new BottomTabManager();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Observer observer;
    private String pendingValue;

    private BottomTabManager() {
    }

    public static BottomTabManager getInstance() {
        return INSTANCE;
    }

    public void putValue(String value) {
        Observer target;
        synchronized (this) {
            target = observer;
            if (target == null) {
                pendingValue = value;
                return;
            }
        }
        deliver(target, value);
    }

    public void observer(Observer observer) {
        String value;
        synchronized (this) {
            this.observer = observer;
            value = pendingValue;
            pendingValue = null;
        }
        if (observer != null && value != null) {
            deliver(observer, value);
        }
    }

    public void removeObserver() {
        synchronized (this) {
            observer = null;
        }
    }

    private void deliver(Observer target, String value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            target.onChanged(value);
        } else {
            mainHandler.post(() -> target.onChanged(value));
        }
    }

    public interface Observer {
        void onChanged(String value);
    }
}
