package app.config3;

/**
 * 构建配置常量。
 */
public final class BuildConfig {
    public static final String APPLICATION_ID = "com.ss.ttffmpeg";

    public static final String BUILD_TYPE = "release";

    @Deprecated
    public static final String LEGACY_APPLICATION_ID = "com.ss.ttffmpeg";

    public static final String FLAVOR = "";

    public static final int VERSION_CODE = 1;

    public static final String VERSION_NAME = "1.1.21.5-tob-lite";

    public static final boolean DEBUG_FLAG = false;

    public static final String LIBRARY_NAME = "ttffmpeg";

    public static final boolean IS_RELEASE_SAFE = true;

    public static final boolean ENABLE_LOGGING = false;
}
