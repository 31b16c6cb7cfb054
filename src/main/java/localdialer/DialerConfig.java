package localdialer;

/**
 * Where the local dialer keeps its files; set by the Application in the main process.
 */
public final class DialerConfig {

    public static String localDialerPath;

    private DialerConfig() {
    }
}
