package ads;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import ads2.AdListener;
import ads2.FullScreenVideoListener;
import ads2.RewardVideoListener;
import app.adinit.AdSdkManager;
import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.AdMetaInfo;
import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.AdRequest;

/**
 * Loads the direct Pangle (csj) reward (type 4) and full-screen (type 5) videos. A load with a
 * listener hands the ad over; a load without one keeps it, one per ad id, for the next poll.
 */
public class VideoAdManager {
    private static final VideoAdManager INSTANCE = new VideoAdManager();

    private final Map<String, TTRewardVideoAd> rewardCache = new ConcurrentHashMap<>();
    private final Map<String, TTFullScreenVideoAd> fullScreenCache = new ConcurrentHashMap<>();

    public static VideoAdManager getInstance() {
        return INSTANCE;
    }

    /** Takes the kept reward video of this ad id, or null. */
    public TTRewardVideoAd pollRewardVideoAd(AdMetaInfo meta) {
        return meta == null || meta.getAdId() == null ? null : rewardCache.remove(meta.getAdId());
    }

    /** Takes the kept full-screen video of this ad id, or null. */
    public TTFullScreenVideoAd pollFullScreenVideoAd(AdMetaInfo meta) {
        return meta == null || meta.getAdId() == null ? null : fullScreenCache.remove(meta.getAdId());
    }

    public void loadAd(AdRequest request, AdMetaInfo meta, int adType, AdListener listener) {
        TTAdManager adManager = AdSdkManager.getInstance().getAdManager();
        if (adManager == null || meta == null || AdSdkManager.getInstance().getContext() == null) {
            notifyError(listener, 2400, "sdk is uninitialized");
            return;
        }
        final String adId = meta.getAdId();
        AdSlot slot = new AdSlot.Builder()
                .setCodeId(adId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(request.getAdWidth() > 0 ? request.getAdWidth() : 1080,
                        request.getAdHeight() > 0 ? request.getAdHeight() : 1920)
                .setUserID(request.getUserId())
                .setOrientation(request.getOrientation() != 0 ? 2 : 1)
                .build();
        TTAdNative adNative = adManager.createAdNative(AdSdkManager.getInstance().getContext());
        if (adType == 5) {
            adNative.loadFullScreenVideoAd(slot, new TTAdNative.FullScreenVideoAdListener() {
                @Override
                public void onError(int code, String message) {
                    notifyError(listener, code, message);
                }

                @Override
                public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                    if (listener instanceof FullScreenVideoListener) {
                        ((FullScreenVideoListener) listener).onFullScreenVideoAdLoad(ad);
                    } else if (adId != null) {
                        fullScreenCache.put(adId, ad);
                    }
                }

                @Override
                public void onFullScreenVideoCached() {
                }
            });
        } else {
            adNative.loadRewardVideoAd(slot, new TTAdNative.RewardVideoAdListener() {
                @Override
                public void onError(int code, String message) {
                    notifyError(listener, code, message);
                }

                @Override
                public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                    if (listener instanceof RewardVideoListener) {
                        ((RewardVideoListener) listener).onRewardVideoAdLoad(ad);
                    } else if (adId != null) {
                        rewardCache.put(adId, ad);
                    }
                }

                @Override
                public void onRewardVideoCached() {
                }
            });
        }
    }

    private static void notifyError(AdListener listener, int code, String message) {
        if (listener instanceof RewardVideoListener) {
            ((RewardVideoListener) listener).onRewardVideoAdError(code, message);
        } else if (listener instanceof FullScreenVideoListener) {
            ((FullScreenVideoListener) listener).onFullScreenVideoError(code, message);
        }
    }
}
