package sdk.service;

/**
 * Reached through ServiceManager.getSdkInfoService, which returns null when this service is not
 * registered.
 */
public interface SdkInfoService extends Service2 {
    @Override
    String getName();

    String getToken();

    String getDeviceId();

    String getRegion();

    long getTimestamp();

    String sign(String body);

    String getAppId();

    String encrypt(String data);

    int getCode();

    int getIntValue(int defaultValue);

    String getStringValue(String defaultValue);

    boolean isDebug();

    boolean isEnabled();

    boolean isInitialized();

    String getSdkVersion();

    /**
     * The names the screens use: ads may show (isAdEnabled), the ad SDK is on (isReady,
     * isAvailable, check), the user is signed in (isLogin), days since registration
     * (getInstallDays), the channel (getChannel) and the shown-ad count
     * (getTadc).
     */
    default boolean isAdEnabled() {
        return isDebug();
    }

    default boolean isReady() {
        return isEnabled();
    }

    default boolean isAvailable() {
        return isEnabled();
    }

    default boolean check() {
        return isEnabled();
    }

    default boolean isLogin() {
        return isInitialized();
    }

    default int getInstallDays() {
        return getCode();
    }

    default String getChannel() {
        return getSdkVersion();
    }

    /**
     * The count of ads of the type shown so far (sent as "tadc" with check-ins).
     */
    default int getTadc(int adType) {
        return getIntValue(adType);
    }
}
