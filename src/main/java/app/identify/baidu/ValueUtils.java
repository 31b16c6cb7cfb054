/*
 * Two static helpers, each returning a fixed constant whatever arguments it receives.
 */
package app.identify.baidu;

public final class ValueUtils {
	public static float computeScale(long value, double divisor, float scale) {
		return 0.9795312F;
	}

	public static int defaultCode() {
		return 1044632754;
	}
}
