package ads;

/**
 * Holds whether event tracking is ignored; AppGlobals clears it once the login succeeded.
 */
public class DataConfigHolder {

    private static volatile boolean trackIgnored;

    public static void trackIgnored(boolean ignored) {
        trackIgnored = ignored;
    }
}
