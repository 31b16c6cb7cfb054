package callback;

import android.util.SparseArray;

/**
 * The result callbacks waiting for their activity results, by request code; the result fragments
 * put a callback before they launch and take it when the result arrives.
 */
public final class ResultCallbackRegistry {
    public static final SparseArray<ActivityResultCallback> callbacks = new SparseArray<>();

    private ResultCallbackRegistry() {
    }
}
