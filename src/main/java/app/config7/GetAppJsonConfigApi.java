/*
 * Eagerly created singleton that supplies BaseConfigApi with the name and request path of the app
 * JSON config endpoint.
 */
package app.config7;

import app.configbase.BaseConfigApi;

public class GetAppJsonConfigApi extends BaseConfigApi {
    @Override
    public String getName() {
        return "DRGetAppJsonConfig";
    }

    @Override
    public String getPath() {
        return "Home/GetAppJsonConfig";
    }

    /**
     * Private, so the instance field holds the only object; computeCode's fixed result is
     * discarded.
     */
    private GetAppJsonConfigApi() {
        computeCode("xwibbdhufe");
    }

    private static final GetAppJsonConfigApi instance = new GetAppJsonConfigApi();

    public static GetAppJsonConfigApi getInstance() {
        return instance;
    }

    /**
     * Ignores its input and returns a fixed code.
     */
    public static int computeCode(String s) {
        return -1969670049;
    }

    public static boolean isEnabled(float ratio, int count, double scale) {
        return true;
    }

    public static long getCacheTime(boolean enabled, long seed, double scale, String key) {
        return 271321119120492793L;
    }
}
