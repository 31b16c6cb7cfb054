package sdk.service;

import android.app.Activity;
import android.content.Context;

import web.config.WebPageConfig;

/**
 * The app's server hosts (staging or production) plus per-activity hooks. The hooks include onActivityResult and
 * onActivityNewIntent, which ActivityLifecycleCallbacks does not report.
 */
public interface DeviceService  extends Service2{

    @Override
    String getName();

    void initSdk(Context context, WebPageConfig config);

    String getSharedHost();

    String getH5Host();

    String getServiceHost();

    String getBonusHost();

    String getMainHost();

    String getAppHost();

    String getPayoutHost();



    void onActivityCreated(Activity act);

    void onActivityStarted(Activity act);

    void onActivityResult(Activity act);

    void onActivityResumed(Activity act);

    void onActivityNewIntent(Activity act);

    void onActivityPaused(Activity act);

    void onActivityStopped(Activity act);

    void onActivitySaveState(Activity act);

    void onActivityDestroyed(Activity act);

    String getPagesHost();

    Class getActivityClass();

    String appendSignedParams(String url);


    String getGamesHost();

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
