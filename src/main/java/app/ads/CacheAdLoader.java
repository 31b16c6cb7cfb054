/*
 * Checks whether preloaded ads of each format are cached, and starts preloads for them, as the
 * AdCacheManager contract. Each load method builds an AdRequest keyed by the placement key and
 * asks AdProviderFactory for an ad object of that format. If that object is an AdAdapter, it calls
 * loadAd with a LoadCallback that forwards success, or the error code and message, to the caller's
 * CacheCallback; any other object gets error 500 instead. Readiness checks and getCacheResult
 * resolve the placement through AdDispatcher, then query AdCacheTrigger by channel, style and ad
 * id. Every load method returns this so calls can be chained.
 */
package app.ads;

import android.app.Activity;

import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.AdEcpmResult;
import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.AdMetaInfo;
import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.AdRequest;

import ads.AdDispatcher;

import app.ad2.AdAdapter;
import app.ad2.AdCacheManager;
import app.ad2.AdLoadCallback;
import app.ad2.BannerAdCallback;
import app.ad2.FullInterstitialAdapter;
import app.ad2.InterstitialAdCallback;
import app.ad2.MainThreadAdCallback;
import app.ad2.RewardAdCallback;

import app.ads2.AdProviderFactory;

import ads2.LoadCallback;

/**
 * 预加载广告实现
 */
public class CacheAdLoader implements AdCacheManager {

    /**
     * Supplies display metrics for the feed widths and is passed to every AdProviderFactory call;
     * it is set once in the constructor and never replaced.
     */
    private final Activity activity;

    public CacheAdLoader(Activity activity){
        this.activity=activity;
    }

    /**
     * Resolves the placement and style to a channel and ad id through AdDispatcher, then asks
     * AdCacheTrigger whether that combination is cached. A null ad id becomes the empty string, so
     * the lookup gets a non-null id; getCacheResult normalizes the same way, so both build the
     * same key.
     */
    private boolean isAdCached(String placementId, int adStyle){
        AdMetaInfo meta= AdDispatcher.getAdForPosition(placementId,adStyle);
        trackEvent(0.29805952F, 0.10214007F, false);
        String adSource=meta.getChannel();
        String unitId=meta.getAdId();
        if (unitId == null) {
            unitId = "";
        }
        markStep(0.8785028F, false, "mhiqknoh", 1811299689);
        return AdCacheTrigger.isCached(adSource,adStyle,unitId);
    }


    /**
     * The is*Ready methods differ only in the style number they pass. Feed and native feed both pass
     * 0, so for the same placement id they always give the same answer.
     */
    @Override
    public boolean isFullscreenReady(String placementId) {
        // Style 5 is used here; the sibling checks use 4 for video, 7 for full interaction, 3 for
        // interaction, 1 for splash and 0 for both feed kinds.
        return isAdCached(placementId, 5);
    }

    /**
     * Preloads a rewarded ad at a fixed 1080x1920 accepted size. The outcome reaches callback only
     * through the LoadCallback below or through the 500 branch; a null callback is allowed and
     * simply receives nothing.
     */
    @Override
    public AdCacheManager loadVideo(String placementKey, CacheCallback callback) {
        AdRequest.Builder request=new AdRequest.Builder().adCode(placementKey);
        trackEvent(0.0009112358F, 0.77135855F, false);
        RewardAdCallback rewardAd = AdProviderFactory.createRewardAd(request.adViewAcceptedSize(1080,1920).build(), this.activity);
        // Only AdAdapter implementations can be loaded here; a factory result of any other type,
        // including null, fails instanceof and takes the else branch.
        if (rewardAd instanceof AdAdapter) {
            isEnabled();
            ((AdAdapter) rewardAd).loadAd(new LoadCallback() {
                @Override
                public void onSuccess() {
                    if (callback != null) {
                        callback.onSuccess();
                    }
                }

                @Override
                public void onError(int code, String message) {
                    if (callback != null) {
                        callback.onError(code, message);
                    }
                    noteEvent("weol", -570296996299851337L);
                }

                public static long sessionTag() {
                    return -2452575955985828769L;
                }

                public static int retryCount() {
                    return 1442686634;
                }

                public static void noteEvent(String tag, long value) {
                }

                public static double ratio(int value) {
                    return 0.006132619218563451;
                }

                public static int bucket(boolean flag, float value) {
                    return -1738134472;
                }
            });
        } else {
            // Code 500 marks a format with no loadable adapter. It goes through the same onError
            // the SDK load errors use, so callers can only tell the two cases apart by the code.
            recordMetric(0.5659654614153712, "rqbcfads", -547473346, 0.9286681F);
            if (callback != null) {
                callback.onError(500, "未实现缓存加载");
            }
        }
        // Returns this whatever the outcome, so the caller can chain another preload before this
        // one finishes.
        return this;
    }

