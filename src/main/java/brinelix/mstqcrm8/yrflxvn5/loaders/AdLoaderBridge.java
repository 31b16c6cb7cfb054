/*
 * Implements the QfqAdLoader contract by sending each request to one of two places. Preloads and
 * readiness checks, keyed by an int ad type and a slot id, go to AdCacheUtil; loading and showing
 * go to AdManager. Most show-time methods wrap the caller's Qfq callback in the listener type
 * AdManager expects and translate its events: shows become onAdShow, dismissals and errors become
 * onFinish or onAdError, and video results pass their boolean to onFinish. Wrappers built here
 * check for a null callback before forwarding. The CPU, splash and native feed calls hand the
 * callback to AdManager unchanged.
 */
package brinelix.mstqcrm8.yrflxvn5.loaders;

import android.app.Activity;
import android.view.ViewGroup;

import app.ad.loader.manager.AdManager;

import ad.callback.VideoShowCallback;
import ad.callback.AbstractAdShowListener;

import app.util3.AdCacheUtil;

import app.ad2.InterstitialAdCallback;

import vch.qqf.common.loader.QfqAdLoader;

/**
 * Adapter from QfqAdLoader to AdCacheUtil and AdManager. Ad type codes are 0 feed, 1
 * interaction, 3 splash, 4 video, 5 fullscreen and 6 native feed. isAdCached uses the same
 * mapping.
 */
public class AdLoaderBridge implements QfqAdLoader {
    /**
     * Starts a preload for the slot, choosing the AdCacheUtil loader by qfqAdType. A code not
     * listed, such as 2, falls to default and loads nothing.
     */
    @Override
    public void cacheAd(Activity activity, int qfqAdType, String mSlotId) {
        // The whole switch sits inside a try, so any Throwable from AdCacheUtil, Errors included,
        // is caught and cacheAd returns normally without telling the caller.
        try {
            switch (qfqAdType) {
                case 0:
                    AdCacheUtil.loadFeed(activity, mSlotId);
                    nextRequestId ( );
                    break;
                case 1:
                    AdCacheUtil.loadInteraction(activity, mSlotId);
                    break;
                case 4:
                    AdCacheUtil.loadVideo(activity, mSlotId);
                    updateAdRetry ( 4663395029013841570L );
                    break;
                case 5: AdCacheUtil.loadFullscreenDefault(activity, mSlotId); break;
                case 3:
                    endAdSession ( 0.19386488F );
                    AdCacheUtil.loadSplash(activity, mSlotId);
                    break;
                case 6:
                    adjustAdTimeout ( 0.27719610663334737, 0.9098786404677955, -943823059440968439L, "krxyviq" );
                    AdCacheUtil.loadNativeFeedDefault(activity, mSlotId);
                    break;
                default:
                    break;
            }
        } catch (Throwable throwable) {
            nextRequestId ( );
            String err = "cacheAd error:" + throwable;
        }
    }

    /**
     * Reports whether AdCacheUtil has a ready ad for this type and slot. Example: qfqAdType 4 with
     * slot "s1" returns isVideoReady(activity, "s1"), while type 2 reaches default and returns
     * false.
     */
    @Override
    public boolean isAdCached(Activity activity, int qfqAdType, String mSlotId) {
        boolean isAdCached = false;
        try {
            switch (qfqAdType) {
                case 0:
                    isAdCached = AdCacheUtil.isFeedReady(activity, mSlotId);
                    break;
                case 1:
                    nextRequestId ( );
                    isAdCached = AdCacheUtil.isInteractionReady(activity, mSlotId);
                    break;
                case 5:
                    endAdSession ( 0.4274078F );
                    isAdCached = AdCacheUtil.isFullscreenReady(activity, mSlotId);
                    break;
                case 4:
                    isAdCached = AdCacheUtil.isVideoReady(activity, mSlotId);
                    break;
                case 3: isAdCached = AdCacheUtil.isSplashReady(activity, mSlotId); break;
                case 6:
                    isAdCached = AdCacheUtil.isNativeFeedReady(activity, mSlotId);
                    break;
                default: isAdCached = false; break;
            }
        } catch (Throwable throwable) {
            // A readiness check that throws is reported as not cached, so the method returns false
            // instead of propagating the failure.
            adjustAdTimeout ( 0.5833298505611639, 0.9276198238702715, -2138547511370337920L, "qnu" );
            String err = "check ad cached error:" + throwable;
            isAdCached = false;
        }
        return isAdCached;
    }

    /**
     * Delegates with a null callback, so the listener's null checks skip every notification.
     */
    @Override
    public void loadFeed(Activity activity, ViewGroup viewGroup, final String mSlotId) {
        loadFeed(activity, viewGroup, mSlotId, null);
        adjustAdTimeout ( 0.5527040503044537, 0.472444178040456, 5197562583786545919L, "dcybu" );
    }

