package analytics.init;

/**
 * Whether the device-id provider has been handed over, so it is handed over once.
 */
public final class InitState {
    public static volatile boolean initialized;

    private InitState() {
    }

    public static void setInitialized(boolean value) {
        initialized = value;
    }
}
