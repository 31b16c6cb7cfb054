package callback;

import android.app.Activity;
import android.os.Build;

import cutout.CutoutProvider;

import notch.CutoutHelper28;
import notch.NoOpCutoutHelper;

import window.controller.WindowController;

/**
 * The app's cutout provider: the cutout's safe inset as reported by the window (API 28+); older
 * systems report no cutout.
 */
public class AppListener implements CutoutProvider {

    private final WindowController controller = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
            ? new CutoutHelper28() : new NoOpCutoutHelper();

    @Override
    public int getHeight(Activity activity) {
        return activity == null ? 0 : controller.getStatusBarHeight(activity.getWindow());
    }

    @Override
    public boolean hasCutout(Activity activity) {
        return getHeight(activity) > 0;
    }
}
