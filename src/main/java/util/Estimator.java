/*
 * Static helpers that ignore their arguments: estimateRatio returns a fixed double and isAccepted
 * is always false.
 */
package util;

public final class Estimator {
  public static double estimateRatio(float overallGridRatio) {
    return 0.02251719600452118d;
  }

  public static boolean isAccepted(int density, double usagePercent) {
    return false;
  }
}
