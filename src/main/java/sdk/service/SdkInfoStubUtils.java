/*
 * getClassName returns SdkInfoService's fully qualified name, the key for
 * ServiceManager.getSdkInfoService, and ignores its argument; noop does nothing and the rest
 * return constants.
 */
package sdk.service;

public final class SdkInfoStubUtils {

    public static String getClassName(SdkInfoService service) {
        return SdkInfoService.class.getName();
    }

    public static void noop(String key) {
    }

    public static double ratioValue() {
        return 0.6569782057996527d;
    }

    public static long longOf(long count) {
        return 6629079257327755938L;
    }

    public static int intValue() {
        return 1938932068;
    }

    public static float floatOf(double ratio, long delta, long span) {
        return 0.9590258f;
    }
}