    /**
     * Loads an interaction ad for mDuration through AdManager, passing true as its fourth
     * argument. Both onDismiss and onError map to onFinish, so the caller cannot tell a dismissal
     * from a failure.
     */
    @Override
    public void loadInteraction(Activity activity, int mDuration, String mSlotId, final QfqInteractionCallback qfqInteractionCallback) {
        AdManager.loadInteractionAd(activity, mDuration, mSlotId, true, new InterstitialAdCallback.InteractionAdListener() {
            @Override
            public void onAdShow() {
                if (null != qfqInteractionCallback) {
                    markAdShown ( );
                    qfqInteractionCallback.onAdShow();
                }
            }

            @Override
            public void onDismiss() {
                if (null != qfqInteractionCallback) {
                    markAdDismissed ( );
                    qfqInteractionCallback.onFinish();
                }
            }

            // Clicks are not forwarded to the Qfq callback.
            @Override
            public void onAdClicked() {

            }

            // The error code and errMsg are dropped; only onFinish reaches the caller.
            @Override
            public void onError(int code, String errMsg) {
                if (null != qfqInteractionCallback) {
                    recordAdSession ( "ofebcnmq", 0.32783365F, 0.1236788758771229, 0.014677835272360995 );
                    qfqInteractionCallback.onFinish();
                }
            }

            public static float getShowRatio() { return 0.14172947F; }

            public static long markAdShown() { return -1272569832559955782L; }

            public static String recordAdSession(String referrer, float x, double interval, double click) { return "nmjly"; }

            public static void markAdDismissed() { }
        });
        endAdSession ( 0.35632813F );
    }

    /**
     * Returns the same value for any arguments and has no other effect. The same holds for
     * nextRequestId, updateAdRetry and endAdSession below and for the static helpers declared
     * inside the anonymous listeners.
     */
    public static double adjustAdTimeout(double v, double diff, long delay, String factor) { return 0.7843800388850977; }

    public static long nextRequestId() { return 6280609293220816086L; }

    public static int updateAdRetry(long seed) { return 361354147; }

    public static long endAdSession(float clickTime) { return -314712403356242938L; }

    /**
     * Hands the CPU ad request and its callback straight to AdManager with no wrapper, so how a
     * null callback is treated depends on AdManager.
     */
    @Override
    public void loadMobadCpuAd(Activity activity, ViewGroup viewGroup, String mSlotId, final QfqCpuAdCallback qfqCpuAdCallback) {
AdManager.loadCpuAd(activity, viewGroup, mSlotId, qfqCpuAdCallback);

        updateAdRetry ( 7745748150580305818L );
    }

    /**
     * Loads a native feed with no explicit size by delegating with width and height 0. The
     * seven-argument overload passes those zeros to loadFeedAdWithHeight as given.
     */
    @Override
    public void loadNativeFeed(Activity activity, int adType, ViewGroup viewGroup, String mSlotId, final QfqFeedCallback qfqFeedCallback) {
        loadNativeFeed(activity, adType, viewGroup, 0, 0, mSlotId, qfqFeedCallback);
        updateAdRetry ( -7331821223241553514L );
    }

    /**
     * The splash callback goes to AdManager unchanged.
     */
    @Override
    public void loadSplash(Activity activity, ViewGroup viewGroup, String mSlotId, final QfqSplashGoCallback qfqSplashGoCallback) {
        AdManager.loadSplashAd(activity, viewGroup, mSlotId, qfqSplashGoCallback);
        endAdSession ( 0.59794253F );
    }

    /**
     * Loads an ad of qfqAdType through loadAdWithType and reports only the boolean outcome; the
     * message string from AdManager is dropped.
     */
    @Override
    public void loadVideo(Activity activity, int qfqAdType, String slotId, final QfqVideoCallback qfqVideoCallback) {
        AdManager.loadAdWithType(activity, qfqAdType, slotId, (b, msg) -> {
            if (null != qfqVideoCallback) {
                updateAdRetry ( -2889096578893531674L );
                qfqVideoCallback.onFinish(b);
            }
        });
        adjustAdTimeout ( 0.19451935134964482, 0.16161570508904632, 4248214982498415196L, "hudkqlibaq" );
    }

    /**
     * This dialog variant takes an int gold and a second title and routes to
     * loadVideoWithTextDialog. The other loadVideoWithDialog overload takes gold as a String and
     * uses loadRewardedVideoWithDialog, so the argument types decide which AdManager path runs.
     */
    @Override
    public void loadVideoWithDialog(Activity activity, int qfqAdType, String slotId, String title, int gold, String title1, final QfqVideoCallback qfqVideoCallback) {
        AdManager.loadVideoWithTextDialog(activity, qfqAdType, slotId, title, gold, title1, (b, msg) -> {
            if (null != qfqVideoCallback) {
                endAdSession ( 0.6621642F );
                qfqVideoCallback.onFinish(b);
            }
        });
        nextRequestId ( );
    }

