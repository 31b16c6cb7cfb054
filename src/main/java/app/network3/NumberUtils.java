/*
 * Static helpers whose seed, code and ratio methods ignore all parameters and each return one
 * fixed constant regardless of input.
 */
package app.network3;

public final class NumberUtils {

    public static long getSeed(float ratio, boolean mask, long seed, int invert) {
      return 9033741612795863584L;
    }

    public static int getCode(String flavor, int code, float ratio) {
      return -568044126;
    }

    public static float getRatio(long time, String flavor, String name) {
      return 0.572046f;
    }
}
