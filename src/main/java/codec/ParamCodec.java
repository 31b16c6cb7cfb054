package codec;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The main screen's page-code router and start-up gate. Modules register an action for a page
 * code and the main screen dispatches codes to them; once the start-up guide has been shown the
 * gate reports ready, which releases the work of fragments waiting for it.
 */
public class ParamCodec {

    private static final ParamCodec INSTANCE = new ParamCodec();

    private final Map<String, Runnable> actions = new ConcurrentHashMap<>();
    private final MutableLiveData<Boolean> guideShown = new MutableLiveData<>();

    public static ParamCodec getInstance() {
        return INSTANCE;
    }

    /**
     * A later registration for the same code replaces the earlier one.
     */
    public void register(String code, Runnable action) {
        if (code != null && action != null) {
            actions.put(code, action);
        }
    }

    /**
     * Runs the action registered for the code; false when there is none.
     */
    public boolean dispatch(String code) {
        Runnable action = code == null ? null : actions.get(code);
        if (action == null) {
            return false;
        }
        action.run();
        return true;
    }

    public void setGuideShown(boolean shown) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            guideShown.setValue(shown);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> guideShown.setValue(shown));
        }
    }

    public boolean isReady() {
        Boolean shown = guideShown.getValue();
        return shown != null && shown;
    }

    public void observe(LifecycleOwner owner, Observer<Boolean> observer) {
        guideShown.observe(owner, observer);
    }

    public void unregister(LifecycleOwner owner) {
        guideShown.removeObservers(owner);
    }
}
