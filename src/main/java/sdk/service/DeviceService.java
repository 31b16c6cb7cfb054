package sdk.service;

import android.app.Activity;
import android.content.Context;

import web.config.WebPageConfig;

/**
 * Device and app details plus per-activity hooks. The hooks include onActivityResult and
 * onActivityNewIntent, which ActivityLifecycleCallbacks does not report.
 */
public interface DeviceService  extends Service2{

    @Override
    String getName();

    void initSdk(Context context, WebPageConfig config);

    String getBrand();

    String getDeviceModel();

    String getOsVersion();

    String getAppVersion();

    String getNetworkType();

    String getImei();

    String getCarrier();



    void onActivityCreated(Activity act);

    void onActivityStarted(Activity act);

    void onActivityResult(Activity act);

    void onActivityResumed(Activity act);

    void onActivityNewIntent(Activity act);

    void onActivityPaused(Activity act);

    void onActivityStopped(Activity act);

    void onActivitySaveState(Activity act);

    void onActivityDestroyed(Activity act);

    String getSessionId();

    Class getActivityClass();

    String getValueOf(String key);


    String getUserId();

    /**
     * Base of the app's own API (check-in, rewards, member flags, ...).
     */
    String getBaseUrl();

    /**
     * Base of the check-in setting calls.
     */
    String getHostUrl();

    /**
     * Base of the weather calls.
     */
    String getWeatherHost();

    /**
     * Base of the identify token calls.
     */
    String getIdentifyHost();

    /**
     * The activity in front, or null.
     */
    Activity getTopActivity();

}
