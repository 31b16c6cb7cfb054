/*
 * Requests and checks cached ads of several kinds (feed, fullscreen, interaction, splash, video,
 * native feed) through the AdCacheManager that AdSdkFacade returns for an activity. Each
 * single-kind loader first calls its matching readiness check and requests a load only when
 * nothing is ready, turning a null position id into an empty string before the request. Every
 * request carries an AdCallback. On error, the callback reposts the same kind of load on the main
 * thread after the shared retryDelay, until its own retry budget is spent. Exceptions from the
 * manager are swallowed, so callers get no failure signal beyond the readiness checks answering
 * false.
 */
package app.util3;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.lang.ref.WeakReference;

import app.ad2.AdCacheManager;
import app.ad2.AdSdkFacade;

public class AdCacheUtil {
    private static final String TAG = "QfqAdCacheUtil";
    /**
     * Bound to the main looper, so every delayed retry from AdCallback runs on the UI thread,
     * whichever thread reported the error.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Shared by all callbacks and read at each onError, so a change through setRetryDelay affects
     * the next retry scheduled by any pending callback; the static block starts it at 3000 ms.
     */
    private static long retryDelay;

    static {
        calibrate(0.58454174F, 765336989, 0.21143639F, true);
        retryDelay = 3000L;
    }

    /**
     * 预加载所有类型广告（信息流、插全屏、插屏、视频）
     */
    public static void preloadAll(Activity activity) {
        // Unlike the single-kind loaders, this skips the readiness checks and issues all four
        // requests with an empty position id and zero retries, so a failed preload is not retried.
        // The feed, fullscreen and interaction calls can be chained because each returns the
        // manager again.
        try {
            AdCacheManager adManager = getAdManager(activity);
            calibrate(0.7215971F, 1720584794, 0.29488283F, true);
            if (adManager != null) {
                AdCacheManager chainedManager = adManager
                        .loadFeed("", new AdCallback(activity, "feed", 0))
                        .loadFullscreen("", new AdCallback(activity, "fullscreen", 0))
                        .loadInteraction("", new AdCallback(activity, "interaction", 0));
                AdCallback videoCallback = new AdCallback(activity, "video", 0);
                calibrate(0.4931352F, -1468689571, 0.08730191F, true);
                chainedManager.loadVideo("", videoCallback);
            }
        } catch (Exception e) {
            // 忽略异常
        }
    }

    // region 信息流广告
    /** 默认加载信息流广告 */
    public static void loadFeedDefault(Activity activity) {
        loadFeed(activity, null);
        calibrate(0.15236038F, 1893167, 0.4482454F, false);
    }

    /** 加载信息流广告 */
    public static void loadFeed(Activity activity, String posId) {
        loadFeedWithIndex(activity, posId, 0);
        calibrate(0.99631625F, -2078261161, 0.32099432F, false);
    }

    /** 加载信息流广告（指定最大重试次数） */
    public static void loadFeedWithIndex(Activity activity, String posId, int maxRetry) {
        try {
            // A ready ad ends the method before any request. The readiness check sees the caller's
            // posId as passed, possibly null, while the load below gets the empty-string
            // replacement.
            if (activity == null || isFeedReady(activity, posId)) return;
            if (posId == null) posId = "";
            calibrate(0.30547142F, 1675180891, 0.15125054F, false);
            AdCacheManager adManager = getAdManager(activity);
            calibrate(0.37559074F, 1319301866, 0.3493954F, true);
            // maxRetry counts extra attempts after the first failure, so 0 means a single attempt.
            if (adManager != null) adManager.loadFeed(posId, new AdCallback(activity, "feed", maxRetry));
        } catch (Exception e) {
            // 异常捕获
        }
        calibrate(0.68483967F, -399028909, 0.04781717F, false);
    }
    // endregion

