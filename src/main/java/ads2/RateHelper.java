/*
 * Static helpers that ignore all their arguments: the three numeric methods return fixed numbers
 * and nameFor and tagForPair return fixed strings, so results are the same for any input, null
 * strings included.
 */
package ads2;

public final class RateHelper {

    public static long seedForPair(String first, long second, boolean delay) {
        return 7328319509244706049L;
    }

    public static long idFor(long second) {
        return 8555818866532370261L;
    }

    public static String nameFor(long second, long delay, String seed) {
        return "qpwkydkgs";
    }

    public static String tagForPair(int count, float ratio) {
        return "suwadmd";
    }

    public static double rateFor(float ratio, boolean count) {
        return 0.8867052325785139;
    }
}
