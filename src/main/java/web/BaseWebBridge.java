package web;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

import ads.core.AdHelper;

import app.util3.PageRouter;

import vch.qqf.common.bottom_tab.BottomTabManager;

/**
 * Base of the page bridges added under "DRQFQ": it keeps weak references to the hosting activity
 * and, for a fragment host, the fragment, and runs page calls on the UI thread of a live host.
 */
public class BaseWebBridge {

    protected final WeakReference<Activity> activityRef;
    protected final WeakReference<Fragment> fragmentRef;

    /**
     * Work that needs the host activity; it runs on the UI thread.
     */
    public interface ActivityTask {
        void run(Activity activity);
    }

    public BaseWebBridge(Activity activity) {
        this(activity, null);
    }

    public BaseWebBridge(Activity activity, Fragment fragment) {
        this.activityRef = new WeakReference<>(activity);
        this.fragmentRef = new WeakReference<>(fragment);
    }

    /**
     * Page calls arrive on the bridge thread; the task is posted to the UI thread and runs only
     * while the host activity (the fragment's one when a fragment hosts the page) is alive.
     */
    public void runWithActivity(ActivityTask task) {
        Fragment fragment = fragmentRef.get();
        Activity activity = fragment != null ? fragment.getActivity() : activityRef.get();
        if (activity == null || task == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                task.run(activity);
            }
        });
    }

    /**
     * Selects the bottom tab of the given name.
     */
    @JavascriptInterface
    public void switchTab(String tab) {
        runWithActivity(activity -> BottomTabManager.getInstance().putValue(tab));
    }

    /**
     * Opens url in a web page with the given title.
     */
    @JavascriptInterface
    public void openInnerWeb(String url, String title) {
        runWithActivity(activity -> openWebPage(url, title, activity));
    }

    /**
     * Opens url in the web page of the given type (0 browser, 1 external page) with the page config.
     */
    @JavascriptInterface
    public void openWebModuleWithType(int type, String url, String pageConfig) {
        runWithActivity(activity -> AdHelper.openWebViewAdPage(type, url, pageConfig, activity));
    }

    /**
     * Opens url (absolute, or a path under the base URL) in a titled web page on activity.
     */
    protected void openWebPage(String url, String title, Activity activity) {
        if (activity == null) {
            return;
        }
        PageRouter.openPageWithTitle(activity, url, title);
    }
}
