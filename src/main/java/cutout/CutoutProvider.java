package cutout;

import android.app.Activity;

/**
 * Tells ScreenUtils2 about the display cutout (notch) of an activity's window.
 */
public interface CutoutProvider {

    int getHeight(Activity activity);

    boolean hasCutout(Activity activity);
}
