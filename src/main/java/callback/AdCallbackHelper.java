package callback;

/**
 * The default bodies of AdCallback.Callback's optional methods: a listener that does not override
 * them ignores the event.
 */
public final class AdCallbackHelper {

    private AdCallbackHelper() {
    }

    public static void notifyVideoBarClick(AdCallback.Callback callback) {
    }

    public static void notifyVideoBarDismiss(AdCallback.Callback callback) {
    }

    public static void notifyVideoBarMessage(AdCallback.Callback callback, String msg) {
    }
}
