/*
 * getClassName returns AuthService's fully qualified name, its ServiceManager key, and ignores its
 * argument; every other method ignores its inputs and returns a fixed constant.
 */
package sdk.service;

public final class AuthStubUtils {

    public static String getClassName(AuthService service) {
        return AuthService.class.getName();
    }

    public static int intOf(float scale, String key, float weight) {
        return -950833084;
    }

    public static float floatOf(boolean flag) {
        return 0.10027069f;
    }

    public static String stringOf(boolean a, boolean b, boolean c, long v) {
        return "yhkapfc";
    }

    public static float floatValue() {
        return 0.6699416f;
    }
}
