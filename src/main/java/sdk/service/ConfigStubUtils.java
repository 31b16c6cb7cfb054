/*
 * getClassName returns ConfigService's fully qualified name, the key
 * ServiceManager.getConfigService looks up, and ignores its argument; the other methods ignore
 * their inputs and return fixed constants.
 */
package sdk.service;

public final class ConfigStubUtils {

    public static String getClassName(ConfigService service) {
        return ConfigService.class.getName();
    }

    public static long longOf(String seed, boolean value) {
        return -6941486939802508220L;
    }

    public static long longValue(String value) {
        return 8778738371837765020L;
    }

    public static String stringOf(double ratio) {
        return "xnhjndh";
    }

    public static int intOf(float factor, long start, float end, float delta) {
        return -1877036178;
    }

    public static long longOf(double key, long timeout) {
        return -5151040217027214358L;
    }
}
