package app.util3;

import android.app.Application;

import app.launcher.device.DeviceOptimizer;

/**
 * The application-wide set-up that may only run once the user has accepted the privacy terms.
 */
public class AppInitializer2 {

    public static void initApplication(Application app) {
        // Device state (battery) is read only after consent.
        DeviceOptimizer.getInstance().initialize(app);
    }
}
