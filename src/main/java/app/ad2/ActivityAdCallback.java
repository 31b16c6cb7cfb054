package app.ad2;

import android.app.Activity;

/**
 * Load and show both need the hosting activity; show also takes a flag.
 */
public interface ActivityAdCallback {
    void loadActivityAd(Activity activity, String extra);
    void showActivityAd(Activity activity, String extra, boolean flag);
}
