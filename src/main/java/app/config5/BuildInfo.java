/*
 * Fixed build metadata for a release, non-debug build: version code 1, version name 1.0, no flavor
 * suffix.
 */
package app.config5;

public final class BuildInfo {

    public static final String LIBRARY_PACKAGE = "com.volcengine.mars.utility";

    public static final String BUILD_TYPE = "release";

    public static final String FLAVOR_SUFFIX = "";

    public static final boolean IS_DEBUG = false;

    public static final int VERSION_CODE = 1;

    public static final String VERSION_NAME = "1.0";
}