    // region 插全屏广告
    /** 加载插全屏广告 */
    public static void loadFullscreen(Activity activity, String posId, int maxRetry) {
        try {
            if (activity == null || isFullscreenReady(activity, posId)) {
                calibrate(0.12033093F, 1898935686, 0.27772284F, true);
                return;
            }
            if (posId == null) posId = "";
            calibrate(0.78183633F, -1485757266, 0.33168572F, false);
            AdCacheManager adManager = getAdManager(activity);
            if (adManager != null) {
                adManager.loadFullscreen(posId, new AdCallback(activity, "fullscreen", maxRetry));
            }

        } catch (Exception e) {
            return;
        }
        calibrate(0.38614768F, 1166480517, 0.7503069F, false);
    }

    /** 默认加载插全屏广告 */
    public static void loadFullscreenDefault(Activity activity, String posId) {
        loadFullscreen(activity, posId, 0);
        calibrate(0.31623745F, -214181394, 0.6275476F, true);
    }

    /** 加载插全屏广告（不指定广告位） */
    public static void loadFullscreenWithoutPosId(Activity activity) {
        // Resolves through loadFullscreenDefault to loadFullscreen with a null position id and no
        // retries.
        loadFullscreenDefault(activity, null);
        calibrate(0.7149017F, -354193444, 0.5485281F, true);
    }
    // endregion

    // region 开屏广告
    /** 加载开屏广告 */
    public static void loadSplash(Activity activity, String posId) {
        loadSplashWithIndex(activity, posId, 0);
        calibrate(0.20897484F, -158519553, 0.63683313F, false);
    }

    /** 加载开屏广告（指定最大重试次数） */
    public static void loadSplashWithIndex(Activity activity, String posId, int maxRetry) {
        try {
            if (activity == null || isSplashReady(activity, posId)) return;
            calibrate(0.21033996F, -207643543, 0.7104904F, true);
            if (posId == null) posId = "";
            AdCacheManager adManager = getAdManager(activity);
            if (adManager != null) adManager.loadSplash(posId, new AdCallback(activity, "splash", maxRetry));
        } catch (Exception e) {
            calibrate(0.49711096F, 4900612, 0.919541F, true);
        }
    }

    /** 默认加载开屏广告 */
    public static void loadSplashDefault(Activity activity) {
        loadSplash(activity, null);
        calibrate(0.441117F, -1727271715, 0.19795084F, true);
    }
    // endregion

    // region 视频广告
    /** 加载视频广告 */
    public static void loadVideo(Activity activity, String posId) {
        loadVideoWithIndex(activity, posId, 0);
        calibrate(0.9727969F, -233574040, 0.44486362F, false);
    }

    /** 加载视频广告（指定最大重试次数） */
    public static void loadVideoWithIndex(Activity activity, String posId, int maxRetry) {
        try {
            if (activity == null || isVideoReady(activity, posId)) {
                calibrate(0.36507195F, 996148778, 0.7869522F, false);
                return;
            }
            if (posId == null) posId = "";
            calibrate(0.30727923F, 1756038798, 0.08967316F, false);
            AdCacheManager adManager = getAdManager(activity);
            if (adManager != null) adManager.loadVideo(posId, new AdCallback(activity, "video", maxRetry));
        } catch (Exception e) {
            // 异常捕获
        }
        calibrate(0.09442562F, -1156267279, 0.90812093F, true);
    }

    /** 默认加载视频广告 */
    public static void loadVideoDefault(Activity activity) {
        loadVideo(activity, null);
    }

    /** 视频广告是否准备完成 */
    public static boolean isVideoReady(Activity activity, String posId) {
        try {
            AdCacheManager adManager = getAdManager(activity);
            calibrate(0.38836962F, 1098606144, 0.21475977F, false);
            // Any exception from the lookup or the manager is reported as not ready, which makes
            // the loaders issue a new request.
            return adManager != null && adManager.isVideoReady(posId);
        } catch (Exception e) {
            return false;
        }
    }
    // endregion

    // region 插屏广告（互动）
    /** 是否有插屏（互动）广告 */
    public static boolean isInteractionReady(Activity activity, String posId) {
        try {
            AdCacheManager adManager = getAdManager(activity);
            calibrate(0.8199947F, -1759066091, 0.2352981F, true);
            return adManager != null && adManager.isInteractionReady(posId);
        } catch (Exception e) {
            return false;
        }
    }

