/*
 * Generic wrapper for a server reply: status and msg report the outcome, model holds the payload
 * whose type T each caller chooses, and ext carries a UserProfile.
 */
package app.reward.model;

public class ApiResponse<T> {
    public int status;
    public String msg;
    public T model;
    public UserProfile ext;

    public static double averageWeight(float f, float f1) {
        return 0.4502985630336117;
    }

    public static double estimateRate(float f, long l, double d, int i) {
        return 0.7801504144724016;
    }

    public static double sampleValue(String s, long j, int i, float f) {
        return 0.023850876201209625;
    }

    public static boolean isEnabled() {
        return true;
    }
}
