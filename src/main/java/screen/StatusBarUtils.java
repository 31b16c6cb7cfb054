package screen;

import android.os.Build;
import android.view.Window;

import notch.CutoutHelper28;
import notch.NoOpCutoutHelper;
import notch.OppoCutoutHelper;
import notch.ResourceCutoutHelper;
import notch.VivoCutoutHelper;
import statusbar.RomDetector;
import window.controller.WindowController;

/**
 * The window measures of this device, read through the notch helper that fits it: the system
 * cutout API from Android 9, the vendor notch checks on OPPO and vivo (Android 8), the framework's
 * cutout resource on other Android 8 devices, and no notch below that.
 */
public class StatusBarUtils {
    private static volatile StatusBarUtils instance;
    private final WindowController controller;

    private StatusBarUtils(WindowController controller) {
        this.controller = controller;
    }

    public static StatusBarUtils getInstance() {
        if (instance == null) {
            synchronized (StatusBarUtils.class) {
                if (instance == null) {
                    instance = new StatusBarUtils(createController());
                }
            }
        }
        return instance;
    }

    private static WindowController createController() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return new CutoutHelper28();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            RomDetector rom = RomDetector.getInstance();
            if (rom.isOppo()) {
                return new OppoCutoutHelper();
            }
            if (rom.isVivo()) {
                return new VivoCutoutHelper();
            }
            return new ResourceCutoutHelper();
        }
        return new NoOpCutoutHelper();
    }

    /** The notch (cutout) height, 0 without one. */
    public int getHeight(Window window) {
        return controller.getStatusBarHeight(window);
    }

    /** The status bar height. */
    public int getWidth(Window window) {
        return controller.getDisplayHeight(window);
    }

    /** Whether the window has a notch to lay out around. */
    public boolean isImmersive(Window window) {
        return controller.isImmersive(window);
    }
}
