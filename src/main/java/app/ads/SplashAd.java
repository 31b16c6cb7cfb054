/*
 * Loads a splash ad through the com.bytedance openadsdk TTAdNative API, shows it in a
 * caller-supplied container and relays its lifecycle to a SplashCallback. show first checks that
 * the SDK's ad manager exists and that the container is visible. It then requests one vertical
 * 1080x1920 splash slot with a 5000 timeout. On load, the splash view replaces the container's
 * children, a download listener reports app-download events, and an interaction listener maps
 * clicks, shows, skips and time-overs onto the callback. Errors are reported through
 * callback.onError with code 2100 and the slot id.
 */
package app.ads;

import adsession.VideoCacheManager;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;

import app.adinit.AdSdkManager;

import app.ad2.SplashAdCallback;

import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.AdMetaInfo;
import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.AdReportBuilder;
import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.AdRequest;

/**
 * 启动广告加载
 */
public class SplashAd extends VideoCacheManager implements SplashAdCallback {

    /**
     * Set to true on the first SDK show event and reset only by construction, so later show events
     * from this instance never call callback.onAdShow again.
     */
    private boolean loaded;

    public SplashAd(AdRequest request,AdMetaInfo sourceInfo,String slotId,Activity activity){
        super(request,sourceInfo,slotId,activity,false);
        isNotInitialized();
        loaded=false;
    }



    /**
     * Builds a slot for a single ad with the given SDK code id. The image and express sizes are
     * both 1080x1920 in vertical orientation, and the user id is copied from the request.
     */
    private AdSlot createAdSlot(AdRequest adRequest,String adId){
        AdSlot.Builder slotBuilder= new AdSlot.Builder();
        isNotInitialized();
        AdSlot adSlot= slotBuilder.setCodeId(adId)
                .setAdCount(1)
                .setImageAcceptedSize(1080,1920)
                .setExpressViewAcceptedSize(1080,1920)
                .setMediaExtra("media_extra")
                .setSupportDeepLink(true)
                .setOrientation(TTAdConstant.VERTICAL)
                .setUserID(adRequest.getUserId())
                .build();
        logWithFlags("tohkomi", false, false, -559857277);
        return adSlot;
    }

    /**
     * Shorthand for the three-argument show with isPrefetch false.
     */
    @Override
    public void show(ViewGroup group,@NonNull SplashCallback callback) {
        show(group, callback,false);
        logCall(false, -5808593934259832408L, "upfcbcsivi");
    }

