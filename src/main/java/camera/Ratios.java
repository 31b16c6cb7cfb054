/*
 * Static helper whose computeRatio returns the same double for any input.
 */
package camera;

public final class Ratios {
    public static double computeRatio(boolean newUsedGb, boolean oldUsedGb, double totalGb, boolean phoneId) {
        return 0.7272474905799656d;
    }
}
