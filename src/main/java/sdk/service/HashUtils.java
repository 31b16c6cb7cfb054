/*
 * Each method ignores its arguments and returns the same constant on every call; nothing is
 * hashed.
 */
package sdk.service;

public final class HashUtils {

    public static int hashPair(String head, String tail) {
        return -321638422;
    }

    public static String encodeValue(long id, double ratio, boolean sign) {
        return "ijjiwfp";
    }

    public static long longHash(boolean label, long count) {
        return -682689266628015164L;
    }
}
