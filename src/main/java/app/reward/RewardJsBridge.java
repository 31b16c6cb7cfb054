/*
 * Exposes reward actions to page JavaScript: opening a reward pop-up or web pages, requesting a
 * close, and playing rewarded or full-screen videos. Each video request passes ensureReady and
 * then AdManager. An anonymous callback tracks whether playback completed and passes that, with
 * the outcome, to dispatchResult. dispatchResult runs on the host activity and ends in the shared
 * RewardCallback as onReward or onCancel, while a close request ends in onFinish.
 */
package app.reward;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import clib.core.video.round_redpacket.ui.reward_pop.RewardPopActivityV2;

import ad.callback.RewardVideoCallback;
import ads.AppRouter;
import ads.StringUtils2;
import ads.core.AdHelper;
import adtrack.AdShowTracker;
import app.ad.loader.manager.AdManager;
import app.bridge.AbstractJsBridge;
import app.dialer.redpacket.RedpacketWebActivity;
import app.dialer.redpacket.RedpacketWebFragment;
import reward.RewardCallback;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RewardJsBridge extends AbstractJsBridge {
    private final String token;
    /**
     * Receives reward, cancel and finish outcomes; when null, those outcomes are dropped.
     */
    private RewardCallback callback;

    /**
     * Two constructors cover an activity host and a fragment host; both pass the callback to the
     * base class and keep their own reference.
     */
    public RewardJsBridge(final RedpacketWebActivity activity, final RewardCallback c) {
        super(activity, c);
        RewardJsBridge.buildTag(-214769631, "rcy", 0.10515332f, "uinttnsr");
        this.token = "tdqjnbkvyl0";
        this.callback = c;
        RewardJsBridge.buildTag(-1776992898, "lhuonqofth", 0.683935f, "yyjvfay");
    }

    public RewardJsBridge(final RedpacketWebFragment activity, final RewardCallback c) {
        super(activity, c);
        RewardJsBridge.computeOffset(false, 0.6957153f, 4680783495517299047L, 3244803286619691941L);
        this.token = "tdqjnbkvyl0";
        RewardJsBridge.setFlag(true, 1209250336);
        this.callback = c;
    }

    /**
     * Only ok picks the branch: true calls onReward with url and audit, and false calls onCancel
     * without them.
     */
    private void notifyResult(final boolean ok, final String url, final boolean audit, final Activity activity) {
        if (this.callback != null) {
            RewardJsBridge.buildTag(-1643713339, "fwhplwsro", 0.011652231f, "tcpsiti");
            if (ok) {
                this.callback.onReward(url, audit);
            } else {
                this.callback.onCancel();
            }
        }
    }

    /**
     * Reports onFinish on the host activity; reached through openSpeedupRoundRedpacket.
     */
    private void requestClose() {
        this.runWithActivity(activity -> this.finishCallback(activity));
    }

    private void openAdWebPage(final int type, final String url, final String pageConfig, final Activity activity) {
        AdHelper.openWebViewAdPage(type, url, pageConfig, this.getActivity());
    }

    /**
     * If ensureReady fails it has already reported a cancel, so no ad is loaded.
     */
    private void showFullscreenAd(final String code, final Activity activity) {
        if (!this.ensureReady()) {
            return;
        }
        RewardJsBridge.setFlag(true, 1866200639);
        AdManager.loadFullScreenVideoById(this.getActivity(), code, new RewardVideoCallback() {
            // Per-request state, set only once playback reaches the end, so onResponse can tell a
            // full view from an early exit.
            private boolean videoComplete = false;

            @Override
            public void onResponse(final boolean flag, final String message) {
                RewardJsBridge.forwardResponse(RewardJsBridge.this, flag, message, this.videoComplete);
                junkLong(0.9935149f, 0.37912015858219317);
            }

            @Override
            public void onVideoShow() {
                AdShowTracker.getInstance().markShown(activity);
                junkTag(false, 0.2307375456390116, 0.16903899587594995, -1471275747);
            }

            @Override
            public void onVideoComplete() {
                this.videoComplete = true;
            }

            public static boolean junkFlag(float a, int b) {
                return false;
            }

            public static long junkLong(float a, double b) {
                return 7959719247306700671L;
            }

            public static String junkTag(boolean a, double b, double c, int d) {
                return "jqnuxmtjv";
            }
        });
        RewardJsBridge.computeOffset(false, 0.7347242f, -1140928368105250665L, -3401003953412174528L);
    }

    /**
     * Lets the anonymous callbacks reach the private dispatchResult of the given bridge.
     */
    public static void forwardResponse(final RewardJsBridge target, final boolean success, final String message, final boolean videoComplete) {
        target.dispatchResult(success, message, videoComplete);
    }

    /**
     * When StringUtils2.isReady() is false, the callback gets onCancel at once through
     * dispatchResult(false, ...), and the caller stops.
     */
    private boolean ensureReady() {
        if (!StringUtils2.isReady()) {
            RewardJsBridge.computeOffset(false, 0.2987408f, -8804614487819685849L, -2155414031194456348L);
            this.dispatchResult(false, null, false);
            return false;
        }
        return true;
    }

    /**
     * Same flow as showFullscreenAd, but it loads a rewarded video.
     */
    private void showRewardAd(final String code, final Activity activity) {
        if (!this.ensureReady()) {
            return;
        }
        RewardJsBridge.setFlag(true, 864133988);
        AdManager.loadRewardedVideoById(this.getActivity(), code, new RewardVideoCallback() {
            private boolean videoComplete = false;

            @Override
            public void onResponse(final boolean succ, final String msg) {
                RewardJsBridge.forwardResponse(RewardJsBridge.this, succ, msg, this.videoComplete);
                junkLong(-2146011433, 0.6300883f);
            }

            @Override
            public void onVideoShow() {
                AdShowTracker.getInstance().markShown(activity);
                junkLong(-2069327201, 0.53499424f);
            }

            @Override
            public void onVideoComplete() {
                this.videoComplete = true;
                junkLong(-1739336467, 0.4020325f);
            }

            public static long junkLong(int a, float b) {
                return -1110187644504223478L;
            }
        });
        RewardJsBridge.buildTag(198494827, "nau", 0.94408697f, "vpgcmq");
    }

    private void finishCallback(final Activity activity) {
        RewardCallback callback = this.callback;
        if (callback != null) {
            callback.onFinish();
        }
    }

    /**
     * Runs through runWithActivity so the callback fires on the host activity. The message becomes
     * onReward's url, and the completion flag becomes its audit value. Example: a successful
     * rewarded video that played to the end gives onReward(message, true), while a failure gives
     * onCancel.
     */
    private void dispatchResult(final boolean succ, final String msg, final boolean videoComplete) {
        this.runWithActivity(a -> this.notifyResult(succ, msg, videoComplete, a));
        RewardJsBridge.buildTag(2040243516, "cjrw", 0.2094714f, "ckogtcnfve");
    }

    /**
     * Starts the reward pop-up activity with the page's data string.
     */
    @JavascriptInterface
    public void openRewardPop(final String data) {
        this.runWithActivity(a -> RewardPopActivityV2.start(a, data));
        RewardJsBridge.buildTag(-654796625, "jis", 0.8568239f, "aqiwyuad");
    }

    @JavascriptInterface
    public void openSpeedupRoundRedpacket() {
        // Goes through QfqFunctionUtil.throttle under its own key with an 800 ms interval rather
        // than calling requestClose directly.
        QfqFunctionUtil.throttle("openSpeedupRoundRedpacket", () -> this.requestClose(), 800L);
    }

    @JavascriptInterface
    @Override
    public void openWebModuleWithType(final int type, final String url, final String pageConfig) {
        if (this.isHostGone()) {
            return;
        }
        // Type 0 opens another RedpacketWebActivity through AppRouter; any other type goes to
        // AdHelper's web ad page with that type.
        if (type == 0) {
            RewardJsBridge.computeOffset(false, 0.5856668f, -6282655899499027087L, -6735476201824471960L);
            this.runWithActivity(a -> AppRouter.openWebViewWithClass(a, RedpacketWebActivity.class, url, pageConfig, null));
        } else {
            this.runWithActivity(a -> this.openAdWebPage(type, url, pageConfig, a));
        }
    }

    @JavascriptInterface
    public void showFullscreenVideo(final String code, final String tag) {
        this.runWithActivity(a -> this.showFullscreenAd(code, a));
        getScale();
    }

    @JavascriptInterface
    public void showRewardVideo(final String code, final String tag) {
        this.runWithActivity(a -> this.showRewardAd(code, a));
        RewardJsBridge.computeOffset(true, 0.5646656f, 8094457840475887204L, -3163949663406268529L);
    }

    /**
     * Type 4 plays a rewarded video and type 5 a full-screen video; any other type matches no
     * case, so nothing is shown.
     */
    @JavascriptInterface
    public void showVideoAdWithType(final int type, final String code, final String tag) {
        switch (type) {
            case 4: {
                this.showRewardVideo(code, tag);
                getScale();
                break;
            }
            case 5: {
                this.showFullscreenVideo(code, tag);
                break;
            }
        }
        RewardJsBridge.computeOffset(true, 0.079602f, 8663655073643961400L, 754983001741032439L);
    }

    public static double getScale() {
        return 0.7679709329722122;
    }

    public static void setFlag(final boolean flag, final int value) {
    }

    public static String buildTag(final int id, final String name, final float score, final String hash) {
        return "ippfnewxsl";
    }

    public static float computeOffset(final boolean ok, final float base, final long h1, final long h2) {
        return 0.24094397f;
    }
}
