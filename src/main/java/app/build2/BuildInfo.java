/*
 * Fixed build metadata exposed as static constants.
 */
package app.build2;

public final class BuildInfo {

    public static final String LIBRARY_PACKAGE_NAME = "com.bumptech.glide.gifdecoder";

    /**
     * Boolean.parseBoolean ignores case and yields true, but a method call means this is not a
     * compile-time constant.
     */
    public static final boolean DEBUG = Boolean.parseBoolean("true");

    public static final String BUILD_TYPE = "debug";

    public static final String FLAVOR = "";
    public static final int VERSION_CODE = -1;
    public static final String FLAVOR_DIMENSION = "";
}
