/*
 * Wraps an Anythink interstitial ad so the app's ad layer can load and show it through an
 * AdCacheTrigger. loadAd and the container-based showAd hand this adapter to the trigger, and the
 * adapter acts as its delegate. loadAdAsync creates an ATInterstitial and reports ready or failed
 * through an AdLoadCallback. showAd(ATInterstitial, listener) attaches a show-time listener that
 * records clicks and exposures and forwards them to the app's listener. The inherited
 * reportTemplate is shared: the constructor creates it, and updatePlatform fills in network
 * details from each show or click.
 */
package app.ads;

import adsession.VideoCacheManager;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;

import app.ad2.AdAdapter;
import app.ad2.InterstitialAdCallback;
import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.AdMetaInfo;
import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.AdReportBuilder;
import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.AdRequest;
import ads2.LoadCallback;
import prisalor.PrisaLorTracker;
import ads.LogUtil;
import ads.StringUtils2;

public class AnythinkInterstitialAdapter extends VideoCacheManager implements InterstitialAdCallback, AdAdapter, AdCacheTrigger.AdDelegate<ATInterstitial, InterstitialAdCallback.InteractionAdListener> {
    /**
     * Created once in the constructor, keyed by channel, the type code 3 and the ad id; every load
     * and show request goes through it.
     */
    private AdCacheTrigger loader;
    /**
     * Replaced on each loadAdAsync call. The load listener reads this field rather than a local
     * variable, so its ready check applies to whichever ad the field holds when the callback
     * fires.
     */
    public ATInterstitial interstitial;

    public AnythinkInterstitialAdapter(AdRequest adRequest, AdMetaInfo info, Activity activity) {
        super(adRequest, info, activity, false);
        // Created with the same type code 3 as the loader; updatePlatform may later overwrite its
        // platform, code id, eCPM and ext value.
        reportTemplate = AdReportBuilder.create(adRequest, 3, getSourceInfo());
        String channel = getSourceInfo().getChannel();
        String adId = getSourceInfo().getAdId();
        // A null ad id becomes an empty string, so the trigger never receives a null key.
        loader = new AdCacheTrigger<>(channel, 3, adId == null ? "" : adId);
    }

