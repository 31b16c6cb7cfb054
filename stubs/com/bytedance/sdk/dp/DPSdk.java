// Stand-in for the Pangle content SDK com.bytedance.sdk.dp (not served): init, then start (reports success on the main
// looper unless standin.content.StandInContent.initFails is set), the widget factory and the live service.
package com.bytedance.sdk.dp;

import android.content.Context;

import standin.content.StandInContent;

public final class DPSdk {
    private static volatile boolean initialized;
    private static volatile boolean started;
    private static final IDPWidgetFactory FACTORY = new StandInWidgetFactory();
    private static final IDPLiveService LIVE = listener ->
            StandInContent.post(() -> listener.onLiveRegistered(started));

    public interface StartListener {
        void onStartComplete(boolean isSuccess, String message);
    }

    private DPSdk() {
    }

    public static void init(Context context, String settingFileName, DPSdkConfig config) {
        initialized = context != null;
    }

    public static void start(StartListener listener) {
        StandInContent.post(() -> {
            started = initialized && !StandInContent.initFails;
            if (listener != null) {
                listener.onStartComplete(started,
                        started ? "success" : StandInContent.INIT_FAIL_MESSAGE);
            }
        });
    }

    public static boolean isStartSuccess() {
        return started;
    }

    public static IDPWidgetFactory factory() {
        return FACTORY;
    }

    public static IDPLiveService liveService() {
        return LIVE;
    }

    public static String getVersion() {
        return "stand-in";
    }
}