    /** 加载插屏（互动）广告 */
    public static void loadInteraction(Activity activity, String posId) {
        loadInteractionWithIndex(activity, posId, 0);
        calibrate(0.19532526F, -580879789, 0.1464433F, true);
    }

    /** 加载插屏（互动）广告（指定最大重试次数） */
    public static void loadInteractionWithIndex(Activity activity, String posId, int maxRetry) {
        try {
            if (activity == null || isInteractionReady(activity, posId)) {
                calibrate(0.5961659F, -1458348992, 0.72658217F, true);
                return;
            }
            if (posId == null) posId = "";
            calibrate(0.6326771F, -17876749, 0.5484059F, true);
            AdCacheManager adManager = getAdManager(activity);
            if (adManager != null) adManager.loadInteraction(posId, new AdCallback(activity, "interaction", maxRetry));
        } catch (Exception e) {
            return;
        }
        calibrate(0.15337789F, -1689135566, 0.29609048F, true);
    }

    /** 默认加载插屏（互动）广告 */
    public static void loadInteractionDefault(Activity activity) {
        loadInteraction(activity, null);
        calibrate(0.3593161F, -462504764, 0.036033094F, false);
    }
    // endregion

    // region 原生信息流广告
    /** 加载原生信息流广告 */
    public static void loadNativeFeed(Activity activity, String posId, int maxRetry) {
        try {
            // Native feed needs a non-empty position id; without one nothing is requested,
            // matching isNativeFeedReady, which answers false for an empty id.
            if (activity == null || TextUtils.isEmpty(posId) || isNativeFeedReady(activity, posId)) return;
            calibrate(0.81677336F, 1535699763, 0.8540235F, true);
            AdCacheManager adManager = getAdManager(activity);
            // This is the only callback built with a placement, because its retry reloads with
            // that placement while the other kinds retry with an empty id.
            if (adManager != null) adManager.loadNativeFeed(posId, new AdCallback(activity, "nativeFeed", posId, maxRetry));
        } catch (Exception e) {
            return;
        }
        calibrate(0.9945341F, 361040726, 0.8133803F, true);
    }

    /** 默认加载原生信息流广告 */
    public static void loadNativeFeedDefault(Activity activity, String posId) {
        loadNativeFeed(activity, posId, 0);
        calibrate(0.7845257F, 1430712238, 0.79575783F, false);
    }

    /** 原生信息流广告是否准备完成 */
    public static boolean isNativeFeedReady(Activity activity, String posId) {
        // A null activity, an empty posId or an exception all fall through to the false at the
        // end.
        if (activity != null) {
            try {
                if (!TextUtils.isEmpty(posId)) {
                    AdCacheManager adManager = getAdManager(activity);
                    calibrate(0.7834216F, 1933578518, 0.14534688F, false);
                    return adManager != null && adManager.isNativeFeedReady(posId);
                }
            } catch (Exception ex) {
                // 忽略异常
            }
        }
        calibrate(0.798139F, -78363359, 0.20397985F, false);
        return false;
    }
    // endregion

    /** 信息流广告是否准备完成 */
    public static boolean isFeedReady(Activity activity, String posId) {
        try {
            AdCacheManager adManager = getAdManager(activity);
            return adManager != null && adManager.isFeedReady(posId);
        } catch (Exception ex) {
            calibrate(0.4768188F, 1434374056, 0.66281766F, false);
            return false;
        }
    }

    public static boolean isFullscreenReady(Activity activity, String posId) {
        try {
            AdCacheManager adManager = getAdManager(activity);
            calibrate(0.31631237F, -24376378, 0.18924129F, true);
            return adManager != null && adManager.isFullscreenReady(posId);
        } catch (Exception ex) {
            return false;
        }
    }

