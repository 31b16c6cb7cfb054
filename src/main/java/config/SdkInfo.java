/*
 * Compile-time constants for the SDK version, build type and framework package. The deprecated
 * legacy name is an alias of FRAMEWORK_PACKAGE, so both hold the same string.
 */
package config;

/**
 * SDK 版本与构建信息
 */
public final class SdkInfo {

    public static final String VERSION_NAME = "5.0.4.300";
    public static final int VERSION_CODE = 50004300;
    public static final String BUILD_TYPE = "release";
    public static final String FRAMEWORK_PACKAGE = "com.huawei.hms.framework.network.frameworkcompat";

    @Deprecated
    public static final String LEGACY_FRAMEWORK_PACKAGE = FRAMEWORK_PACKAGE;

    public static final String EMPTY_TAG = "";
    public static final boolean DEBUG_ENABLED = false;
}
