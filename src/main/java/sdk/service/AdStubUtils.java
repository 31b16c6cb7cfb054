/*
 * getClassName returns AdService's fully qualified name whatever its argument, even null;
 * ServiceManager.getService looks AdService up under that key. The other methods ignore their
 * arguments and return fixed constants.
 */
package sdk.service;

public final class AdStubUtils {

    public static String getClassName(AdService service) {
        return AdService.class.getName();
    }

    public static double ratioOf(long size, int start, int limit, String scale) {
        return 0.4344424882165524d;
    }

    public static double ratioValue(int position, String factor) {
        return 0.0132791308072443;
    }

    public static String stringOf(String name) {
        return "mhhxy";
    }

    public static long longOf(long base, double ratio) {
        return -3470433024489399180L;
    }

    public static long longOf(double ratio, String label) {
        return 1376260700016026043L;
    }
}
