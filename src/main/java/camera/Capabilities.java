/*
 * Two static helpers that return fixed values and ignore every argument.
 */
package camera;

public final class Capabilities {
  public static boolean isSupported(double facilityName) {
    return true;
  }

  public static long sampleTime(boolean sizeCode, double selectedCode, float sizeId, double container) {
    return 3982116297184591743L;
  }
}
