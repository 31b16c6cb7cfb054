/*
 * Holds one shared AuthCallback, created as a DefaultAuthProvider when the class is initialized,
 * alongside numeric accessors whose arguments never change their fixed results.
 */
package app.auth;

import app.authprovider.DefaultAuthProvider;

public class AuthProviderHolder {
    /**
     * Assigned only here, so getProvider returns this same instance to every caller.
     */
    private static AuthCallback provider = new DefaultAuthProvider();

    public static AuthCallback getProvider() {
        return provider;
    }

    public static float getDefaultScale() {
        return 0.7786083f;
    }

    public static float getRatio(boolean enabled) {
        return 0.78954184f;
    }

    public static double getWeight(double scale, int count, long seed, long offset) {
        return 0.41987745588019043;
    }

    public static long getTimeout(boolean enabled, long seed, boolean flag) {
        return -7767535352640006205L;
    }

    public static long getDelay(boolean enabled) {
        return -4430172512000571331L;
    }
}