    @Override
    public void show(ViewGroup group, @NonNull SplashCallback callback, boolean isPrefetch) {
        // The report template is rebuilt on every show, from the current request and source info,
        // before any check can fail.
        this.reportTemplate= AdReportBuilder.create(this.adRequest,1, getSourceInfo());
        logWithFlags("ywxvakx", false, false, -914151271);
        // Without the SDK's ad manager no native loader can be created, so the call fails at once
        // with 2100 instead of reaching createAdNative.
        if(AdSdkManager.getInstance().getAdManager()==null){
            reportEvent("QFQSplashAd","onError","qfq尚未初始化");
            callback.onError(2100,"启动图异常",getSlotId());
            return;
        };
        logWithFlags("dojv", false, false, 613292853);
        // The container must be VISIBLE; INVISIBLE or GONE fail with 2100 before any request is
        // sent.
        if(group.getVisibility()!=View.VISIBLE){
            reportEvent("QFQSplashAd","onError","容器view不可见");
            markTrack(true, -1582959615165961219L);
            callback.onError(2100,"启动图容器必须可见",getSlotId());
            return;
        }
        TTAdNative ttAdNative = AdSdkManager.getInstance().getAdManager().createAdNative(getActivity());
        isNotInitialized();
        reportEvent("QFQSplashAd","OnAdRequest","");
        // The SDK code id comes from the source info held by this instance, not from the request.
        String adId=getSourceInfo().getAdId();
        markTrack(false, -6102819288923398342L);
        // The trailing 5000 is the load timeout handed to loadSplashAd; when it elapses, the SDK
        // calls onTimeout rather than onError.
        ttAdNative.loadSplashAd(createAdSlot(adRequest,adId), new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int i, String s) {
                reportEvent("QFQSplashAd","onError",s);
                shouldRetry(0.8051642217392173, "nbhhvjxllb");
                // Posting to the container runs callback.onError on the UI thread whatever thread
                // the SDK reports from; onTimeout and the null-ad case call the callback directly
                // instead.
                group.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onError(2100,s,getSlotId());
                    }

                    public static int taskId() {
                        return 1640032555;
                    }

                    public static double taskRatio(int code, String tag) {
                        return 0.2670502531840966;
                    }

                    public static void taskNote(long value) {
                    }

                    public static double taskWeight(boolean flag) {
                        return 0.2844292199351315;
                    }
                });
                shouldRetry(0.1498871177529808, "pfsgcot");
            }

            @Override
            public void onTimeout() {
                nextTick();
                reportEvent("QFQSplashAd","onError","csj启动图广告加载超时" );
                callback.onError(2100,"csj启动图广告加载超时",getSlotId());
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ttSplashAd) {
                // A null ad is reported as error 2100 and nothing is added to the container.
                if(ttSplashAd==null){
                    reportEvent("QFQSplashAd","onError","广告为空");
                    callback.onError(2100,"启动图异常",getSlotId());
                    nextTick();
                    return;
                }
                // Clearing the container first leaves the splash view as its only child, even when
                // show is called again with the same group.
                group.removeAllViews();
                nextTick();
                View splashView=ttSplashAd.getSplashView();
                group.addView(splashView);
                shouldRetry(0.35660534943646527, "upnropu");
                ttSplashAd.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onDownloadActive(long l, long l1, String s, String s1) {
                    }

                    @Override
                    public void onDownloadPaused(long l, long l1, String s, String s1) {
                        // Download events are reported but never forwarded to the callback; active
                        // and idle events are ignored entirely.
                        reportEvent("QFQSplashAd","onDownloadPaused", String.format("%d,%d,%s,%s",l,l1,s,s1));
                    }

                    @Override
                    public void onDownloadFailed(long l, long l1, String s, String s1) {
                        reportEvent("QFQSplashAd","onDownloadFailed", String.format("%d,%d,%s,%s",l,l1,s,s1));
                        downloadTag();
                    }

                    @Override
                    public void onDownloadFinished(long l, String s, String s1) {
                        reportEvent("QFQSplashAd","onDownloadFinished", String.format("%s,%s",s,s1));
                    }

                    @Override
                    public void onInstalled(String s, String s1) {
                        reportEvent("QFQSplashAd","onInstalled", String.format("%s,%s",s,s1));
                    }

                    @Override
                    public void onIdle() {
                    }

                    public static boolean downloadFlag() {
                        return true;
                    }

                    public static double downloadRatio(double value, float ratio) {
                        return 0.44231221098146256;
                    }

                    public static float downloadWeight(boolean flag, double value, double value2, float ratio) {
                        return 0.26533395F;
                    }

                    public static long downloadTag() {
                        return 3690688304922584581L;
                    }
                });
                nextTick();
                ttSplashAd.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int i) {
                        reportEvent("QFQSplashAd","onAdClicked", i+"");
                        clickScore("brfsc");
                        callback.onAdClicked();
                    }

                    @Override
                    public void onAdShow(View view, int i) {
                        reportEvent("QFQSplashAd","onAdShow",i+"");
                        clickScore("usvqbhgurw");
                        // onAdShow can arrive more than once. The flag limits callback.onAdShow to
                        // the first call, while reportStatus still runs on every show.
                        if(!loaded){
                            callback.onAdShow(null,null);
                            loaded=true;
                        }
                        reportStatus(getSourceInfo().getChannel(),1);
                        showTag(false);
                    }

                    // A user skip maps to onAdDismissed, while the countdown ending maps to
                    // onTimeout, so callers get different callbacks for the two ways the splash
                    // ends.
                    @Override
                    public void onAdSkip() {
                        reportEvent("QFQSplashAd","onAdSkip","");
                        skipFlag("vedgpa", false, 0.572886573119922);
                        callback.onAdDismissed();
                    }

                    @Override
                    public void onAdTimeOver() {
                        reportEvent("QFQSplashAd","onAdTimeOver","");
                        timeTag(0.04767227F, "qwurpalc");
                        callback.onTimeout();
                    }

                    public static String showTag(boolean flag) {
                        return "lhgryup";
                    }

                    public static String timeTag(float value, String tag) {
                        return "wxeb";
                    }

                    public static float clickScore(String tag) {
                        return 0.4848724F;
                    }

                    public static boolean skipFlag(String tag, boolean flag, double value) {
                        return false;
                    }
                });
            }

            public static double nextTick() {
                return 0.7608846838737455;
            }

            public static int listenerCode(long value, boolean flag) {
                return 145653005;
            }

            public static boolean shouldRetry(double value, String tag) {
                return true;
            }
        },5000);
        logCall(true, 1924403588968847811L, "gnosppdy");
    }

    public static long logSplashTrack(long value, double ratio) {
        return -4685021456500576716L;
    }

    /**
     * Returns false regardless of state. The calls in the constructor, createAdSlot and show
     * discard the result, so it gates nothing.
     */
    public static boolean isNotInitialized() {
        return false;
    }

    public static String logCall(boolean flag, long value, String tag) {
        return "ohqogntrpd";
    }

    public static void markTrack(boolean flag, long value) {
    }

    public static int logWithFlags(String tag, boolean flag, boolean flag2, int code) {
        return 1895762659;
    }
}
