package app.ads;

import adsession.VideoCacheManager;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;

import app.ad2.AdAdapter;
import app.ad2.AdLoadCallback;
import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.AdMetaInfo;
import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.AdReportBuilder;
import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.AdRequest;
import ads2.LoadCallback;
import prisalor.PrisaLorTracker;
import ads.AdDispatcher;
import ads.StringUtils2;

/**
 * Full-screen video (type 5) over the TopOn (top_un) SDK, whose full-screen videos are shown as
 * interstitials. Loads go through an AdCacheTrigger with this adapter as its delegate, like the
 * other caching adapters.
 */
public class InterstitialAdapter extends VideoCacheManager implements AdLoadCallback, AdAdapter,
        AdCacheTrigger.AdDelegate<ATInterstitial, AdLoadCallback.AdListener> {

    private final AdCacheTrigger<ATInterstitial, AdLoadCallback.AdListener> loader;

    public InterstitialAdapter(AdRequest adRequest, AdMetaInfo sourceInfo, String slot, Activity activity) {
        super(adRequest, sourceInfo, slot, activity, true);
        reportTemplate = AdReportBuilder.create(adRequest, 5, getSourceInfo());
        String adId = getSourceInfo().getAdId();
        loader = new AdCacheTrigger<>(getSourceInfo().getChannel(), 5, adId == null ? "" : adId);
    }

    /** Moves the network's platform, placement and price onto the report template, once. */
    private void updatePlatform(ATAdInfo adInfo) {
        if (adInfo == null || reportTemplate == null || !"top_un".equals(reportTemplate.getPlatform())) {
            return;
        }
        String platform = StringUtils2.platformName(adInfo.getNetworkFirmId());
        if (!StringUtils2.isBlank(platform)) {
            reportTemplate.platform(platform);
        }
        reportTemplate.codeId(adInfo.getNetworkPlacementId()).ecpm(String.valueOf(adInfo.getEcpm())).extValue("top_un");
    }

    private ATInterstitialExListener showListener(final AdLoadCallback.AdListener listener) {
        return new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoaded() {
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo adInfo) {
                updatePlatform(adInfo);
                reportEvent("QFQFullScreenVideoAd", "onAdVideoBarClick", "");
                String platform = StringUtils2.platformName(adInfo.getNetworkFirmId());
                String sessionId = getOrCreateSessionId(platform, adInfo.getShowId());
                PrisaLorTracker.getInstance().recordClick(sessionId, 1, platform);
                if (listener != null) {
                    listener.onAdVideoBarClick();
                }
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo adInfo) {
                updatePlatform(adInfo);
                String ecpm = String.valueOf(adInfo.getEcpm());
                String platform = StringUtils2.platformName(adInfo.getNetworkFirmId());
                String sessionId = getOrCreateSessionId(platform, adInfo.getShowId());
                PrisaLorTracker.getInstance().recordExposure(sessionId, 1, ecpm, platform);
                reportAdEvent("QFQFullScreenVideoAd", "onAdShow", "", sessionId);
                AdDispatcher.incrementVideoCount(5);
                if (listener != null) {
                    listener.onAdShow(ecpm);
                }
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo adInfo) {
                reportEvent("QFQFullScreenVideoAd", "onAdClose", "");
                if (listener != null) {
                    listener.onAdClose(adInfo != null ? adInfo.getNetworkPlacementId() : "");
                }
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo adInfo) {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo adInfo) {
                reportEvent("QFQFullScreenVideoAd", "onVideoComplete", "");
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                notifyError(12500, String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo()), listener);
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo adInfo, boolean isSuccess) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo networkConfirmInfo) {
            }
        };
    }

    @Override
    public void load(@NonNull AdListener listener) {
        load(listener, true);
    }

    @Override
    public void load(@NonNull AdListener listener, boolean restart) {
        scheduleAdClose();
        if (!restart) {
            loader.cancel();
        }
        loader.loadAdForListener(this, listener);
    }

    @Override
    public void loadAd(@NonNull LoadCallback callback) {
        loader.loadAd(this, callback);
    }

    @Override
    public void showAd(ATInterstitial ad, AdListener listener) {
        if (adController != null) {
            adController.onClose();
        }
        if (ad == null || !ad.isAdReady()) {
            notifyError(12500, "ATInterstitial is not isReady", listener);
            return;
        }
        ad.setAdListener(showListener(listener));
        ad.show(getActivity());
    }

    @Override
    public void notifyError(int code, String message, AdListener listener) {
        reportEvent("QFQFullScreenVideoAd", "onError", message);
        if (adController != null) {
            adController.onClose();
        }
        if (listener != null) {
            listener.onError(12500, message);
        }
    }

    @Override
    public void loadAdAsync(AdCacheTrigger.AdLoadCallback<ATInterstitial> callback) {
        final ATInterstitial interstitial = new ATInterstitial(getActivity(), getSourceInfo().getAdId());
        interstitial.setAdListener(new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoaded() {
                if (callback == null) {
                    return;
                }
                if (interstitial.isAdReady()) {
                    callback.onLoaded(getSourceInfo().getAdId(), interstitial);
                } else {
                    callback.onFailed(12500, "QFQFullScreenVideoAd Not Ready Error");
                }
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                if (callback != null) {
                    callback.onFailed(12500, String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo()));
                }
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo adInfo) {
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo adInfo) {
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo adInfo) {
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo adInfo) {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo adInfo) {
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo adInfo, boolean isSuccess) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo networkConfirmInfo) {
            }
        });
        interstitial.load();
    }
}
