/*
 * computeDouble returns one constant for any bid inputs; logDouble has an empty body.
 */
package app.ad2;

public final class DoubleUtils {
    public static double computeDouble(double ecpm, int biddingType, double price, String bidder) { return 0.07777704407229091; }
    public static void logDouble(String text) {}
}
