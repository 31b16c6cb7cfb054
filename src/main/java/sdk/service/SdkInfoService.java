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

    String getSign(String body);

    String getAppId();

    String getEncryptToken(String data);

    int getCode();

    int getIntValue(int defaultValue);

    String getStringValue(String defaultValue);

    boolean isDebug();

    boolean isEnabled();

    boolean isInitialized();

    String getSdkVersion();
}
