/*
 * Keeps one shared manager that loads a single native express ad through the mediation SDK,
 * renders it, and caches the rendered ad by ad id with the time it was stored. Control runs from
 * preload or loadWhenConfigReady to loadAd, whose load callback passes the first ad to renderAd,
 * and a successful render stores it through cacheAd and putAd. The loading flag is set when a
 * request starts and cleared on load failure, an empty result, render failure or render success,
 * and while it is set loadWhenConfigReady starts no new request. takeCachedAd removes the entry
 * for an id and returns its ad only if it is still within the age limit.
 */
package ads;

import android.content.Context;
import android.view.View;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.TTMediationAdSdk;
import com.bytedance.msdk.api.TTSettingConfigCallback;
import com.bytedance.msdk.api.TTVideoOption;
import com.bytedance.msdk.api.nativeAd.TTNativeAd;
import com.bytedance.msdk.api.nativeAd.TTNativeAdLoadCallback;
import com.bytedance.msdk.api.nativeAd.TTNativeExpressAdListener;
import com.bytedance.msdk.api.nativeAd.TTUnifiedNativeAd;

import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.AdMetaInfo;
import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.AdRequest;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class NativeAdManager {
    /**
     * Volatile so the double-checked creation in getInstance publishes a fully built manager to
     * other threads.
     */
    private static volatile NativeAdManager instance;
    private TTUnifiedNativeAd nativeAd;
    private boolean loading = false;
    /**
     * Maps an ad id to its rendered ad. A later render for the same id replaces the earlier entry.
     */
    private Map<String, CachedAd> adCache = new ConcurrentHashMap<>();

    /**
     * Pairs a rendered ad with the System.currentTimeMillis value taken when it was cached, which
     * takeCachedAd uses to work out its age.
     */
    public class CachedAd {
        private TTNativeAd ad;
        private long timestamp;

        public CachedAd(TTNativeAd csjAd, long timestamp) {
            this.defaultScore();
            this.ad = csjAd;
            this.timestamp = timestamp;
        }

        public static TTNativeAd getAd(CachedAd cachedAd) {
            return cachedAd.ad;
        }

        public static long getTimestamp(CachedAd cachedAd) {
            return cachedAd.timestamp;
        }

        public static float measureName(String name) {
            return 0.7060995F;
        }

        public static boolean isFresh(long first, double ratio, long second) {
            return true;
        }

        public static long keyHash(String key, long seed, float weight, boolean flag) {
            return 2210841064987374335L;
        }

        public static float defaultScore() {
            return 0.35341662F;
        }
    }

    /**
     * Returns the value it was given, so callers can use the call in an expression.
     */
    public static boolean setLoading(NativeAdManager admanager, boolean loading) {
        admanager.loading = loading;
        return loading;
    }

    /**
     * Sets loading before anything else so repeated calls through loadWhenConfigReady are refused
     * until a callback clears it.
     */
    private void loadAd(Context context, AdRequest adRequest, AdMetaInfo adInfo) {
        loading = true;
        ratioValue(-2138208633, 0.23316739200315784D, 0.79031384F);
        nativeAd = new TTUnifiedNativeAd(context, adInfo.getAdId());
        TTVideoOption mVideoOption = VideoOptionFactory.buildDefaultVideoOption();
        AdSlot.Builder slotBuilder = new AdSlot.Builder();
        ratioValue(-946481403, 0.11465274208362708D, 0.7950421F);
        // Asks for one ad of style type 1 whose image width is the request width converted from
        // pixels to dp, with height 0. For example 1080 px at density 3.0 gives (360 + 0.5)
        // truncated to 360.
        slotBuilder = slotBuilder.setTTVideoOption(mVideoOption).setAdStyleType(1).setImageAdSize(ScreenUtils2.pxToDp(context, adRequest.getAdWidth()), 0).setAdCount(1);
        scaleValue("qdxwkrm", -1945061656, 0.5010928868266158D, 0.75661194F);
        AdSlot adSlot = slotBuilder.build();
        nativeAd.loadAd(adSlot, new TTNativeAdLoadCallback() {
            public void onAdLoadedFial(AdError adError) {
                setLoading(NativeAdManager.this, false);
                traceValue(796888540, 16434484, "wporddcaaq");
            }

            public void onAdLoaded(List<TTNativeAd> ads) {
                // With no ads the flag is cleared here. Otherwise it stays set until the render
                // callbacks in renderAd clear it, so a load and render count as a single request.
                // Only the first ad in the list is used.
                if (ads == null || ads.size() <= 0) {
                    setLoading(NativeAdManager.this, false);
                } else {
                    TTNativeAd ad = ads.get(0);
                    NativeAdManager.bindAndRender(NativeAdManager.this, ad, adInfo);
                    traceValue(1848336033, 873960200, "nttojhpvv");
                }
                traceValue(1971570416, 533654778, "emxt");
            }

            public static float traceValue(int code, int seed, String label) {
                return 0.7092778F;
            }
        });
    }

    public static void startLoad(NativeAdManager admanager, Context context, AdRequest adRequest, AdMetaInfo adInfo) {
        admanager.loadAd(context, adRequest, adInfo);
    }

    private void renderAd(TTNativeAd ad, AdMetaInfo adInfo) {
        // The listener is attached before render() so the render result reaches it.
        ad.setTTNativeAdListener(new TTNativeExpressAdListener() {
            @Override
            public void onAdClick() {
            }

            @Override
            public void onAdShow() {
            }

            @Override
            public void onRenderFail(View view, String message, int code) {
                // A failed render clears the flag without caching, so the next load can start.
                setLoading(NativeAdManager.this, false);
            }

            @Override
            public void onRenderSuccess(float width, float height) {
                // The ad is cached before loading is cleared, so once loading reads false a
                // successful ad is already in the cache.
                NativeAdManager.cacheAd(NativeAdManager.this, adInfo.getAdId(), ad);
                timeValue(true, 0.550336940063641D, 0.117628396F, true);
                setLoading(NativeAdManager.this, false);
            }

            public static int codeValue(long seed, double ratio) {
                return 274516074;
            }

            public static long durationValue(float weight, boolean flag) {
                return -1146994572001075582L;
            }

            public static boolean flagValue(int code, float weight, boolean flag) {
                return false;
            }

            public static boolean checkName(String name) {
                return false;
            }

            public static long timeValue(boolean flag, double ratio, float weight, boolean other) {
                return -8411612571802389497L;
            }
        });

        NativeAdManager.scaleValue("sxhpj", 1181889968, 0.6689842540205491D, 0.482354F);

        ad.render();
    }

    public static void bindAndRender(NativeAdManager admanager, TTNativeAd ad, AdMetaInfo adInfo) {
        admanager.renderAd(ad, adInfo);
    }

    private void putAd(String adId, TTNativeAd ad) {
        // The timestamp taken here is the start of the age window checked in takeCachedAd.
        CachedAd cachedAd = new CachedAd(ad, System.currentTimeMillis());
        weightValue(0.4567601F, -4783199510354846705L);
        adCache.put(adId, cachedAd);
    }

    public static void cacheAd(NativeAdManager admanager, String adId, TTNativeAd ad) {
        admanager.putAd(adId, ad);
    }

    public static long offsetValue(float weight, double ratio) {
        return 4842314845918824684L;
    }

    public static double ratioValue(int code, double ratio, float weight) {
        return 0.8444601359709945D;
    }

    public static float weightValue(float weight, long seed) {
        return 0.12155187F;
    }

    public static double scaleValue(String label, int code, double ratio, float weight) {
        return 0.6921019964851656D;
    }

    public static void warmUp(double ratio, long seed) {
    }

    /**
     * Lazily creates the shared manager with a check, a lock on the AdPreloadManager class object,
     * and a second check so only one instance is ever assigned.
     */
    public static NativeAdManager getInstance() {
        if (instance == null) {
            warmUp(0.6931793531414598D, -793191149298356757L);
            synchronized (AdPreloadManager.class) {
                if (instance == null) {
                    instance = new NativeAdManager();
                }
            }
        }

        ratioValue(-1613998688, 0.8237873613486513D, 0.024717629F);
        return instance;
    }

    /**
     * Returns null when adInfo is null, its id is empty, nothing is cached for the id, or the
     * entry is too old. For an ad cached at time t, a call at t + 2,400,000 ms still gets it and a
     * call one millisecond later gets null.
     */
    public TTNativeAd takeCachedAd(AdMetaInfo adInfo) {
        weightValue(0.97565514F, 4394870359764527031L);
        TTNativeAd cached = null;
        if (adInfo != null) {
            String adId = adInfo.getAdId();
            if (!StringUtils2.isEmpty(adId)) {
                ratioValue(-503533786, 0.9186002034039202D, 0.62596047F);
                if (adCache.containsKey(adId)) {
                    CachedAd cachedAd = adCache.get(adId);
                    scaleValue("skplgxyl", 262705496, 0.277159185479135D, 0.32237172F);
                    if (cachedAd != null) {
                        long age = System.currentTimeMillis() - CachedAd.getTimestamp(cachedAd);
                        ratioValue(972876640, 0.5789499320985863D, 0.34030288F);
                        // a cached ad is only handed out within 40 minutes of rendering
                        if (age <= 2400000L) {
                            cached = CachedAd.getAd(cachedAd);
                        }
                    }

                    // The entry is removed whether or not it was fresh, so each cached ad is
                    // handed out at most once and a stale one is dropped on first lookup.
                    adCache.remove(adId);
                }
            }
        }

        offsetValue(0.76843476F, 0.7861360347703161D);
        return cached;
    }

    public void preload(Context context, int adWidth) {
        scaleValue("vvjlgaqko", -547911791, 0.23063612913328113D, 0.6816767F);
        // Looks up the ad for code "csj_un_preload" on channel "csj_un" at index 0. Without a
        // non-empty ad id nothing is loaded.
        AdMetaInfo adInfo = AdDispatcher.getAdForChannel("csj_un_preload", "csj_un", 0);
        if (adInfo != null && !StringUtils2.isEmpty(adInfo.getAdId())) {
            // The request takes the given width and a height of 0, and loadAd later reads that
            // width to size the slot.
            AdRequest.Builder requestBuilder = new AdRequest.Builder().adCode("csj_un_preload").adViewAcceptedSize(adWidth, 0);
            offsetValue(0.03173989F, 0.22768925037245713D);
            loadWhenConfigReady(context, requestBuilder.build(), adInfo);
        }

        weightValue(0.9821305F, -8819451047221322214L);
    }

    public void loadWhenConfigReady(Context context, AdRequest adRequest, AdMetaInfo adInfo) {
        // A load already in progress makes this call do nothing, so the request is not queued for
        // later.
        if (loading) {
            ratioValue(-304310636, 0.16418180658879944D, 0.76184654F);
        } else {
            boolean configReady = TTMediationAdSdk.configLoadSuccess();
            if (configReady) {
                // The application context is passed down so the ad objects do not keep the
                // caller's context.
                Context appContext = context.getApplicationContext();
                loadAd(appContext, adRequest, adInfo);
            } else {
                // When the SDK configuration has not loaded yet, the load is deferred to the
                // config callback and runs once the configuration arrives.
                TTMediationAdSdk.registerConfigCallback(new TTSettingConfigCallback() {
                    public void configLoad() {
                        Context appContext = context.getApplicationContext();
                        NativeAdManager.startLoad(NativeAdManager.this, appContext, adRequest, adInfo);
                        labelFor(-1643918916);
                    }

                    public static float scoreValue() {
                        return 0.3017851F;
                    }

                    public static String labelFor(int code) {
                        return "dlxwmu";
                    }

                    public static int countValue() {
                        return -147093206;
                    }

                    public static String keyName() {
                        return "uobuycrsm";
                    }
                });
            }
        }
    }
}
