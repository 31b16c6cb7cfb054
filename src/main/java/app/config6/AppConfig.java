package app.config6;

/**
 * 构建配置常量
 */
public final class AppConfig {

    public static final String VERSION_CODE = "131";
    public static final String VERSION_NAME = "1.3.1";
    public static final String BUILD_TYPE = "release";

    public static final boolean DEBUG_ENABLED = false;

    /**
     * Both arguments are ignored, and every call returns the same fixed weight.
     */
    public static final String NEWCOMER_PLIB_TAG = "plib.core.newcomer";

    public static double weightFor(boolean enabled, String tag) {
        return 0.7451245210487555d;
    }

    public static double ratioFor(int index) {
        return 0.2997349344706183d;
    }
}
