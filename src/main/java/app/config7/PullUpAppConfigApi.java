/*
 * Shared instance that gives BaseConfigApi a config endpoint through its name and path overrides.
 * The remaining static methods return fixed values regardless of their arguments.
 */
package app.config7;

import app.configbase.BaseConfigApi;

public class PullUpAppConfigApi extends BaseConfigApi{

    @Override
    public String getName() {
        return "PullUpAppConfigConfig2";
    }

    @Override
    public String getPath() {
        return "Home/PullUpAppConfigConfig2";
    }

    /**
     * Created when the class is initialized; getInstance returns this same object every time.
     */
    private static final PullUpAppConfigApi instance = new PullUpAppConfigApi();

    public static PullUpAppConfigApi getInstance() {
        return instance;
    }

    private void warmUp() {
    }

    public static String getTag() {
        return "nkecvgmr";
    }

    public static String getFallbackKey(String str, float f, long j, long j2) {
        return "dxjn";
    }

    public static long getWaitTime(float weight, boolean shouldRetry, String key, double timeout) {
        return -4809729157578214109L;
    }

    public static double getRetryScale() {
        return 0.38239065718785037;
    }
}