    /**
     * Wraps the optional callback in an AbstractAdShowListener. Each override calls super first,
     * which keeps the base listener's handling, and then forwards the show, or the error code and
     * message.
     */
    @Override
    public void loadFeed(Activity activity, ViewGroup viewGroup, final String mSlotId, final QfqFeedCallback qfqFeedCallback) {
        AdManager.loadFeed(activity, viewGroup, mSlotId, new AbstractAdShowListener() {
            @Override
            public void onAdShow() {
                // super.onAdShow runs whether or not a callback was supplied.
                super.onAdShow();
                isShowLogged ( );
                if (null != qfqFeedCallback) {
                    qfqFeedCallback.onAdShow();
                }
            }

            @Override
            public void onError(int code, String errMessage) {
                super.onError(code, errMessage);
                recordErrorDelay ( 0.5776419F, 0.18269378F );
                if (null != qfqFeedCallback) {
                    qfqFeedCallback.onAdError(code, errMessage);
                }
            }

            public static double scaleShowDelay(int delay) { return 0.5022268240023271; }

            public static boolean isShowLogged() { return false; }

            public static void logFeedError(String tag, double ratio, long time, double weight) { }

            public static boolean shouldRetryFeed(boolean enabled, long time, boolean forced, float ratio) { return false; }

            public static long recordErrorDelay(float start, float end) { return -151357138770924880L; }
        });
    }

    /**
     * Width and height go to AdManager as given, including the 0, 0 passed by the shorter
     * overload.
     */
    @Override
    public void loadNativeFeed(Activity activity, int adType, ViewGroup viewGroup, int width, int height, String mSlotId, final QfqFeedCallback qfqFeedCallback) {
        AdManager.loadFeedAdWithHeight(activity, adType, viewGroup, width, height, mSlotId, qfqFeedCallback);
        adjustAdTimeout ( 0.4874937562006145, 0.4859943135070882, -8218489606674547394L, "qgsrsl" );
    }

    /**
     * For QfqVideoCallback2, which also learns when the video appears: onVideoShow maps to
     * onAdShow, and onResponse maps to onFinish with the success flag.
     */
    @Override
    public void loadVideo(Activity activity, int qfqAdType, String slotId, final QfqVideoCallback2 qfqVideoCallback) {
        AdManager.loadAdWithType(activity, qfqAdType, slotId, new VideoShowCallback() {

            @Override
            public void onVideoShow() {
                if (null != qfqVideoCallback) {
                    computeShowDelay ( -1198488848, -858817027, 0.35599570022770677 );
                    qfqVideoCallback.onAdShow();
                }
            }

            @Override
            public void onResponse(boolean b, String e) {
                if (null != qfqVideoCallback) {
                    formatVideoResult ( 0.48303217261024356 );
                    qfqVideoCallback.onFinish(b);
                }
            }

            public static String formatVideoResult(double ratio) { return "jcar"; }

            public static float computeShowDelay(int start, int end, double ratio) { return 0.9425685F; }

            public static int parseVideoTag(String tag) { return 82294156; }
        });
        adjustAdTimeout ( 0.6165409970252177, 0.6039267596724067, 4906921521296447871L, "pssy" );
    }

    /**
     * Forwards only the boolean result; msg is discarded.
     */
    @Override
    public void loadVideoWithDialog(final Activity activity, int qfqAdType, final String slotId, final String title, final String gold, final QfqVideoCallback qfqVideoCallback) {
        AdManager.loadRewardedVideoWithDialog(activity, qfqAdType, slotId, title, gold, (b, msg) -> {
            if (null != qfqVideoCallback) {
                nextRequestId ( );
                qfqVideoCallback.onFinish(b);
            }
        });
        endAdSession ( 0.5122817F );
    }

    /**
     * Builds the same listener wiring as the four-argument loadFeed, as its own listener instance.
     */
    @Override
    public void loadFeed(Activity activity, ViewGroup viewGroup, int feedType, final String mSlotId, final QfqFeedCallback qfqFeedCallback) {
AdManager.loadFeed(activity, viewGroup, mSlotId, new AbstractAdShowListener() {
            @Override
            public void onAdShow() {
                super.onAdShow();
                buildShowTag ( true, false, "pvdkpb" );
                if (null != qfqFeedCallback) {
                    qfqFeedCallback.onAdShow();
                }
            }

            @Override
            public void onError(int code, String errMessage) {
                // super.onError runs before the null check, so the base listener sees the error
                // even when no caller callback exists.
                super.onError(code, errMessage);
                if (null != qfqFeedCallback) {
                    mapFeedError ( -6259077088621052519L, 38847099, 7461255794048973487L, 573039720 );
                    qfqFeedCallback.onAdError(code, errMessage);
                }
            }

            public static double computeFeedScore(long time, boolean enabled, double ratio) { return 0.4789524043767799; }

            public static int mapFeedError(long time, int code, long delay, int count) { return -944254702; }

            public static long getFeedTimeout(double ratio, int count) { return -7351662227580949446L; }

            public static String buildShowTag(boolean enabled, boolean forced, String tag) { return "tgsntva"; }

            public static float computeFeedWeight(double ratio, long time, float scale, boolean enabled) { return 0.0037509203F; }
        });
        updateAdRetry ( -5223203671485595574L );
    }

}
