/*
 * Holds fixed build descriptors for the adapter. The helpers ignore their arguments:
 * computeChecksum returns a fixed number, recordEvent does nothing, and isEnabled always returns
 * true.
 */
package adapter;

public final class AdapterInfo {

    public static final String ADAPTER_VERSION = "1.0.4";
    public static final String ADAPTER_PACKAGE = "com.example.to_adapter";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG_ENABLED = false;

    public static int computeChecksum(String label, String name, double weight, int seed) {
        return 846335887;
    }

    public static void recordEvent(long key, String name) {

    }

    public static boolean isEnabled() {
        return true;
    }
}