    /**
     * Builds the listener used after a successful load; the load callbacks are empty here because
     * this listener is attached only in showAd, once the ad is already ready.
     */
    private ATInterstitialExListener rewardListener(InterstitialAdCallback.InteractionAdListener interactionListener) {
        return new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoaded() {
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {

            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo atAdInfo) {
                // Updates reportTemplate before the click event is reported and the app listener
                // is notified.
                reportPlatform(AnythinkInterstitialAdapter.this,atAdInfo);
                reportEvent("QFQInteractionAd", "onAdClicked", "");
                if (interactionListener != null) {
                    interactionListener.onAdClicked();
                }

                // The show id and platform name are the pair passed to getOrCreateSessionId, the
                // same pair the show callback uses, so the click is recorded under the key built
                // from that pair.
                String extInfo = atAdInfo.getShowId();
                String adPlatform = StringUtils2.platformName(atAdInfo.getNetworkFirmId());
                String sessionId = getOrCreateSessionId(adPlatform, extInfo);
                PrisaLorTracker.getInstance().recordClick(sessionId, 2, adPlatform);
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo atAdInfo) {
                String extInfo = atAdInfo.getShowId();
                // The eCPM is sent to the tracker as text; for example, 12.5 becomes "12.5".
                String sPrice = String.valueOf(atAdInfo.getEcpm());
                String adPlatform = StringUtils2.platformName(atAdInfo.getNetworkFirmId());
                reportPlatform(AnythinkInterstitialAdapter.this, atAdInfo);

                String sessionId = getOrCreateSessionId(adPlatform, extInfo);
                PrisaLorTracker.getInstance().recordExposure(sessionId, 2, sPrice, adPlatform);
                // The event report is given the session id just used for the exposure, tying the
                // two records together.
                reportAdEvent("QFQInteractionAd", "onAdShow", "", sessionId);

                if (interactionListener != null) {
                    interactionListener.onAdShow();
                }
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo atAdInfo) {
                if (interactionListener != null) {
                    interactionListener.onDismiss();
                }
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                String errorMsg = String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo());
                // Video playback errors go through notifyError, which logs an onError event and
                // forwards the message to the app listener.
                notifyError(12300, errorMsg, interactionListener);
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean isSuccess) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {
            }
        };
    }

    public static void reportPlatform(AnythinkInterstitialAdapter tAdapter, ATAdInfo atAdInfo) {
        tAdapter.updatePlatform(atAdInfo);
    }

    /**
     * Acts only while the template platform is still "top_un". If the resolved network name is not
     * blank, it replaces the platform, so a later call finds a different platform and changes
     * nothing. If the name is blank, the platform stays "top_un", and each later show or click
     * rewrites the code id and eCPM again.
     */
    private void updatePlatform(ATAdInfo atAdInfo){
        if(atAdInfo == null) return;
        if(reportTemplate != null && "top_un".equals(reportTemplate.getPlatform())) {
            String adPlatform = StringUtils2.platformName(atAdInfo.getNetworkFirmId());
            if(!StringUtils2.isBlank(adPlatform)) reportTemplate.platform(adPlatform);
            String sPrice = String.valueOf(atAdInfo.getEcpm());
            reportTemplate.codeId(atAdInfo.getNetworkPlacementId()).ecpm(sPrice).extValue("top_un");
        }
    }

    @Override
    public void loadAd(@NonNull LoadCallback callback) {
        loader.loadAd(this,callback);
    }

    @Override
    public void showAd(ViewGroup container, @NonNull InterstitialAdCallback.InteractionAdListener listener) {
        // The container is not used; the trigger decides which loaded ad to pass to the delegate's
        // showAd.
        loader.loadAdForListener(this,listener);
    }

    @Override
    public void showAd(ATInterstitial ad, InterstitialAdCallback.InteractionAdListener interactionListener) {
        if (ad != null && ad.isAdReady()) {
            // Replacing the listener before show() means display callbacks reach the show-time
            // listener, not the load listener set in loadAdAsync.
            ad.setAdListener(rewardListener(interactionListener));
            ad.show(getActivity());
        } else {
            // An ad that is missing or not ready is reported as an error instead of being shown.
            notifyError(12300, "ATInterstitial is not isReady", interactionListener);
        }
    }

    @Override
    public void notifyError(int errCode, String messege, InterstitialAdCallback.InteractionAdListener interactionListener) {
        reportEvent("QFQInteractionAd", "onError", messege);
        if (interactionListener != null) {
            interactionListener.onError(12300, messege);
        }
    }

    @Override
    public void loadAdAsync(AdCacheTrigger.AdLoadCallback<ATInterstitial> callback) {
        // A new ATInterstitial is created for every load request, using the current activity and
        // the configured ad id.
        interstitial = new ATInterstitial(getActivity(), getSourceInfo().getAdId());
        interstitial.setAdListener(new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoaded() {
                LogUtil.logDebug("InteractionAd_TAG", "onInterstitialAdLoaded");
                // A load callback alone is not treated as success; the ad must also report ready,
                // otherwise the trigger receives a failure.
                if (interstitial != null && interstitial.isAdReady()) {
                    if (callback != null) {
                        callback.onLoaded(getSourceInfo().getAdId(), interstitial);
                    }
                } else {
                    if (callback != null) {
                        callback.onFailed(12300, "QFQInteractionAd Not Ready Error");
                    }
                }
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                if (callback != null) {
                    String errorMsg = String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo());
                    callback.onFailed(12300, errorMsg);
                }
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean isSuccess) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {
            }
        });
        // Loading starts only after the listener is attached, so the load result is delivered to
        // the callback above.
        interstitial.load();
    }

    @Override
    public void destroy() {

    }
}
