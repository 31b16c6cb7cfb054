/*
 * Contract for changing an activity's window mode and querying status-bar height and immersive
 * state; implementations report outcomes to an optional WindowCallback as a WindowState.
 */
package window.controller;

import android.app.Activity;
import android.view.Window;

public interface WindowController {
    void enterImmersive(Activity activity, WindowCallback callback);

    void exitImmersive(Activity activity, WindowCallback callback);

    int getStatusBarHeight(Window window);

    boolean isImmersive(Window window);

    int getDisplayHeight(Window window);

    void resume(Activity activity, WindowCallback callback);

    void start(Activity activity, WindowCallback callback);

    void startWithStatus(Activity activity, WindowCallback callback);

    void exit(Activity activity);
}
