/*
 * Keeps one shared RemoteConfig for the splash flow and delivers it to callers. requestConfig
 * first tries the in-memory or locally cached copy and answers at once if one is found. Otherwise
 * it queues the callback and starts at most one load through PullUpAppConfigApi, whose result goes
 * to every queued callback. Each time a config is obtained, its splash time is pushed into
 * SplashManager's config as the maximum timeout.
 */
package app.splash2;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.config.RemoteConfig;
import app.config7.PullUpAppConfigApi;
import app.core.splash.SplashConfig;
import app.sdk.core.splash.SplashManager;

import vch.qqf.common.utils.QfqStringUtil;

public class SplashConfigCache {
    private static volatile RemoteConfig config;
    private static boolean isLoading = false;
    private static final List<ConfigCallback> callbacks = new ArrayList<>();

    private static void applySplashTimeout() {
        if (config == null) return;

        SplashConfig adConfig = SplashManager.getInstance().getConfig();
        // Creates and registers a SplashConfig when the manager has none, so the timeout always
        // has a place to go.
        if (adConfig == null) {
            adConfig = new SplashConfig();
            SplashManager.getInstance().setConfig(adConfig);
        }
        // Converts seconds to milliseconds: a splash2Time of 3 gives 3000.
        adConfig.setMaxTimeout(config.getSplash2Time() * 1000);
    }

    public static void requestConfig(ConfigCallback callback) {
        RemoteConfig cached = loadCachedConfig();
        if (cached != null) {
            if (callback != null) {
                callback.onConfigLoaded(cached);
            }
            return;
        }
        // A null callback, as refreshConfig passes, only starts the load.
        if (callback != null) {
            // 同一回调已在等待中时不再重复请求
            if (callbacks.contains(callback)) return;
            callbacks.add(callback);
        }
        // While a load is in flight, later callers only join the queue.
        if (isLoading) return;
        isLoading = true;

        PullUpAppConfigApi.getInstance().loadConfig(pullUpConfig -> {
            config = (pullUpConfig != null) ? QfqStringUtil.fromJson(pullUpConfig.toString(), RemoteConfig.class) : null;
            // Callbacks always receive a non-null config: an empty one when the response is
            // missing or cannot be parsed.
            if (config == null) {
                config = new RemoteConfig();
            }

            for (ConfigCallback splashConfigCallback : callbacks) {
                splashConfigCallback.onConfigLoaded(config);
            }
            applySplashTimeout();
            // The queue is cleared only after every callback is notified; resetting the flag then
            // lets the next cache miss start a new load.
            callbacks.clear();
            isLoading = false;
        });
    }

    private synchronized static RemoteConfig loadCachedConfig() {
        // The in-memory copy is reused until expiredAt passes. After that the local cache replaces
        // it, and a missing cache sets config back to null, so requestConfig starts a load.
        if (config == null || config.getExpiredAt() <= System.currentTimeMillis()) {
            JSONObject cached = PullUpAppConfigApi.getInstance().getCachedConfig();
            config = (cached == null) ? null : QfqStringUtil.fromJson(cached.toString(), RemoteConfig.class);
        }
        if (config != null) {
            applySplashTimeout();
            return config;
        }
        return config;
    }

    public static void refreshConfig() {
        requestConfig(null);
    }

    /**
     * 获取用户标签锚点
     * <p>
     * 默认值：npVideo
     */
    public static String getUserLabelAnchor() {
        // Reads whatever config is currently loaded and does not start a fetch.
        if (config != null && !TextUtils.isEmpty(config.getUserLabelAnchor())) {
            return config.getUserLabelAnchor();
        }
        return "npVideo";
    }

    public static void trackEvent(String category, String action, double value) {
    }

    public static double getWeight(int seed) {
        return 0.09514805198470289;
    }

    public static float getFactor(boolean enabled, float first, float second) {
        return 0.6191622F;
    }

    public static boolean isDebug() {
        return false;
    }

}
