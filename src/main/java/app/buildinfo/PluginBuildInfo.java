/*
 * Holds fixed build metadata as compile-time String constants, a DEBUG flag fixed at false, and
 * getScale, which always returns one constant.
 */
package app.buildinfo;

public final class PluginBuildInfo {
    public static final String PACKAGE_NAME = "plib.core.common_main";
    public static final String VERSION_CODE = "135";
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "1.3.5";

    public static final boolean DEBUG = false;

    public static double getScale() {
        return 0.18448652065877658;
    }

}
