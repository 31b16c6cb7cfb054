/*
 * Exposes phone details and battery-callback registration to page JavaScript. getPhoneInfo
 * serializes DeviceOptimizer's info for the current context, or returns null when the host is
 * gone. registerBatteryCallback ignores empty names and the name already stored. Otherwise it
 * stores the name on the UI thread and passes it to the listener.
 */
package app.bridge;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import plib.core.common_main.ui.web.base_abstract.BaseWebViewActivity;
import plib.core.common_main.ui.web.base_abstract.BaseWebViewFragment;

import web.BaseWebBridge;

import quaverio.AdCallback;

import app.launcher.device.DeviceOptimizer;

import vch.qqf.common.utils.QfqStringUtil;

public class DeviceJsBridge extends BaseWebBridge {

    private AdCallback listener;
    /**
     * Last registered callback name; a repeat registration with the same name is ignored.
     */
    private String batteryCallback;
    private final String tag = DeviceJsBridge.class.getSimpleName();

    /**
     * Gives the base bridge the fragment's host activity and the fragment itself, so the host
     * checks below follow the fragment first.
     */
    public DeviceJsBridge(BaseWebViewFragment fragment, AdCallback listener) {
        super(fragment.getActivity(), fragment);
        this.listener = listener;
    }

    public DeviceJsBridge(BaseWebViewActivity activity, AdCallback listener) {
        super(activity);
        this.listener = listener;
    }

    /**
     * Returns null instead of JSON when the fragment or activity is gone or closing.
     */
    @JavascriptInterface
    public String getPhoneInfo() {
        boolean gone = isHostGone();
        if (gone) {
            return null;
        }
        return QfqStringUtil.toJson(DeviceOptimizer.getInstance().getPhoneInfo(getContext()));
    }

    @JavascriptInterface
    public void registerBatteryCallback(String callback) {
        String tag = "registerBatteryCallback:[" + callback + "]";
        if (TextUtils.isEmpty(callback) || callback.equals(batteryCallback)) {
            return;
        }
        runWithActivity(activity -> setBatteryCallback(callback, activity));
    }

    /**
     * Stores the name before notifying, so the listener and later duplicate checks see the same
     * value. A null listener only skips the notification.
     */
    private void setBatteryCallback(String callback, Activity originalActivity) {
        batteryCallback = callback;
        if (listener != null) {
            listener.onCallback(batteryCallback);
        }
    }

    /**
     * A held fragment counts as gone when it is detached or its activity is missing, destroyed or
     * finishing; otherwise the activity alone is checked.
     */
    public boolean isHostGone() {
        if (this.fragmentRef.get() != null) {
            return this.fragmentRef.get().isDetached()
                    || this.fragmentRef.get().getActivity() == null
                    || this.fragmentRef.get().getActivity().isDestroyed()
                    || this.fragmentRef.get().getActivity().isFinishing();
        }
        return this.activityRef.get() == null
                || this.activityRef.get().isFinishing()
                || this.activityRef.get().isDestroyed();
    }

    /**
     * The fragment's own context is used while it is held; otherwise the activity's application
     * context is used.
     */
    public Context getContext() {
        if (this.fragmentRef.get() != null) {
            return this.fragmentRef.get().getContext();
        }
        return this.activityRef.get().getApplicationContext();
    }

    /**
     * Each of the static methods below returns a fixed value and ignores its arguments.
     */
    public static String flagConstant(boolean flag) {
        return "mxdn";
    }

    public static String textConstant(String text) {
        return "pdu";
    }

    public static int intConstant(int value, boolean flag) {
        return -1393966872;
    }

    public static float floatConstant(double value) {
        return 0.37469852F;
    }

    public static long mixedLongConstant(boolean flag, double first, long value, double second) {
        return 3442285001202933808L;
    }

}
