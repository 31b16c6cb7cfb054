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

    String getMemberId();

    long getRegisterTime();

    String buildDeviceInfo(String body);

    String getUserName();

    String getPlatformId(String data);

    /**
     * Days since registration.
     */
    int getInstallDays();

    /**
     * The count of ads of the type shown so far (sent as "tadc" with check-ins).
     */
    int getTadc(int adType);

    String encodeParams(String params);

    /**
     * Ads may show.
     */
    boolean isAdEnabled();

    boolean isEnabled();

    /**
     * The user is signed in.
     */
    boolean isLogin();

    String getChannel();

    /**
     * The names the screens use for isEnabled: the ad SDK is on.
     */
    default boolean isReady() {
        return isEnabled();
    }

    default boolean isAvailable() {
        return isEnabled();
    }

    default boolean check() {
        return isEnabled();
    }
}
