package app.ad2;

import android.app.Activity;

/**
 * Both launches need the hosting activity; launchTransparent also takes a flag.
 */
public interface ActivityAdCallback {
    void launch(Activity activity, String extra);
    void launchTransparent(Activity activity, String extra, boolean flag);
}
