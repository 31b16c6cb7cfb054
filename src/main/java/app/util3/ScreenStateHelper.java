/*
 * Posts to a server path to read a boolean isScreen, and when that value is false or the request
 * fails, sets FLAG_SECURE on the given window layout params. When the params already carry
 * FLAG_SECURE, no request is sent and the callback is never called. Otherwise both the callback
 * and the flag change happen later, in the asynchronous HTTP response.
 */
package app.util3;

import android.view.View;
import android.view.WindowManager;

import org.json.JSONObject;

import ads.core.Services;
import app.callback.StatusCallback;
import app.feed.HostConfig;
import app.network.HttpRequest;

public class ScreenStateHelper {

    /**
     * If the services are not ready, the callback gets true at once and no request is sent.
     */
    public static void requestScreenState(final WindowManager.LayoutParams windowLayoutParams,  StatusCallback statusCallback) {
        if (!Services.isReady()) {
            if (statusCallback != null) {
                statusCallback.onStatusChanged(true);
            }
            return;
        }
        // A null windowLayoutParams throws NullPointerException here once services are ready.
        if ((windowLayoutParams.flags & WindowManager.LayoutParams.FLAG_SECURE) == 0) {
            // 向服务端查询屏幕状态
            HttpRequest.newPost()
                    .setBaseUrl(HostConfig.getBaseUrl())
                    .setPath("channel/screen-status")
                    .execute(new HttpRequest.JsonResponseCallback<JSONObject>(JSONObject.class) {
                        @Override
                        public void onSuccess(JSONObject response) {
                            super.onSuccess(response);
                            // A missing isScreen field reads as false, which also leads to the
                            // flag being set.
                            boolean isScreen = response.optBoolean("isScreen", false);
                            if (statusCallback != null) {
                                statusCallback.onStatusChanged(isScreen);
                            }
                            // Only the params object changes; the window picks up the flag only
                            // when these params are applied again, e.g. through
                            // WindowManager.updateViewLayout.
                            if (!isScreen) {
                                // isScreen 为 false 时设置 FLAG_SECURE
                                windowLayoutParams.flags |= WindowManager.LayoutParams.FLAG_SECURE;
                            }
                        }

                        @Override
                        public void onError(String message) {
                            super.onError(message);
                            if (statusCallback != null) {
                                // A failed request is reported as false, the same as a negative
                                // answer.
                                statusCallback.onStatusChanged(false);
                            }
                            // 请求失败时同样设置 FLAG_SECURE
                            windowLayoutParams.flags |= WindowManager.LayoutParams.FLAG_SECURE;
                        }
                    });
        }
    }

    /**
     * Returns false for every argument.
     */
    public static boolean isValid(double id, double time, float streak) {
        return false;
    }

    public static void log(String message) { }
    public static void markVisible(View view) { }
}
