/*
 * Loads and shows a native feed ad through the AnyThink native ad API, sized to the screen width
 * minus 76dp at a 5:4 aspect ratio. loadAd and show pass this object, as the AdDelegate, to an
 * AdCacheTrigger, and the delegate methods loadAdAsync, showAd and notifyError do the fetching,
 * rendering and error reporting. show must record the container first, because showAd attaches the
 * ad view to it. On impression and click, the bound listeners copy network data into the shared
 * report template, record the event with PrisaLorTracker and forward it to the caller's listener.
 */
package app.ads;

import adsession.VideoCacheManager;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.ATNativeEventExListener;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;

import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.AdMetaInfo;
import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.AdRequest;
import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.AdReportBuilder;

import java.util.HashMap;
import java.util.Map;

import ads.ScreenUtils2;
import ads.StringUtils2;
import app.ad2.AdAdapter;
import app.ad2.BannerAdCallback;
import prisalor.PrisaLorTracker;
import ads2.LoadCallback;

public class NativeFeedAd extends VideoCacheManager
        implements BannerAdCallback, AdAdapter, AdCacheTrigger.AdDelegate<NativeAd, BannerAdCallback.AdViewListener> {

    /**
     * Replaced by a new loader on every loadAdAsync call; the load callback reads the ad back from
     * whichever loader is current.
     */
    public ATNative nativeLoader = null;
    public NativeAd nativeAd;
    /**
     * Set by show and used by showAd to attach the ad view and by the close button to clear it.
     */
    private ViewGroup container;
    /**
     * Created once per instance and reused across shows, so showAd empties it before rendering
     * again.
     */
    private ATNativeAdView adView;
    private AdCacheTrigger adHelper;

    public NativeFeedAd(AdRequest builder, AdMetaInfo adMetaInfo, Activity activity) {
        super(builder, adMetaInfo, activity, false);
        this.nativeAd = null;
        this.reportTemplate = AdReportBuilder.create(builder, 0, this.getSourceInfo());
        this.adView = new ATNativeAdView(this.getActivity());
        // A null ad id is turned into an empty string, so the helper is never built with a null
        // id.
        adHelper = new AdCacheTrigger(this.getSourceInfo().getChannel(),
                0,
                this.getSourceInfo().getAdId() == null ? "" : this.getSourceInfo().getAdId());
    }

    /**
     * Only for the aggregated "top_un" platform: the report's platform becomes the normalized
     * network firm name when that is not blank, and the network placement id and eCPM are stored,
     * with "top_un" kept as the ext value so the original platform is not lost.
     */
    private void applyAdInfo(ATAdInfo adInfo) {
        if (adInfo == null) {
            return;
        }

        AdReportBuilder reportBuilder = this.reportTemplate;
        if (reportBuilder != null) {
            if ("top_un".equals(reportBuilder.getPlatform())) {
                String firmName = StringUtils2.normalizeFirm(adInfo.getNetworkFirmId());

                if (!StringUtils2.isBlank(firmName)) {
                    this.reportTemplate.platform(firmName);
                }

                String ecpm = String.valueOf(adInfo.getEcpm());
                AdReportBuilder ecpmBuild = this.reportTemplate.codeId(adInfo.getNetworkPlacementId());
                ecpmBuild.ecpm(ecpm).extValue("top_un");
            }
        }
    }

    /**
     * Called on every showAd, so each call replaces the event and dislike listeners set for an
     * earlier ad.
     */
    private void bindAdListeners(final NativeAd nativeDemoController, final AdViewListener listener) {
        nativeDemoController.setNativeEventListener(new ATNativeEventExListener() {
            @Override
            public void onAdImpressed(ATNativeAdView view, ATAdInfo adInfo) {
                String showId = adInfo.getShowId();
                String ecpm = String.valueOf(adInfo.getEcpm());
                String firmId = StringUtils2.normalizeFirm(adInfo.getNetworkFirmId());
                applyAdInfo(adInfo);

                // Generate session ID and record exposure
                String sessionId = getOrCreateSessionId(firmId, showId);
                PrisaLorTracker.getInstance().recordExposure(
                        sessionId,
                        5,
                        ecpm,
                        firmId
                );

                reportEvent("QFQFeedAd", "onAdShow", "");
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdClicked(ATNativeAdView view, ATAdInfo adInfo) {
                applyAdInfo(adInfo);

                reportEvent("QFQFeedAd", "onAdClicked", "");
                if (listener != null) {
                    listener.onAdClicked();
                }

                // Record click for ad-risk control
                String showId = adInfo.getShowId();
                String firmId = StringUtils2.normalizeFirm(adInfo.getNetworkFirmId());
                String sessionId = getOrCreateSessionId(firmId, showId);
                PrisaLorTracker.getInstance().recordClick(
                        sessionId,
                        5,
                        firmId
                );
            }

            @Override
            public void onAdVideoStart(ATNativeAdView view) {
            }

            @Override
            public void onAdVideoEnd(ATNativeAdView view) {
            }

            @Override
            public void onAdVideoProgress(ATNativeAdView view, int progress) {
            }

            @Override
            public void onDeeplinkCallback(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo, boolean b) {
            }
        });
        // The close button clears every child of the container, not just the ad view.
        nativeDemoController.setDislikeCallbackListener(new ATNativeDislikeListener() {
            @Override
            public void onAdCloseButtonClick(ATNativeAdView nativeAdView, ATAdInfo atAdInfo) {
                if (container != null) {
                    container.removeAllViews();
                }
            }
        });
    }

    @Override
    public void loadAd(@NonNull LoadCallback adLoadCallback) {
        adHelper.loadAd(this, adLoadCallback);
    }

    @Override
    public void show(ViewGroup viewGroup, @NonNull BannerAdCallback.AdViewListener listener) {
        show(viewGroup, listener, false);

    }

    @Override
    public void show(ViewGroup viewGroup, @NonNull BannerAdCallback.AdViewListener listener, boolean useCache) {
        container = viewGroup;
        // Without the cache, the helper is cancelled before it is asked to deliver an ad to this
        // listener.
        if (!useCache) adHelper.cancel();
        adHelper.loadAdForListener(this, listener);
    }

    @Override
    public void showAd(NativeAd ad, AdViewListener listener) {
        // Width is screen width minus 76dp and height is 0.8 of that, truncated; e.g. 1080px at
        // density 3 gives 1080 - 228 = 852 wide and 681 high. The view is added only when it has
        // no parent, so repeated shows reuse the attached view.
        if ((adView != null)) {
            adView.removeAllViews();
            if (adView.getParent() == null) {
                int sw = ScreenUtils2.getScreenWidth(getActivity()) - ScreenUtils2.dpToPx(getActivity(), 76.0F);
                this.container.addView(adView, new ViewGroup.LayoutParams(sw, (int) (sw * 0.8)));
            }
        }
        this.bindAdListeners(ad, listener);
        // If rendering into the container throws, the view is still made visible and prepared;
        // both paths end in the same state.
        try {
            ad.renderAdContainer(adView, null);
        } catch (Exception e) {
            this.adView.setVisibility(View.VISIBLE);
            ad.prepare(this.adView, null);
            return;
        }

        this.adView.setVisibility(View.VISIBLE);
        ad.prepare(this.adView, null);
    }

    @Override
    public void notifyError(int code, String message, AdViewListener listener) {
        this.reportEvent("QFQFeedAd", "onError", message);
        if (listener != null) {
            listener.onError(code, message);
        }

    }

    @Override
    public void loadAdAsync(AdCacheTrigger.AdLoadCallback<NativeAd> callback) {
        // Both the "no ad returned" case and an SDK load failure report code 12000, so callers
        // tell them apart only by the message.
        this.nativeLoader = new ATNative(this.getActivity(), getSourceInfo().getAdId(), new ATNativeNetworkListener() {
            @Override
            public void onNativeAdLoaded() {
                if (NativeFeedAd.this.nativeLoader != null) {
                    NativeFeedAd.this.nativeAd = NativeFeedAd.this.nativeLoader.getNativeAd();
                    if (callback != null) {
                        callback.onLoaded(NativeFeedAd.this.getSourceInfo().getAdId(), NativeFeedAd.this.nativeAd);
                    }
                } else if (callback != null) {
                    callback.onFailed(12000, "没广告返回");
                }
            }

            @Override
            public void onNativeAdLoadFail(AdError ex) {
                String errMsg = String.format("errCode:%s,errMsg:%s", ex.getCode(), ex.getFullErrorInfo());
                if (callback != null) {
                    callback.onFailed(12000, errMsg);
                }
            }

        });
        // The requested size matches the size showAd gives the view, so the creative fits its
        // container.
        int sw = ScreenUtils2.getScreenWidth(getActivity()) - ScreenUtils2.dpToPx(getActivity(), 76.0F);
        Map<String, Object> map = new HashMap<>();
        map.put("key_width", sw);
        map.put("key_height", (int) (sw * 0.8));
        map.put("gdtad_height", ViewGroup.LayoutParams.WRAP_CONTENT);
        nativeLoader.setLocalExtra(map);
        this.nativeLoader.makeAdRequest();
    }

    @Override
    public void destroy() {

    }
}
