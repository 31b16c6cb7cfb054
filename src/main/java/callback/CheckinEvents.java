package callback;

/**
 * The default bodies of AdCallback.SimpleAdCallback's optional methods: a listener that does not
 * override them ignores the event.
 */
public final class CheckinEvents {

    private CheckinEvents() {
    }

    public static void reportClick(AdCallback.SimpleAdCallback callback) {
    }

    public static void reportShow(AdCallback.SimpleAdCallback callback) {
    }

    public static void reportError(AdCallback.SimpleAdCallback callback, int code, String msg) {
    }
}
