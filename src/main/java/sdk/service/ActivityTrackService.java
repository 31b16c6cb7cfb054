package sdk.service;

import android.app.Activity;

/**
 * Page and event tracking, each call taking the activity and an interface name. Reached through
 * ServiceManager.getActivityService, which may return null.
 */
public interface ActivityTrackService extends Service2 {

    @Override
    String getName();

    void trackClick(Activity context, String interfaceName);

    void trackExposure(Activity context, String interfaceName);

    void trackShow(Activity context, String interfaceName);

    void trackCancel(Activity context, String interfaceName);

    void trackPageStart(Activity context, String interfaceName);

    void trackPageEnd(Activity context, String interfaceName);

    void trackCustom(Activity context, String interfaceName, String contentJson);
}
