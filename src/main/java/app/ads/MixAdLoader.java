/*
 * Loads one full-screen ad from a reward-video slot and a full-screen-video slot, preferring
 * whichever cached ad reports the higher eCPM. loadAd picks a path by which codes are non-empty.
 * With one code it goes straight to that slot's loader; with two it goes through loadAds, which
 * queries or fills the cache for both slots. Each cache outcome is stored in rewardVideoResult or
 * fullscreenResult, and reportResult waits for both before starting the winning loader and
 * tracking a mix_ad_load event. Loader listeners forward show, click, skip, close and error events
 * to the caller's LoadCallback.
 */
package app.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.AdCacheInfo;
import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.AdEcpmResult;
import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.AdRequest;

import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import app.ad2.AdCacheManager;
import app.ad2.AdLoadCallback;
import app.ad2.AdView;
import app.ad2.AdSdkFacade;
import app.ad2.RewardAdCallback;
import ads.core.AdHelper;
import ads.core.SensorsTracker;
import callback.AdEventCallback;

public class MixAdLoader implements AdView {

    /**
     * Obtained per activity from the AdEventCallback singleton; scheduleTimeout calls its closeAd
     * and release calls its onClose.
     */
    private final AdEventCallback.AdCloseListener helper;
    /**
     * Bound to the main looper, so the timeout runnable runs on the UI thread whichever thread
     * started loading.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Collects cache-load failure text from both slots and is never cleared, so it becomes the
     * error message when both slots fail.
     */
    private final StringBuilder errorLog = new StringBuilder();

    private final String videoAdCode;
    private final String fullscreenAdCode;
    private final Activity activity;
    /**
     * Null until that slot's cache outcome arrives; a failure stores a result whose isSuccess is
     * false, so reportResult can tell finished from pending.
     */
    private AdEcpmResult rewardVideoResult;
    private AdEcpmResult fullscreenResult;

    public MixAdLoader(Activity activity, String videoAdCode, String fullscreenAdCode) {
        this.activity = activity;
        this.videoAdCode = videoAdCode;
        this.fullscreenAdCode = fullscreenAdCode;
        this.helper = AdEventCallback.getInstance().getListener(activity);
    }

    @Override
    public void loadAd(LoadCallback callback) {
        loadAd(callback, false);
    }

    @Override
    public void loadAd(LoadCallback callback, boolean appShowAdImmediately) {
        // Both codes empty is rejected at once with code -1 and nothing is loaded.
        if (TextUtils.isEmpty(videoAdCode) && TextUtils.isEmpty(fullscreenAdCode)) {
            callback.onError(-1, "广告位代码错误");
            return;
        }
        // With a single code there is nothing to compare, so that slot loads directly with isCache
        // false, skipping the cache query and the timeout.
        if (TextUtils.isEmpty(videoAdCode)) {
            loadFullscreenAd(false, callback, appShowAdImmediately);
        } else if (TextUtils.isEmpty(fullscreenAdCode)) {
            loadVideoAd(false, callback, appShowAdImmediately);
        } else {
            loadAds(callback, appShowAdImmediately);
        }
    }

    private void loadAds(final LoadCallback callback, final boolean appShowAdImmediately) {
        // Started before any cache work so the ten-second fallback covers both cache loads.
        scheduleTimeout();
        final AdCacheManager cacheManager = AdSdkFacade.getInstance().getCacheManager(activity);
        // Type 4 is the reward-video slot and 5 the full-screen slot, matching onAdShow. A cache
        // hit is used at once; a miss starts a cache load whose callbacks set the same field.
        AdEcpmResult videoCacheResult = cacheManager.getCacheResult(4, videoAdCode);
        if (videoCacheResult.isSuccess()) {
            rewardVideoResult = videoCacheResult;
            reportResult(callback, appShowAdImmediately);
        } else {
            cacheManager.loadVideo(videoAdCode, new AdCacheManager.CacheCallback() {
                @Override
                public void onSuccess() {
                    rewardVideoResult = cacheManager.getCacheResult(4, videoAdCode);
                    reportResult(callback, appShowAdImmediately);
                }

                @Override
                public void onError(int code, String message) {
                    errorLog.append("load ").append(videoAdCode).append(" error:")
                            .append("code=").append(code)
                            .append(", message=").append(message);
                    // Storing a failed result instead of null lets reportResult proceed once the
                    // other slot answers.
                    rewardVideoResult = new AdEcpmResult(false, null);
                    reportResult(callback, appShowAdImmediately);
                }
            });
        }
        // Queried right after the video branch starts, not after it finishes, so both slots load
        // side by side.
        AdEcpmResult fullscreenCacheResult = cacheManager.getCacheResult(5, fullscreenAdCode);
        if (fullscreenCacheResult.isSuccess()) {
            fullscreenResult = fullscreenCacheResult;
            reportResult(callback, appShowAdImmediately);
        } else {
            cacheManager.loadFullscreen(fullscreenAdCode, new AdCacheManager.CacheCallback() {
                @Override
                public void onSuccess() {
                    fullscreenResult = cacheManager.getCacheResult(5, fullscreenAdCode);
                    reportResult(callback, appShowAdImmediately);
                }

                @Override
                public void onError(int code, String message) {
                    errorLog.append("load ").append(fullscreenAdCode).append(" error:")
                            .append("code=").append(code)
                            .append(", message=").append(message);
                    fullscreenResult = new AdEcpmResult(false, null);
                    reportResult(callback, appShowAdImmediately);
                }
            });
        }
    }