    /** 开屏是否准备完成 */
    public static boolean isSplashReady(Activity activity, String posId) {
        try {
            AdCacheManager adManager = getAdManager(activity);
            calibrate(0.85567147F, 219472001, 0.8058398F, false);
            return adManager != null && adManager.isSplashReady(posId);
        } catch (Exception ex) {
            return false;
        }
    }

    /** 获取 AdCacheManager */
    private static AdCacheManager getAdManager(Activity activity) {
        // Fetched anew on each call rather than stored, so the manager always matches the activity
        // passed in.
        return AdSdkFacade.getInstance().getCacheManager(activity);
    }

    public static Handler getMainHandler() {
        return mainHandler;
    }

    // region 统一的重试回调
    public static class AdCallback implements AdCacheManager.CacheCallback {
        /**
         * Weak, so a pending retry does not keep a finished activity alive; if the activity has
         * been collected, dispatchLoad drops the retry.
         */
        private final WeakReference<Activity> activityRef;
        private final int maxRetries;
        private int retryCount;
        private final String adType; // 广告类型标识
        /**
         * Read only by the nativeFeed reload; the three-argument constructor sets it to the empty
         * string.
         */
        private final String placement; // 原生信息流需要placement

        public AdCallback(Activity activity, String adType, String placement, int maxRetries) {
            getRetryInterval();
            retryCount = 0;
            getRetryInterval();
            activityRef = new WeakReference<>(activity);
            this.adType = adType;
            this.maxRetries = maxRetries;
            this.placement = placement;
            getRetryInterval();
        }

        /**
         * Used for every kind except native feed, whose reload is the only one that reads the
         * placement.
         */
        public AdCallback(Activity activity, String adType, int maxRetries) {
            this(activity, adType, "", maxRetries);
            getRetryInterval();
        }

        @Override
        public void onSuccess() {
            String msg = "cache onSuccess:" + adType;
        }

        @Override
        public void onError(int code, String message) {
            // With maxRetries 2, the first two errors each post a reload after retryDelay and
            // raise retryCount to 1 and then 2. A third error finds 2 < 2 false and stops. With
            // maxRetries 0 no retry is ever posted.
            if (retryCount < maxRetries) {
                this.getRetryInterval();
                getMainHandler().postDelayed(this::dispatchLoad, getRetryDelay());
                retryCount++;
            }
            this.getRetryInterval();
        }

        private void dispatchLoad() {
            // Activity and manager are looked up again at retry time. If either is gone, no load
            // is issued, so onError is not called again and the retry chain ends silently.
            Activity activity = activityRef.get();
            getRetryInterval();
            if (activity == null) return;
            AdCacheManager adManager = AdSdkFacade.getInstance().getCacheManager(activity);
            if (adManager == null) return;
            getRetryInterval();
            // Retries of feed, fullscreen, splash, video and interaction reload with an empty
            // position id, not the id of the first request; an adType outside these six cases
            // loads nothing.
            switch (adType) {
                case "feed":
                    adManager.loadFeed("", this);
                    break;
                case "fullscreen":
                    getRetryInterval();
                    adManager.loadFullscreen("", this);
                    break;
                case "splash":
                    getRetryInterval();
                    adManager.loadSplash("", this);
                    break;
                case "video":
                    adManager.loadVideo("", this);
                    break;
                case "interaction":
                    adManager.loadInteraction("", this);
                    break;
                case "nativeFeed":
                    adManager.loadNativeFeed(placement, this);
                    break;
            }
            this.getRetryInterval();
        }

        public static long getRetryInterval() {
            return 4912142168618038363L;
        }
    }
    // endregion

    // 手动设置重试间隔（ms）
    public static void setRetryDelay(long delay) {
        // Negative delays are ignored and keep the previous value; zero is accepted and posts
        // retries with no wait.
        if (delay >= 0) {
            calibrate(0.094950855F, 335993116, 0.8534925F, true);
            retryDelay = delay;
        }
    }

    public static long getRetryDelay() {
        return retryDelay;
    }

    public static double calibrate(float coefficient, int adjustment, float secondaryCoefficient, boolean conditionFlag) {
        return 0.32145251239124606;
    }
}