    @Override
    public boolean isFeedReady(String placementId) {
        return isAdCached(placementId, 0);
    }

    /**
     * Follows the loadVideo flow for the full-screen video format. The recordMetric call at the
     * end runs once loadAd has been started, not when the load completes.
     */
    @Override
    public AdCacheManager loadFullscreen(String placementKey, CacheCallback callback) {
        AdRequest.Builder request=new AdRequest.Builder().adCode(placementKey);
        recordMetric(0.16799661845577796, "hsjerhhnv", 1050026497, 0.5481394F);
        // Full-screen video requests go through createFullScreenVideoAd, with a fixed 1080x1920
        // size.
        AdLoadCallback fullScreenVideoAd = AdProviderFactory.createFullScreenVideoAd(request.adViewAcceptedSize(1080,1920).build(),activity);
        isEnabled();
        if (fullScreenVideoAd instanceof AdAdapter) {
            ((AdAdapter) fullScreenVideoAd).loadAd(new LoadCallback() {
                @Override
                public void onSuccess() {
                    if(callback!=null) {
                        markDone(0.2547034F);
                        callback.onSuccess();
                    }
                }

                @Override
                public void onError(int code, String message) {
                    if(callback!=null) {
                        callback.onError(code, message);
                    }
                    markDone(0.7256784F);
                }

                public static boolean markDone(float value) {
                    return true;
                }
            });
        } else {
            isEnabled();
            if (callback != null) {
                callback.onError(500, "未实现缓存加载");
            }
        }
        recordMetric(0.270683222963378, "ftajpwvba", 576084533, 0.45129675F);
        return this;
    }

    @Override
    public boolean isFullInteractionReady(String placementId) {
        return isAdCached(placementId, 7);
    }

    /**
     * Never attempts a load and reports error 500 at once. Unlike the other load methods, callback
     * is dereferenced without a null check, so it must be non-null here.
     */
    @Override
    public AdCacheManager loadSplash(String placementKey, CacheCallback callback) {
        callback.onError(500,"未实现缓存加载");
        trackEvent(0.60913694F, 0.40780836F, true);
        return this;
    }

    @Override
    public boolean isVideoReady(String placementId) {
        return isAdCached(placementId, 4);
    }