    /**
     * 两种广告结果都返回后，按 ecpm 选择要加载的广告并上报结果
     */
    private void reportResult(LoadCallback callback, boolean appShowAdImmediately) {
        // Each of the four call sites sets one field first, so only the call that completes the
        // second result gets past this guard.
        if (rewardVideoResult == null || fullscreenResult == null) {
            return;
        }
        // Runs once both results exist; the runnable posted by scheduleTimeout is not removed and
        // still calls release when it fires.
        release();
        JSONObject object = new JSONObject();
        // A failed side is recorded with eCPM 0; with both failed the caller gets code -1 and the
        // accumulated errorLog text.
        if (!rewardVideoResult.isSuccess() && !fullscreenResult.isSuccess()) {
            try {
                object.put("reward_video_result", false);
                object.put("fullscreen_result", false);
                object.put("reward_video_ecpm", 0);
                object.put("fullscreen_ecpm", 0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            callback.onError(-1, errorLog.toString());
        } else if (!rewardVideoResult.isSuccess()) {
            try {
                object.put("reward_video_result", false);
                object.put("fullscreen_result", true);
                object.put("reward_video_ecpm", 0);
                object.put("fullscreen_ecpm", fullscreenResult.getEcpm());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Only the full-screen slot succeeded, so it loads with isCache false and onAdShow
            // reports no other cached ad.
            loadFullscreenAd(false, callback, appShowAdImmediately);
        } else if (!fullscreenResult.isSuccess()) {
            try {
                object.put("reward_video_result", true);
                object.put("fullscreen_result", false);
                object.put("reward_video_ecpm", rewardVideoResult.getEcpm());
                object.put("fullscreen_ecpm", 0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            loadVideoAd(false, callback, appShowAdImmediately);
        } else {
            double video_ecpm = rewardVideoResult.getEcpm();
            double fullscreen_ecpm = fullscreenResult.getEcpm();
            try {
                object.put("reward_video_result", true);
                object.put("fullscreen_result", true);
                object.put("reward_video_ecpm", video_ecpm);
                object.put("fullscreen_ecpm", fullscreen_ecpm);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Example: video eCPM 12.5 against full-screen 8.0 makes Double.compare return 1, so
            // the reward video loads with isCache true. Equal values such as 6.0 and 6.0 fall to
            // default, where a coin flip picks the slot.
            switch (Double.compare(video_ecpm, fullscreen_ecpm)) {
                case 1:
                    //激励视频价格高去激励视频缓存
                    loadVideoAd(true, callback, appShowAdImmediately);
                    break;
                case -1:
                    //全屏视频价格高去全屏视频缓存
                    loadFullscreenAd(true, callback, appShowAdImmediately);
                    break;
                default:
                    //价格相同 随机
                    if (new Random().nextBoolean()) {
                        loadVideoAd(true, callback, appShowAdImmediately);
                    } else {
                        loadFullscreenAd(true, callback, appShowAdImmediately);
                    }
            }
        }
        // Reached on all four branches, after the chosen loader has started or after onError when
        // both failed.
        SensorsTracker.track("mix_ad_load", object);
    }

    /**
     * isCache true means this slot won a price comparison against a successful reward-video cache,
     * and onAdShow then names the video slot as the cached one.
     */
    private void loadFullscreenAd(boolean isCache, final LoadCallback callback, boolean appShowAdImmediately) {
        AdRequest request = new AdRequest.Builder()
                //全屏视频广告位 ID
                .adCode(fullscreenAdCode)
                //设置广告view大小
                .adViewAcceptedSize(1080, 1920)
                //使用广告的用户的id
                .userId(AdHelper.getMemberId())
                .build();
        // A null loader from the facade ends the request with code -1 and registers no listener.
        AdLoadCallback fullscreenAdLoader = AdSdkFacade.getInstance().createFullscreenLoader(request, activity);
        if (fullscreenAdLoader == null) {
            callback.onError(-1, "fullscreen loader is null");
            return;
        }
        final boolean cache = isCache;
        fullscreenAdLoader.load(new AdLoadCallback.AdListener() {
            @Override
            public void onAdClose(String error) {
                callback.onAdClose(error);
            }

            @Override
            public void onError(int code, String error) {
                callback.onError(code, error);
            }

            @Override
            public void onAdShow(String showAdCodeId) {
                // Show type 5 marks a full-screen ad; when cache is set, the reward-video code and
                // type 4 are attached so the caller also learns the other slot.
                AdCacheInfo adCacheInfo = new AdCacheInfo();
                adCacheInfo.setRealShowAdCodeId(showAdCodeId);
                // 5：全屏视频，4：激励视频
                adCacheInfo.setShowAdType(5);
                if (cache) {
                    adCacheInfo.setCacheAdCode(videoAdCode);
                    adCacheInfo.setCacheAdType(4);
                }
                callback.onAdShow(adCacheInfo);
            }

            @Override
            public void onAdVideoBarClick() {
                callback.onClick();
            }

            @Override
            public void onSkippedVideo() {
                callback.onSkippedVideo();
            }
        }, appShowAdImmediately);
    }

    /**
     * Mirror of loadFullscreenAd for the reward-video slot; with isCache true, onAdShow attaches
     * the full-screen code and type 5.
     */
    private void loadVideoAd(boolean isCache, final LoadCallback callback, boolean appShowAdImmediately) {
        AdRequest request = new AdRequest.Builder()
                //激励视频广告位 ID
                .adCode(videoAdCode)
                //设置广告view大小
                .adViewAcceptedSize(1080, 1920)
                //使用广告的用户的id
                .userId(AdHelper.getMemberId())
                .build();
        RewardAdCallback rewardAdLoader = AdSdkFacade.getInstance().createRewardVideoLoader(request, activity);
        if (rewardAdLoader == null) {
            callback.onError(-1, "video loader is null");
            return;
        }
        final boolean cache = isCache;
        // Only close, error, show, click and skip reach the caller; install, download,
        // reward-verify and progress events are ignored.
        rewardAdLoader.load(new RewardAdCallback.AdapterListener() {
            @Override
            public void onAdClose(String error) {
                callback.onAdClose(error);
            }

            @Override
            public void onError(int errorCode, String errorMsg, String platform, String adType) {
                // The platform and adType arguments are dropped; only the code and message are
                // passed on.
                callback.onError(errorCode, errorMsg);
            }

            @Override
            public void onAdShow(String realShowAdCodeId) {
                AdCacheInfo adCacheInfo = new AdCacheInfo();
                adCacheInfo.setRealShowAdCodeId(realShowAdCodeId);
                // 4：激励视频，5：全屏视频
                adCacheInfo.setShowAdType(4);
                if (cache) {
                    adCacheInfo.setCacheAdCode(fullscreenAdCode);
                    adCacheInfo.setCacheAdType(5);
                }
                callback.onAdShow(adCacheInfo);
            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onRewardVerify() {

            }

            @Override
            public void onAdEvent(int progress, String info) {

            }

            @Override
            public void onAdVideoBarClick() {
                callback.onClick();
            }

            @Override
            public void onSkippedVideo() {
                callback.onSkippedVideo();
            }
        }, appShowAdImmediately);
    }

    /**
     * Calls helper.closeAd, then posts release to the main thread after 10000 ms, which runs
     * whether or not both results have arrived.
     */
    private void scheduleTimeout() {
        helper.closeAd();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                release();
            }
        }, 10000L);
    }

    /**
     * Shared by reportResult and the timeout, so the helper's onClose can be called from either
     * path.
     */
    private void release() {
        helper.onClose();
    }
}
