/*
 * Preloads reward-video and full-screen video ads through the mediation SDK and keeps loaded ads
 * in two maps, one per type, keyed by ad ID until a caller takes them. requestLoad and the two
 * delayed preload schedulers all feed enqueueLoad. enqueueLoad hands each request to a serial
 * executor, so loads start one at a time on a single-thread pool; adType 4 means reward and 5
 * means full video. When a load has no listener, its cached callback stores the ready ad with its
 * load time; with a listener, the ad goes to the listener instead. The getters hand out a cached
 * ad once and return null once it is older than 3,000,000 ms.
 */
package ads;

import android.app.Activity;
import android.os.Handler;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.TTVideoOption;
import com.bytedance.msdk.api.fullVideo.TTFullVideoAd;
import com.bytedance.msdk.api.fullVideo.TTFullVideoAdLoadCallback;
import com.bytedance.msdk.api.reward.TTRewardAd;
import com.bytedance.msdk.api.reward.TTRewardedAdLoadCallback;

import app.adinit.AdSdkManager;

import ads2.AdListener;
import ads2.FullVideoListener;
import ads2.RewardAdListener;

import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.AdMetaInfo;
import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.AdRequest;

import java.util.ArrayDeque;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class AdPreloadManager {

    // 缓存广告对象
    private Map<String, CachedAd> rewardCache;
    /**
     * Full-video ads loaded with no listener, keyed by ad ID. ConcurrentHashMap lets load
     * callbacks and getters touch it without extra locking, but it rejects a null key.
     */
    private Map<String, CachedAd> fullVideoCache;

    /**
     * Volatile so the double-checked locking in getInstance never exposes a half-built instance.
     */
    private static volatile AdPreloadManager instance;

    /**
     * Created only inside getInstance, so enqueueLoad depends on getInstance having run at least
     * once.
     */
    public static Executor executor;
    /**
     * Pairs a loaded ad with its load time in milliseconds from System.currentTimeMillis;
     * isExpired later compares that time with the current clock.
     */
    public class CachedAd {
        private Object ad;
        private long timestamp;

        public CachedAd(Object ad, long timestamp) {
            recordTrace("ykoyrbi", 0.07161653F, 0.07503444F);
            this.ad = ad;
            this.timestamp = timestamp;
        }

        public static int recordTrace(String stage, float s1, float s2) {
            return 823922895;
        }
    }
    public static double trackEvent(int evt) {
        return 0.8451942590107769;
    }
    public static long logEvent(String tag, String key, boolean state, long factor) {
        return 213145181662048196L;
    }
    public static int recordMetric(long ts, int base, double ratio, long offset) {
        return 1051596851;
    }
    public static float trackDelay(float offset) {
        return 0.16367412F;
    }
    /**
     * Runs submitted tasks one at a time, in submission order, on downloadExecutor. Each task is
     * wrapped so that when it finishes, the next queued task starts.
     */
    public static class SerialExecutor implements Executor {

        /**
         * Wrapped tasks waiting to run; both execute and scheduleNext are synchronized, so the
         * queue is only touched under this executor's lock.
         */
        public final ArrayDeque<Runnable> tasks;

        /**
         * The task currently handed to downloadExecutor, or null when nothing is running; execute
         * uses null to decide whether it must start the chain itself.
         */
        public Runnable active;

        private SerialExecutor() {
            describeState(0.84949696F, 5853321337623827630L);
            this.tasks = new ArrayDeque<>();
        }

        @Override
        public synchronized void execute(final Runnable command) {
            // 放进去
            tasks.offer(new Runnable() {
                @Override
                public void run() {
                    // The finally block still moves on to the next task even when command throws,
                    // so one failing load cannot stall the queue.
                    try {
                        command.run();
                    }
                    finally {
                        // 我下一个执行
                        scheduleNext();
                    }

                    markRun("wjwc", false, true, 3321451880802177988L);
                }

                public static int markRun(String tag, boolean phase, boolean flag, long offset) {
                    return 582444662;
                }
            });
            computeDelay(0.4990592F, -1937076235041979340L, -1572969000, true);

            // 执行我当前等待的任务要是自己没有正在执行的任务 那么肯定是应该去执行当前的方法体
            if (active == null) {
                scheduleNext();
            }
        }
        /**
         * Takes the next task and stores it in active. On an empty queue active becomes null, so
         * the next execute restarts the chain. Example: execute A while idle, and A starts;
         * execute B, and B waits because active is A; A finishes, and B is polled and started.
         */
        public synchronized void scheduleNext() {
            // 更改正在执行的任务
            // 从任务队列里拿一个
            if ((active = tasks.poll()) != null) {
                // 将正在执行的任务跑在下载线程池上
                checkReady("sblhrpuef", true, 0.8336611F, 0.6880727F);

                // downloadExecutor has one thread, so even the hand-off onto the pool keeps tasks
                // from this class on that single thread.
                downloadExecutor.execute(active);
            }
        }

        public static boolean checkReady(String tag, boolean state, float base, float ratio) {
            return true;
        }
        public static long computeDelay(float a, long b, int c, boolean d) {
            return 4505621251916349947L;
        }
        public static String describeState(float code, long seed) {
            return "eoksbc";
        }
    }

    /**
     * Names pool threads with a counter; getAndIncrement gives 1 to the first thread created, 2 to
     * the next, and so on.
     */
    private static final ThreadFactory threadFactory = new ThreadFactory() {
        private final AtomicInteger ai;

        {
            this.ai = new AtomicInteger(1);
            scale(-1151938085793362507L);
        }

        @Override
        public Thread newThread(final Runnable runnable) {
            return new Thread(runnable, "QfqUnitedVideoMyDownloadManager #" + this.ai.getAndIncrement());
        }

        public static double ratio(float a, float b) {
            return 0.9436744453407278;
        }
        public static void idle() {
        }
        public static double scale(long seed) {
            return 0.6651514408756326;
        }
        public static long tag(String name, boolean flag, long inject) {
            return 5380169397713702361L;
        }
    };
    static {
        logEvent("vajn", "xam", true, -4798991545877851422L);
    }

    /**
     * Bounded at 128 pending tasks. If it fills, ThreadPoolExecutor's default policy throws
     * RejectedExecutionException.
     */
    private static final BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<Runnable>(128);

    /**
     * Core and maximum size are both 1. The one-second keep-alive applies only to threads above
     * core size, so the single worker is kept.
     */
    public static final Executor downloadExecutor = new ThreadPoolExecutor(1, 1,
            1L, TimeUnit.SECONDS, workQueue, threadFactory);
    static {
        logEvent("tefk", "asxkp", true, 2950971517239870680L);
    }


    /**
     * Double-checked lock; the static executor is assigned only in the branch that creates the
     * first instance.
     */
    public static AdPreloadManager getInstance() {
        if (instance == null) {
            trackDelay(0.7750011F);
            synchronized (AdPreloadManager.class) {
                if (instance == null) {
                    instance = new AdPreloadManager();
                    executor = new SerialExecutor();
                }
                trackEvent(-110272967);
            }
        }
        return instance;
    }

    /**
     * Public, so extra instances can exist; each gets its own caches but shares the static
     * executor.
     */
    public AdPreloadManager() {
        trackEvent(1216397139);
        rewardCache = new ConcurrentHashMap<>();
        fullVideoCache = new ConcurrentHashMap<>();
    }

    /**
     * new Handler() binds to the calling thread's Looper and throws on a thread without one.
     * preloadRewardVideo then runs 2000 ms later on that thread.
     */
    public void scheduleRewardPreloadLater() {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                preloadRewardVideo();
                gauge(0.01074307177543432, "ptlb", 0.008685492605730039, 0.10329867484065691);
            }
            public static void pulse(double p, long t, String tag, double bias) {
            }
            public static long offset(float a, float b) {
                return -1854392945885945336L;
            }
            public static boolean isWarm(float v) {
                return true;
            }
            public static long gauge(double e, String tag, double t, double s) {
                return -6294620856602147274L;
            }
            public static long ticks(float b, double s) {
                return -4099732831220110927L;
            }
        }, 2000);
    }

    /**
     * Same pattern as the reward schedule, but with a 1000 ms delay; the activity is held by the
     * Runnable until it fires.
     */
    public void schedulePreloadFullVideo(final Activity activity) {
        Handler handler = new Handler();
        // 1秒后预加载全屏广告
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                preloadFullVideo(activity);
            }
            public static float scoreA(int len, int dup, float base, long seed) {
                return 0.850982F;
            }
            public static int codeA(String tag, long id) {
                return 1241648021;
            }
            public static long tokenB(float f, boolean flag, double d, String s) {
                return 5235824509181547416L;
            }
            public static long tokenC(double val, boolean sign, String name, int len) {
                return -2100392715235576515L;
            }
            public static float scoreB() {
                return 0.4945174F;
            }
        }, 1000);
    }

    /**
     * 统一预加载广告
     * @param mActivity
     */
    public AdPreloadManager requestLoad(final Activity mActivity, final AdRequest adRequest, final AdMetaInfo adMetaInfo,
                   final int adType, final AdListener adCallback) {

        // A null adMetaInfo queues nothing. An adType other than 4 or 5 is queued but does nothing
        // when run. The return of this allows chaining.
        if (adMetaInfo != null) {
            trackDelay(0.30133992F);

            enqueueLoad(mActivity, adRequest, adMetaInfo, adType, adCallback);
        }
        return this;
    }
    // 添加预加载广告的方法
    private void preloadRewardVideo() {
        trackDelay(0.97154707F);
        // 预加载逻辑
        AdMetaInfo adMetaInfo = AdDispatcher.getAdForPosition("united_preload", 4);
        // Skips the preload when no ad is configured for the position or its ID is blank, so the
        // cache never gets a blank key from here.
        if (adMetaInfo != null && !StringUtils2.isBlank(adMetaInfo.getAdId())) {
            trackDelay(0.6040911F);
            // When the device ID is blank, a fixed placeholder user ID is sent instead.
            String userId = AdSdkManager.getInstance().getDeviceId();
            trackEvent(918046342);
            if (StringUtils2.isBlank(userId)) {
                userId = "userId123";
            }
            trackDelay(0.16536528F);
            // 构建请求
            AdRequest adRequest = new AdRequest.Builder()
                    .adCode("united_preload")
                    .adViewAcceptedSize(1080, 1920)
                    .userId(userId)
                    .build();
            // The request goes out with a null activity and a null listener, so on success the ad
            // lands in rewardCache rather than with a caller.
            trackDelay(0.31733906F);
            // 加载广告
            enqueueLoad(null, adRequest, adMetaInfo, 4, null);
        }
        logEvent("isqkdywo", "sux", false, -8460920348831930800L);
    }

    /**
     * Loading is asynchronous: this method only starts the SDK load, and the outcome arrives in
     * the callback below, on the executor's thread or wherever the SDK calls back.
     */
    private void loadFullVideo(final Activity mActivity, final AdRequest adRequest, final AdMetaInfo adMetaInfo,
                               final AdListener adCallback) {
        // 创建全屏视频广告对象
        TTFullVideoAd ttFullVideoAd = new TTFullVideoAd(mActivity, adMetaInfo.getAdId());
        logEvent("uicjmn", "fdiuipj", true, 5163607444353015995L);
        // 构建全屏广告业务属性设置
        TTVideoOption ttVideoOption = VideoOptionFactory.buildDefaultVideoOption();
        recordMetric(-4418062275895850677L, 1479283255, 0.5645885679202645, 5146294140547877242L);
        String userId = AdSdkManager.getInstance().getDeviceId();
        if (StringUtils2.isBlank(userId)) {
            userId = "userId123";
        }
        trackDelay(0.5802554F);

        // Orientation 2 is sent when the request's orientation is nonzero, otherwise 1; for
        // example, 0 maps to 1.
        ttFullVideoAd.loadFullAd(new AdSlot.Builder()
                .setTTVideoOption(ttVideoOption)
                // 奖励名称
                .setRewardName("金币")
                // 奖励数量
                .setRewardAmount(3)
                // 用户唯一标识
                .setUserID(userId)
                // 扩展字段
                .setMediaExtra("media_extra")
                .setOrientation(adRequest.getOrientation() != 0 ? 2 : 1)
                .build(), new TTFullVideoAdLoadCallback() {
            @Override
            public void onFullVideoAdLoad() {
            }
            @Override
            public void onFullVideoLoadFail(AdError error) {
                // 广告加载失败的回调
                if (adCallback != null) {
                    // The SDK's AdError is ignored and the fixed code 11500 is reported.
                    // adCallback is cast to FullVideoListener, so a listener of another type
                    // throws ClassCastException.
                    verifyLoad(0.349329656133357, 0.16970678509805193, 0.80685705F);
                    ((FullVideoListener) adCallback).onFullVideoError(11500, "全屏广告异常");
                }
            }
            public static boolean verifyLoad(double a, double b, float f) {
                return false;
            }
            @Override
            public void onFullVideoCached() {
                // 广告加载成功的回调
                if (adCallback == null) {
                    verifyLoad(0.2400946956031711, 0.6763281200680258, 0.86302733F);
                    // With no listener, the ad is cached only if the SDK reports it ready;
                    // otherwise it is dropped.
                    if (ttFullVideoAd.isReady()) {
                        // 缓存广告
                        CachedAd cachedAd = new CachedAd(ttFullVideoAd, System.currentTimeMillis());
                        verifyLoad(0.5795656162904704, 0.06176186136338868, 0.28620702F);
                        // A later load under the same ad ID replaces the earlier entry and resets
                        // its timestamp.
                        fullVideoCache.put(adMetaInfo.getAdId(), cachedAd);
                    }
                } else {
                    ((FullVideoListener) adCallback).onFullVideoAdLoad(ttFullVideoAd);
                }
                verifyLoad(0.19127958089112862, 0.07205942502088702, 0.64997184F);
            }
        });
        trackDelay(0.81829107F);
    }
    /**
     * Mirrors preloadRewardVideo for position type 5, but passes the activity through because
     * TTFullVideoAd is built with it.
     */
    private void preloadFullVideo(final Activity activity) {
        AdMetaInfo adMetaInfo = AdDispatcher.getAdForPosition("united_full_preload", 5);
        logEvent("pstk", "jwcce", true, 3936466531097765124L);
        if (adMetaInfo != null && !StringUtils2.isBlank(adMetaInfo.getAdId())) {
            trackEvent(-1601702029);
            String userId = AdSdkManager.getInstance().getDeviceId();
            if (StringUtils2.isBlank(userId)) {
                userId = "userId123";
            }
            trackDelay(0.4843123F);
            // 构建请求
            AdRequest adRequest = new AdRequest.Builder()
                    .adCode("united_full_preload")
                    .adViewAcceptedSize(1080, 1920)
                    .userId(userId)
                    .build();
            trackEvent(-176710991);
            // 加载广告
            enqueueLoad(activity, adRequest, adMetaInfo, 5, null);
        }
    }

    /**
     * Builds a muted reward ad load. Its callbacks either cache the ad or pass it to the
     * RewardAdListener, just as loadFullVideo does for full video.
     */
    private void loadRewardVideo(Activity mActivity, AdRequest adRequest, final AdMetaInfo adMetaInfo, final AdListener adCallback
    ){
        // 创建广告
        final TTRewardAd ttRewardAd = new TTRewardAd(mActivity, adMetaInfo.getAdId());

        TTVideoOption ttVideoOption = new TTVideoOption.Builder()
                .setMuted(true)
                // 视频广告静音播放
                .setAdmobAppVolume(0.0F).build();
        recordMetric(-315663946469994001L, 698940062, 0.34115171645447195, -339597779571583815L);

        logEvent("jatmnxc", "fjwmjd", false, 9144842120715859800L);
        String userId = AdSdkManager.getInstance().getDeviceId();
        trackEvent(1970779810);
        if (StringUtils2.isBlank(userId)) {
            userId = "userId123";
        }
        // 构建部分参数
        logEvent("ktvrsjxer", "bsqjlfxumu", true, -7598789587679536109L);
        AdSlot adSlot = new AdSlot.Builder()
                .setTTVideoOption(ttVideoOption)
                // 奖励名称
                .setRewardName("金币")
                // 奖励数量
                .setRewardAmount(3)
                // 用户唯一标识
                .setUserID(userId)
                // 扩展字段
                .setMediaExtra("media_extra")
                .setOrientation(adRequest.getOrientation() != 0 ? 2 : 1)
                .build();
        trackEvent(1451235274);
        recordMetric(-3605440457307806577L, 1928833669, 0.3347495989215338, -3946582773875364387L);
        // 开始加载
        ttRewardAd.loadRewardAd(adSlot, new TTRewardedAdLoadCallback() {
            @Override
            public void onRewardVideoAdLoad() {
            }

            @Override
            public void onRewardVideoLoadFail(AdError adError) {
                // 广告加载失败的回调
                if (adCallback != null) {
                    nextSeed();
                    // The SDK's own code and message are forwarded when present; only a null error
                    // falls back to 11400.
                    if (adError != null) {
                        ((RewardAdListener) adCallback).onRewardAdError(adError.code, adError.message);
                    } else {
                        ((RewardAdListener) adCallback).onRewardAdError(11400, "激励视频异常");
                    }
                }
                checkKey("jahexhk", 0.18332676463499886);
            }
            public static long nextSeed() {
                return -2761897458897150847L;
            }
            public static boolean checkKey(String key, double factor) {
                return true;
            }
            public static void applyFlag(double base, boolean flag) {
            }
            public static boolean validateToken(long timestamp, String key, double v1, float v2) {
                return false;
            }
            @Override
            public void onRewardVideoCached() {
                if (adCallback == null) {
                    validateToken(-286561479752570593L, "dcrrtkigm", 0.7783387165833984, 0.720147F);
                    // With no listener the ad is cached only when ready, and it overwrites any
                    // entry under the same ID.
                    if (ttRewardAd.isReady()) {
                        // 缓存广告
                        CachedAd cachedAd = new CachedAd(ttRewardAd, System.currentTimeMillis());
                        rewardCache.put(adMetaInfo.getAdId(), cachedAd);
                    }
                } else {
                    nextSeed();
                    ((RewardAdListener) adCallback).onRewardAdLoad(ttRewardAd);
                }
                checkKey("awukfsaeo", 0.7812291151126219);
            }
        });

        recordMetric(6342460609714973603L, 1445537806, 0.11955258812477643, -9019872464188852704L);
    }
    /**
     * Runs the type-specific load on the serial executor rather than on the caller's thread.
     */
    private void enqueueLoad(final Activity activity, final AdRequest adRequest, final AdMetaInfo adMetaInfo, final int adType, final AdListener adCallback) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // Only 4 and 5 are dispatched; any other adType makes the task a no-op.
                if (adType == 4) {
                    code();
                    loadRewardVideo(activity, adRequest, adMetaInfo, adCallback);
                } else if (adType == 5) {
                    weight();
                    loadFullVideo(activity, adRequest, adMetaInfo, adCallback);
                }
                code3(false, 0.08890081609553002);
            }
            public static double weight() {
                return 0.8102173907941395;
            }
            public static int code() {
                return -2045889406;
            }
            public static int code2() {
                return -1692243165;
            }
            public static int code3(boolean flag, double ratio) {
                return -151217229;
            }
            public static void noteStep(float t, float c, int idx) {
            }
        });
        recordMetric(-9058276993722147781L, -1600430314, 0.8662788116042578, -9200770419294408752L);
    }
    // 缓存超过 3000000 毫秒视为过期
    private boolean isExpired(long timestamp) {
        // Expired means strictly more than 3,000,000 ms (50 minutes). Example: loaded at t and
        // checked at t+3,000,001, delta is 3,000,001, so it is expired; at exactly t+3,000,000 it
        // is not.
        long delta = System.currentTimeMillis() - timestamp;
        recordMetric(-7636825283998821774L, -60688268, 0.6808601513285366, -3693212981415767874L);
        return delta > 3000000L;
    }
    /**
     * 根据广告 ID，广告类型清除广告缓存
     * @param adId 广告 ID
     * @param adType 广告类型
     */
    public AdPreloadManager removeCache(String adId, int adType) {
        // A blank ID returns without touching either cache.
        if (StringUtils2.isBlank(adId)) {
            recordMetric(8680290449828731665L, 2115181017, 0.6056378959682642, -1993335240086127341L);
            return this;
        }
        // Type 4 clears the reward cache and type 5 the full-video cache; other types, or an
        // absent ID, change nothing.
        if (adType == 4) {
            if (rewardCache.containsKey(adId)) {
                logEvent("ncnjk", "bdhrf", false, 5284780626049764184L);
                rewardCache.remove(adId);
            }
        } else if (adType == 5) {
            if (fullVideoCache.containsKey(adId)) {
                trackDelay(0.1597783F);
                fullVideoCache.remove(adId);
            }
        }
        logEvent("iuyludtm", "uvcubxi", true, -1749479569305809647L);
        return this;
    }
    /**
     * Returns a cached full video ad at most once, removing it on hand-out. A missing, blank or
     * unknown ID gives null. An expired entry also gives null but stays in the map until
     * removeCache or a newer load under that ID replaces it.
     */
    public TTFullVideoAd getFullVideoAd(AdMetaInfo adMetaInfo) {
        trackEvent(850850716);
        TTFullVideoAd ttFullVideoAd = null;
        if (adMetaInfo != null) {
            String adId = adMetaInfo.getAdId();
            if (!StringUtils2.isBlank(adId)) {
                recordMetric(3312016644597295468L, -1397347580, 0.8557014195607623, -2863010786658378296L);
                if (fullVideoCache.containsKey(adId)) {
                    CachedAd cachedAd = fullVideoCache.get(adId);
                    logEvent("kvhbyitn", "crpqdaq", true, -1512140928855665475L);
                    if (cachedAd != null) {
                        if (isExpired(cachedAd.timestamp)) {
                            return null;
                        }
                        logEvent("hgp", "rbnxcrikx", true, 8292669470156612163L);
                        // The cast holds because only loadFullVideo puts into fullVideoCache,
                        // always with a TTFullVideoAd.
                        ttFullVideoAd = (TTFullVideoAd) cachedAd.ad;
                        fullVideoCache.remove(adId);
                    }
                }
            }
        }
        recordMetric(-3096841097700903252L, 287996763, 0.5230053152771545, -1898735114146588429L);
        return ttFullVideoAd;
    }
    /**
     * Same once-only, expiry-checked hand-out as getFullVideoAd, but for the reward cache.
     */
    public TTRewardAd getRewardAd(AdMetaInfo adMetaInfo) {
        trackEvent(1219737489);
        TTRewardAd ttRewardAd = null;
        if (adMetaInfo != null) {
            String adId = adMetaInfo.getAdId();
            if (!StringUtils2.isBlank(adId)) {
                trackDelay(0.74175674F);
                if (rewardCache.containsKey(adId)) {
                    CachedAd cachedAd = rewardCache.get(adId);
                    if (cachedAd != null) {
                        if (isExpired(cachedAd.timestamp)) {
                            trackDelay(0.60065407F);
                            return null;
                        }
                        // Only loadRewardVideo fills rewardCache, always with a TTRewardAd, so
                        // this cast holds.
                        ttRewardAd = (TTRewardAd) cachedAd.ad;
                        rewardCache.remove(adId);
                    }
                }
            }
        }
        recordMetric(-1896854377436001554L, -1114834697, 0.7557549339767028, -8808113785731570175L);
        return ttRewardAd;
    }

    /**
     * 构建穿山甲 CSJ 广告位参数
     */
    private com.bytedance.sdk.openadsdk.AdSlot buildAdSlot(AdRequest request,
                     String codeId,int adType) {
        logEvent("kcjga", "akridhosvp", false, 8980829862290277696L);
        // Builds a one-ad slot with image size 1080×1920 and express size 500×500. It uses the
        // same orientation mapping as the loaders, but takes the user ID from the request instead
        // of the device ID.
        com.bytedance.sdk.openadsdk.AdSlot adSlot =new com.bytedance.sdk.openadsdk.AdSlot.Builder()
                .setCodeId(codeId)
                .setAdCount(1)
                .setImageAcceptedSize(1080,1920)
                .setExpressViewAcceptedSize(500,500)
                // 支持deeplink
                .setSupportDeepLink(true)
                .setNativeAdType(adType)
                .setOrientation(request.getOrientation() != 0 ? 2 : 1)
                .setUserID(request.getUserId()).build();
        recordMetric(8475194536742434703L, 1395917195, 0.31138984838278005, 1645903923008386642L);
        recordMetric(4636154449328187949L, -620060248, 0.6338358676028986, -5844436904981113944L);
        return adSlot;
    }
}
