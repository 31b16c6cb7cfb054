package sdk.service;

import android.app.Activity;
import android.content.Context;

import web.config.WebPageConfig;

/**
 * The app's server hosts (staging or production) and openers of its web pages and screens.
 */
public interface DeviceService  extends Service2{

    @Override
    String getName();

    void openWebPage(Context context, WebPageConfig config);

    String getSharedHost();

    String getH5Host();

    String getServiceHost();

    String getBonusHost();

    String getMainHost();

    String getAppHost();

    String getPayoutHost();



    void openFeedbackList(Activity act);

    void openProtocol(Activity act);

    void openCashoutList(Activity act);

    void openSpeedTest(Activity act);

    void openProfile(Activity act);

    void openPrivacyPolicy(Activity act);

    void openPrivacyActivity(Activity act);

    void openAbout(Activity act);

    void openWithdraw(Activity act);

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