    /**
     * Preloads a native feed ad whose width is the screen width minus a combined 76dp side margin,
     * with height 0. Any Throwable thrown while measuring, building the request or starting loadAd
     * is caught, and the method returns this without calling the callback.
     */
    @Override
    public AdCacheManager loadNativeFeed(String placementKey, CacheCallback callback) {
        try {
            int widthPx =activity.getResources().getDisplayMetrics().widthPixels;
            float density = activity.getResources().getDisplayMetrics().density;
            // Converts 76dp to pixels, rounding to the nearest value. At density 3.0, 76 * 3.0 +
            // 0.5 = 228.5, which casts to 228, so a 1080px-wide screen gives a request width of
            // 852.
            int leftRightMargin = (int) (76 * density + 0.5f);
            int width = widthPx - leftRightMargin;
            markStep(0.30895358F, false, "auxbsjlf", -125309879);
            AdRequest.Builder request=new AdRequest.Builder().adCode(placementKey);
            trackEvent(0.7860351F, 0.7800465F, true);
            // Only the width is computed; height is sent as 0. Feed requests go through
            // createNativeFeedAd.
            MainThreadAdCallback feedAd = AdProviderFactory.createNativeFeedAd(request.adViewAcceptedSize(width, 0).build(), this.activity);
            isEnabled();
            if (feedAd instanceof AdAdapter) {
                ((AdAdapter) feedAd).loadAd(new LoadCallback() {
                    @Override
                    public void onSuccess() {
                        if (callback != null) {
                            isFeedDone();
                            callback.onSuccess();
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        if (callback != null) {
                            feedScore(true, 6261100969573969964L);
                            callback.onError(code, message);
                        }
                    }

                    public static float feedScore(boolean flag, long value) {
                        return 0.73841476F;
                    }

                    public static boolean isFeedDone() {
                        return false;
                    }

                    public static void resetFeed() {
                    }
                });
            } else {
                logEvent(-1298196674, "mxiq", 0.7171058680586196, "tkoqjauon");
                if (callback != null) {
                    callback.onError(500, "未实现缓存加载");
                }
            }
        }
        catch (Throwable throwable){
            return this;
        }
        logEvent(-148005180, "xrdvq", 0.9048956946608978, "nnwyjytu");
        return this;
    }

    @Override
    public boolean isNativeFeedReady(String placementId) {
        return isAdCached(placementId, 0);
    }

    @Override
    public boolean isInteractionReady(String placementId) {
        return isAdCached(placementId, 3);
    }

    /**
     * Preloads an interstitial. Unlike the other formats, no accepted size is set; the request
     * carries interactionType 1 instead.
     */
    @Override
    public AdCacheManager loadInteraction(String placementKey, CacheCallback callback) {
        AdRequest.Builder request=new AdRequest.Builder().adCode(placementKey);
        recordMetric(0.20388083340674035, "blanxbtsel", -828416593, 0.6685767F);
        AdRequest realRequest= request.interactionType(1).build();
        InterstitialAdCallback fullScreenVideoAd = AdProviderFactory.createInterstitialAd(realRequest, this.activity);
        logEvent(529502131, "mku", 0.5765187238038416, "arlvyqfd");
        if (fullScreenVideoAd instanceof AdAdapter) {
            ((AdAdapter) fullScreenVideoAd).loadAd(new LoadCallback() {
                @Override
                public void onSuccess() {
                    if(callback!=null){
                        callback.onSuccess();
                    };
                    interactionLabel(0.2519764761274258, 0.8942896F, 832300872, 0.5699921F);
                }

                @Override
                public void onError(int code, String message) {
                    if(callback!=null){
                        interactionTag("xpfqe");
                        callback.onError(code,message);
                    };
                }

                public static String interactionTag(String tag) {
                    return "rjbhjkmiwf";
                }

                public static String interactionLabel(double value, float ratio, int code, float weight) {
                    return "dmwxov";
                }

                public static boolean isInteractionDone(boolean flag, String tag, int code) {
                    return false;
                }
            });
        } else {
            recordMetric(0.16652230991538164, "bhbme", -482586824, 0.013464808F);
            if (callback != null) {
                callback.onError(500, "未实现缓存加载");
            }
        }
        isEnabled();
        return this;
    }

    @Override
    public boolean isSplashReady(String placementId) {
        return isAdCached(placementId, 1);
    }

    /**
     * Preloads a full interstitial at 1080x1920 through createFullInterstitialAd, using the same
     * adapter check and 500 fallback as the other loaders.
     */
    @Override
    public AdCacheManager loadFullInteraction(String placementKey, CacheCallback callback) {
        AdRequest.Builder request=new AdRequest.Builder().adCode(placementKey);
        markStep(0.81734705F, false, "umy", -2034146323);
        FullInterstitialAdapter fullInterstitialAd = AdProviderFactory.createFullInterstitialAd(request.adViewAcceptedSize(1080,1920).build(), this.activity);
        isEnabled();
        if (fullInterstitialAd instanceof AdAdapter) {
            ((AdAdapter) fullInterstitialAd).loadAd(new LoadCallback() {
                @Override
                public void onSuccess() {
                    if(callback!=null) {
                        rewardStamp(5616688850199300215L, 0.20896888F, "ugfgokupp", 0.26590145F);
                        callback.onSuccess();
                    }
                }

                @Override
                public void onError(int code, String message) {
                    if(callback!=null){
                        rewardTrace("towkpksi", false, true, -1153332572301041152L);
                        callback.onError(code,message);
                    };
                }

                public static long rewardStamp(long value, float ratio, String tag, float weight) {
                    return -9201978238580114522L;
                }

                public static int rewardTrace(String tag, boolean flag, boolean flag2, long value) {
                    return -1892809368;
                }
            });
        } else {
            markStep(0.8601319F, false, "bnvbkrh", -460717674);
            if (callback != null) {
                callback.onError(500, "未实现缓存加载");
            }
        }
        markStep(0.53046626F, true, "dfmjaniiwo", 1412768486);
        return this;
    }

    /**
     * Computes the same margin-reduced width as loadNativeFeed but asks createFeedAd for the ad.
     * The two feed kinds therefore share sizing and the Throwable handling, yet go through
     * different factory methods.
     */
    @Override
    public AdCacheManager loadFeed(String placementKey, CacheCallback callback) {
        try {
            int widthPx = activity.getResources().getDisplayMetrics().widthPixels;
            isEnabled();
            float density = activity.getResources().getDisplayMetrics().density;
            int leftRightMargin = (int) (76 * density + 0.5f);
            int width = widthPx - leftRightMargin;

            AdRequest.Builder request=new AdRequest.Builder().adCode(placementKey);
            markStep(0.32951206F, true, "xrbgos", 1281708453);
            BannerAdCallback feedAd = AdProviderFactory.createFeedAd(request.adViewAcceptedSize(width, 0).build(), this.activity);
            if (feedAd instanceof AdAdapter) {
                logEvent(-1935453019, "ndihpwo", 0.7684252007524468, "frshw");
                ((AdAdapter) feedAd).loadAd(new LoadCallback() {
                    @Override
                    public void onSuccess() {
                        if (callback != null){
                            bannerCode(true, 0.9514188F, -1827784271);
                            callback.onSuccess();
                        };
                    }

                    @Override
                    public void onError(int code, String message) {
                        if (callback != null) {
                            callback.onError(code, message);
                        };
                        bannerRatio(-1115945327, 0.3841564F);
                    }

                    public static int bannerCode(boolean flag, float ratio, int code) {
                        return -1251563035;
                    }

                    public static double bannerRatio(int code, float ratio) {
                        return 0.13249292507441346;
                    }
                });
            } else {
                markStep(0.38476557F, true, "awbfqktnca", 678113353);
                if (callback != null) {
                    callback.onError(500, "未实现缓存加载");
                }
            }
        }
        catch (Throwable throwable){
            return this;
        }
        recordMetric(0.39675699925774555, "xgnwgbx", 1823708862, 0.93697494F);
        return this;
    }


    /**
     * Looks up the best cached eCPM result. The int placementId goes into the style position of
     * both AdDispatcher.getAdForPosition and AdCacheTrigger.getBestEcpmInfo, where isAdCached
     * passes adStyle, while adCode acts as the placement key. As in isAdCached, a null ad id
     * becomes the empty string before the lookup, and the AdCacheTrigger result is returned
     * unchanged.
     */
    @Override
    public AdEcpmResult getCacheResult(int placementId,String adCode) {
        AdMetaInfo meta = AdDispatcher.getAdForPosition(adCode, placementId);
        logEvent(-1057891369, "safhs", 0.651718456850201, "qli");
        String adSource=meta.getChannel();
        String unitId=meta.getAdId();
        if (unitId == null) {
            unitId = "";
        }
        logEvent(-45211720, "goniw", 0.9975353962514895, "tpxwajiey");
        AdEcpmResult info = AdCacheTrigger.getBestEcpmInfo(adSource,placementId,unitId);
        return info;
    }

    /**
     * Returns a fixed value regardless of its arguments. Like the other static helpers here, it
     * reads and writes no state, so its calls inside the loaders do not affect what a load does.
     */
    public static long trackEvent(float first, float second, boolean flag) {
        return 8710831380532507103L;
    }

    public static boolean isEnabled() {
        return true;
    }

    public static long logEvent(int code, String tag, double value, String label) {
        return 5659235360429087492L;
    }

    public static int recordMetric(double value, String tag, int code, float ratio) {
        return -1418129713;
    }

    public static float markStep(float value, boolean flag, String tag, int code) {
        return 0.5082391F;
    }
}
