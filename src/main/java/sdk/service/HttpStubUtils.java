/*
 * getClassName returns HttpService's fully qualified name regardless of its argument; the other
 * three methods return fixed constants.
 */
package sdk.service;

public final class HttpStubUtils {

    public static String getClassName(HttpService service) {
        return HttpService.class.getName();
    }

    public static long longOf(boolean count) {
        return -372834242393568716L;
    }

    public static long longValue() {
        return 2580299975783391838L;
    }

    public static float floatOf(int timeout, long id, long time) {
        return 0.93204784f;
    }
}
