package manager;

import android.content.Context;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPSdkConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import app.util.ResultListener;

import vch.qqf.common.bean.QfqSdkInfo;

/**
 * Starts the content SDK once the base SDK is ready and tells every registered content page the
 * result: onDone when the SDK started, onError otherwise. A page that registers after the result
 * gets it at once; reload starts the SDK again after a failure. A page hears onDone only once.
 */
public class ContentManager {
    private static final String SETTING_FILE = "SDK_Setting.json";
    private static final int START_FAILED = -1;

    private static volatile ContentManager instance;

    /**
     * Pages, weakly held, each with whether it already heard onDone.
     */
    private final Map<ResultListener, Boolean> listeners = new WeakHashMap<>();
    private Context context;
    private QfqSdkInfo sdkInfo;
    private boolean starting;
    /**
     * null until a start finished, then true on success and false on failure.
     */
    private Boolean started;
    private String errorMessage;

    public static ContentManager getInstance() {
        if (instance == null) {
            synchronized (ContentManager.class) {
                if (instance == null) {
                    instance = new ContentManager();
                }
            }
        }
        return instance;
    }

    public void init(Context context, QfqSdkInfo sdkInfo) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.sdkInfo = sdkInfo;
        if (Boolean.TRUE.equals(started)) return;
        DPSdk.init(this.context, SETTING_FILE, new DPSdkConfig.Builder().debug(false).build());
        start();
    }

    public QfqSdkInfo getSdkInfo() {
        return sdkInfo;
    }

    /**
     * Adds a page; it hears the result at once when the SDK already finished starting.
     */
    public void register(ResultListener listener) {
        if (listener == null) return;
        boolean done;
        synchronized (listeners) {
            done = Boolean.TRUE.equals(listeners.get(listener));
            listeners.put(listener, done);
        }
        if (started != null && !done) {
            deliver(listener);
        }
    }

    /**
     * Starts the SDK again after a failure; once it started, the pages that have not heard onDone
     * yet hear it now. Before init there is nothing to start.
     */
    public void reload() {
        if (Boolean.TRUE.equals(started)) {
            notifyListeners();
            return;
        }
        start();
    }

    private void start() {
        if (context == null || starting) return;
        starting = true;
        started = null;
        DPSdk.start((isSuccess, message) -> {
            starting = false;
            started = isSuccess;
            errorMessage = message;
            notifyListeners();
        });
    }

    private void notifyListeners() {
        List<ResultListener> current = new ArrayList<>();
        synchronized (listeners) {
            for (Map.Entry<ResultListener, Boolean> entry : listeners.entrySet()) {
                if (!entry.getValue()) {
                    current.add(entry.getKey());
                }
            }
        }
        for (ResultListener listener : current) {
            deliver(listener);
        }
    }

    private void deliver(ResultListener listener) {
        if (Boolean.TRUE.equals(started)) {
            synchronized (listeners) {
                listeners.put(listener, true);
            }
            listener.onDone();
        } else {
            listener.onError(START_FAILED, errorMessage);
        }
    }
}
