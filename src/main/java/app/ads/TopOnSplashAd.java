/*
 * Adapts a TopOn splash ad to the app's splash callback and adapter interfaces. It also acts as
 * the delegate its own AdCacheTrigger is handed in loadAd and show. loadAdAsync builds and loads
 * an ATSplashAd whose listener reports only load success, failure or timeout. showAd later swaps
 * that listener by reflection for one from createListener, then displays the ad in the container.
 * The new listener forwards show, click and dismiss events, records them with PrisaLorTracker, and
 * rewrites the ecpm report through reportEcpm. show must run before loading, since loadAdAsync
 * reads the container it stores.
 */
package app.ads;

import adsession.VideoCacheManager;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashExListener;

import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.AdMetaInfo;
import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.AdRequest;
import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.AdReportBuilder;

import ads.LogUtil;
import ads.StringUtils2;
import ads2.LoadCallback;
import app.ad2.AdAdapter;
import app.ad2.SplashAdCallback;
import prisalor.PrisaLorTracker;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public class TopOnSplashAd extends VideoCacheManager implements SplashAdCallback, AdAdapter,
        AdCacheTrigger.AdDelegate<ATSplashAd, SplashAdCallback.SplashCallback> {

    /**
     * Passed to the ATSplashAd constructor as the load timeout, so loads give up after 10 seconds.
     */
    private static final int TIMEOUT_MS = 10000;

    /**
     * Stored by show; loadAdAsync resizes it and posts failure callbacks to it, and showAd renders
     * into it.
     */
    private ViewGroup container;
    public ATSplashAd splashAd;
    private AdCacheTrigger loader;
    /**
     * Set after the first display, so showAd shows at most once; the show listener forwards
     * onAdShow only when it is true.
     */
    private boolean adShown;

    /**
     * A null ad id becomes an empty string before the cache loader is built for this channel with
     * type 1.
     */
    public TopOnSplashAd(AdRequest request, AdMetaInfo info, String mName, Activity activity) {
        super(request, info, activity, false);
        this.adShown = false;
        this.reportTemplate = AdReportBuilder.create(request, 1, getSourceInfo());
        String platform = getSourceInfo().getChannel();
        String mId = this.getSourceInfo().getAdId();
        mId = mId == null ? "" : mId;
        this.loader = new AdCacheTrigger<ATSplashAd, SplashAdCallback.SplashCallback>(platform, 1, mId);
    }

    /**
     * Only when the report template's platform is "top_un" is it rewritten with the serving
     * network, placement id and ecpm. A blank normalized network id keeps the old platform.
     */
    private void reportEcpm(ATAdInfo adInfo) {
        if (adInfo == null) {
            return;
        }
        AdReportBuilder reportTemplate0 = this.reportTemplate;
        if (reportTemplate0 != null && "top_un".equals(reportTemplate0.getPlatform())) {

            String realPlatform = StringUtils2.normalize(adInfo.getNetworkFirmId());
            if (!StringUtils2.isEmpty(realPlatform)) {
                this.reportTemplate.platform(realPlatform);
            }

            String ecpm = String.valueOf(adInfo.getEcpm());
            this.reportTemplate.codeId(adInfo.getNetworkPlacementId()).ecpm(ecpm).extValue("top_un");
        }
    }

    /**
     * Builds the listener installed at show time; load callbacks are no-ops here because loading
     * already finished under the listener from loadAdAsync.
     */
    private ATSplashExListener createListener(SplashAdCallback.SplashCallback callback) {
        return new ATSplashExListener() {
            @Override
            public void onDeeplinkCallback(ATAdInfo adInfo, boolean b) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

            }

            @Override
            public void onAdShow(ATAdInfo adInfo) {
                LogUtil.logDebug("Splash_TopOn", "onAdShow");
                String showId = adInfo.getShowId();
                String ecpm = String.valueOf(adInfo.getEcpm());
                String platform = StringUtils2.normalize(adInfo.getNetworkFirmId());
                reportAdInfo(TopOnSplashAd.this, adInfo);
                // Show and click events derive the session id from the same platform and show id,
                // so exposure and click land in one tracked session.
                String sessionId = getOrCreateSessionId(platform, showId);
                PrisaLorTracker.getInstance().recordExposure(sessionId, 3, ecpm, platform);
                reportAdEvent("QFQSplashAd", "onAdShow", "", sessionId);
                if (callback != null) {
                    boolean adShown = isAdShown(TopOnSplashAd.this);
                    if (adShown) {
                        // Normalises the ecpm text for the callback, e.g. "12" becomes "12.0",
                        // while text that fails parsing becomes "0.0".
                        String ecpmNum;
                        try {
                            ecpmNum = String.valueOf(Double.parseDouble(ecpm));
                        } catch (Exception e) {
                            ecpmNum = String.valueOf(0.0);
                        }
                        callback.onAdShow(null, ecpmNum);
                    }
                }
            }

            @Override
            public void onAdClick(ATAdInfo adInfo) {
                reportAdInfo(TopOnSplashAd.this, adInfo);
                reportEvent("QFQSplashAd", "onAdClicked", "");
                if (callback != null) {
                    callback.onAdClicked();
                }
                String showId = adInfo.getShowId();
                String platform = StringUtils2.normalize(adInfo.getNetworkFirmId());
                String sessionId = getOrCreateSessionId(platform, showId);
                PrisaLorTracker.getInstance().recordClick(sessionId, 3, platform);
            }

            // Dismissal is reported as a time-over event and forwarded to the callback as
            // onTimeout.
            @Override
            public void onAdDismiss(ATAdInfo atAdInfo, ATSplashAdExtraInfo atSplashAdExtraInfo) {
                LogUtil.logDebug("Splash_TopOn", "onAdDismiss");
                reportAdInfo(TopOnSplashAd.this, atAdInfo);
                reportEvent("QFQSplashAd", "onAdTimeOver", "");
                if (callback != null) {
                    callback.onTimeout();
                }
            }

            @Override
            public void onAdLoaded(boolean isTimeout) {
            }

            @Override
            public void onNoAdError(AdError adError) {
            }

            @Override
            public void onAdLoadTimeout() {
            }
        };
    }

    /**
     * Static accessors let the anonymous listener reach this instance's private state and methods.
     */
    public static void reportAdInfo(TopOnSplashAd ad, ATAdInfo adInfo) {
        ad.reportEcpm(adInfo);
    }

    public static ViewGroup getContainer(TopOnSplashAd ad) {
        return ad.container;
    }

    public static boolean isAdShown(TopOnSplashAd ad) {
        return ad.adShown;
    }

    /**
     * Does nothing once an ad has been shown, so repeated delegate calls cannot display the same
     * instance twice.
     */
    @Override
    public void showAd(ATSplashAd data, SplashAdCallback.SplashCallback callback) {
        if (!this.adShown) {
            // Replace the SDK's listener so show events reach this callback
            try {
                // The SDK keeps its listener in the private field "mListener"; replacing it routes
                // later events to the caller's callback. On failure the stack trace is printed and
                // the ad still shows with the load-time listener.
                Field mListener = data.getClass().getDeclaredField("mListener");
                mListener.setAccessible(true);
                ATSplashExListener listener = createListener(callback);
                mListener.set(data, listener);
            } catch (NoSuchFieldException | IllegalAccessException e) {
                e.printStackTrace();
            }
            LogUtil.logDebug("Splash_TopOn", "showAd in");
            data.show(getActivity(), container);
            adShown = true;
        }
    }

    @Override
    public void show(ViewGroup container, @NonNull SplashAdCallback.SplashCallback callback) {
        show(container, callback, false);
    }

    @Override
    public void loadAd(@NonNull LoadCallback listener) {
        loader.loadAd(this, listener);
    }

    /**
     * Records the request and stores the container before loading. Unless onlyRequest is true, any
     * pending load is cancelled first.
     */
    @Override
    public void show(ViewGroup container, @NonNull SplashAdCallback.SplashCallback callback, boolean onlyRequest) {
        reportEvent("QFQSplashAd", "OnAdRequest", "");
        this.container = container;
        // An invisible container fails at once with code 12100 and loads nothing.
        if (this.container.getVisibility() != View.VISIBLE) {
            callback.onError(12100, "启动图容器必须可见", getSlotId());
            return;
        }
        if (!onlyRequest) {
            loader.cancel();
        }
        loader.loadAdForListener(this, callback);
    }

    /**
     * The incoming code is ignored; callers always receive 12100 with the given message.
     */
    @Override
    public void notifyError(int code, String message, SplashCallback callback) {
        reportEvent("QFQSplashAd", "onError", message);
        if (callback != null) {
            callback.onError(12100, message, getSlotId());
        }
    }

    /**
     * Requires show to have set the container first; it is read unguarded when sizing. The SDK
     * instance is kept in splashAd so onAdLoaded can hand it back for showAd.
     */
    @Override
    public void loadAdAsync(final AdCacheTrigger.AdLoadCallback<ATSplashAd> callback) {
        LogUtil.logDebug("Splash_TopOn", "loadAdAsync");
        splashAd = new ATSplashAd(getActivity(), getSourceInfo().getAdId(), new ATSplashExListener() {

            @Override
            public void onDeeplinkCallback(ATAdInfo adInfo, boolean b) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

            }

            @Override
            public void onAdClick(ATAdInfo atAdInfo) {

            }

            @Override
            public void onAdShow(ATAdInfo atAdInfo) {

            }

            @Override
            public void onAdDismiss(ATAdInfo atAdInfo, ATSplashAdExtraInfo atSplashAdExtraInfo) {

            }

            // The isTimeout flag is ignored; every load completion delivers the ad id and the
            // loaded instance.
            @Override
            public void onAdLoaded(boolean isTimeout) {
                if (callback != null) {
                    callback.onLoaded(getSourceInfo().getAdId(), splashAd);
                }
            }

            @Override
            public void onNoAdError(AdError adError) {
                if (callback != null) {
                    String errorMsg = String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo());
                    // With a container, the failure is posted to its message queue rather than
                    // called directly from the SDK callback.
                    if (container != null) {
                        container.post(new Runnable() {
                            @Override
                            public void run() {
                                if (callback != null) {
                                    callback.onFailed(12100, errorMsg);
                                }
                            }
                        });
                    } else {
                        if (callback != null) {
                            callback.onFailed(12100, errorMsg);
                        }
                    }
                }
            }

            @Override
            public void onAdLoadTimeout() {
                if (container != null) {
                    container.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                callback.onFailed(12100, "topon 超时");
                            }
                        }
                    });
                } else {
                    if (callback != null) {
                        callback.onFailed(12100, "topon 超时");
                    }
                }
            }
        }, TIMEOUT_MS, null);
        // Container and requested ad size both take the full screen in pixels, e.g. 1080 by 2340
        // on such a display.
        ViewGroup.LayoutParams layoutParamsS = container.getLayoutParams();
        layoutParamsS.width = getActivity().getResources().getDisplayMetrics().widthPixels;
        layoutParamsS.height = getActivity().getResources().getDisplayMetrics().heightPixels;
        Map<String, Object> map = new HashMap<>();
        map.put("key_width", layoutParamsS.width);
        map.put("key_height", layoutParamsS.height);
        // Extra flag sent to the SDK with the size before the load starts.
        map.put("ad_click_confirm_status", true);
        splashAd.setLocalExtra(map);
        splashAd.loadAd();
    }
}
