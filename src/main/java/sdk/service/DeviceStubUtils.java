/*
 * getClassName returns DeviceService's fully qualified name, the key for
 * ServiceManager.getDeviceService, and ignores its argument; the rest return fixed constants
 * regardless of input.
 */
package sdk.service;

public final class DeviceStubUtils {

    public static String getClassName(DeviceService service) {
        return DeviceService.class.getName();
    }

    public static double ratioOf(boolean flag) {
        return 0.26988722706932755d;
    }

    public static float floatOf(int size, String base) {
        return 0.13730747f;
    }

    public static long longOf(int time) {
        return 4230542174874186402L;
    }

    public static int codeOf(int request, long amount, String action, int result) {
        return 1174615807;
    }
}
