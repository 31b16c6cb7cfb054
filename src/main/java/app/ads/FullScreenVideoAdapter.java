package app.ads;

import adsession.VideoCacheManager;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import ads.AdDispatcher;
import ads.VideoAdManager;
import ads2.FullScreenVideoListener;
import app.ad2.AdLoadCallback;
import app.adinit.AdSdkManager;
import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.AdMetaInfo;
import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.AdReportBuilder;
import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.AdRequest;

/**
 * Full-screen video (type 5) over the direct Pangle (csj) SDK. A video kept by VideoAdManager is
 * shown at once; otherwise one is loaded first. After a close the next one is loaded in advance.
 */
public class FullScreenVideoAdapter extends VideoCacheManager implements AdLoadCallback {

    private TTFullScreenVideoAd fullScreenVideoAd;

    public FullScreenVideoAdapter(AdRequest adRequest, AdMetaInfo sourceInfo, Activity activity) {
        super(adRequest, sourceInfo, activity, true);
    }

    @Override
    public void load(@NonNull AdListener listener) {
        if (AdSdkManager.getInstance().getAdManager() == null) {
            listener.onError(2500, "sdk is uninitialized");
            return;
        }
        this.reportTemplate = AdReportBuilder.create(adRequest, 5, getSourceInfo());
        fullScreenVideoAd = VideoAdManager.getInstance().pollFullScreenVideoAd(getSourceInfo());
        if (fullScreenVideoAd != null) {
            showAd(listener);
            return;
        }
        scheduleAdClose();
        VideoAdManager.getInstance().loadAd(adRequest, getSourceInfo(), 5, new FullScreenVideoListener() {
            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                fullScreenVideoAd = ad;
                showAd(listener);
            }

            @Override
            public void onFullScreenVideoError(int code, String message) {
                if (adController != null) {
                    adController.onClose();
                }
                reportEvent("QFQFullScreenVideoAd", "onError", message);
                listener.onError(2500, message);
            }
        });
    }

    @Override
    public void load(@NonNull AdListener listener, boolean isAllowException) {
        load(listener);
    }

    private void showAd(@NonNull AdListener listener) {
        fullScreenVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
                if (adController != null) {
                    adController.onClose();
                }
                reportEvent("QFQFullScreenVideoAd", "onAdShow", "");
                AdDispatcher.incrementVideoCount(5);
                listener.onAdShow(null);
            }

            @Override
            public void onAdVideoBarClick() {
                reportEvent("QFQFullScreenVideoAd", "onAdVideoBarClick", "");
                listener.onAdVideoBarClick();
            }

            @Override
            public void onAdClose() {
                reportEvent("QFQFullScreenVideoAd", "onAdClose", "");
                listener.onAdClose(null);
                VideoAdManager.getInstance().loadAd(adRequest, getSourceInfo(), 5, null);
            }

            @Override
            public void onVideoComplete() {
                reportEvent("QFQFullScreenVideoAd", "onVideoComplete", "");
            }

            @Override
            public void onSkippedVideo() {
                reportEvent("QFQFullScreenVideoAd", "onSkippedVideo", "");
                listener.onSkippedVideo();
            }
        });
        Activity activity = getActivity();
        if (activity == null) {
            listener.onError(2500, "activity is gone");
            return;
        }
        activity.runOnUiThread(() -> fullScreenVideoAd.showFullScreenVideoAd(activity));
    }
}
