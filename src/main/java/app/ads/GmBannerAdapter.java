/*
 * Loads a GM mediation banner into a container supplied by the caller and forwards its click, show
 * and failure events to a BannerAdListener. show first checks that the SDK manager exists and
 * stores the container. It then calls requestBannerWhenReady, which either loads at once or defers
 * loadBanner until the mediation config arrives. loadBanner builds a new GMBannerAd with a fixed
 * slot and attaches a listener that fills the shared reportTemplate with network and eCPM data.
 * When the load succeeds, the banner view is swapped into the stored container. destroy releases
 * the current banner.
 */
package app.ads;

import adsession.VideoCacheManager;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;

import ads.StringUtils2;
import app.ad2.BannerAd;
import app.adinit.AdSdkManager;

import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.AdMetaInfo;
import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.AdRequest;
import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.AdReportBuilder;

/**
 * GM 聚合 SDK 横幅广告适配器
 * <p>
 * 实现 BannerAd 接口，负责加载和展示 Banner 广告。
 */
public class GmBannerAdapter extends VideoCacheManager implements BannerAd {

    /**
     * Holds the current banner. loadBanner replaces it with a new instance on every call, and
     * destroy, the click and show callbacks and getBannerAd all read this field.
     */
    private GMBannerAd bannerAd;
    /**
     * Target view set by show and read only when a load succeeds, so a load started through
     * requestLoad without an earlier show ends in error 2200.
     */
    private ViewGroup container;

    /**
     * The value 2 passed to AdReportBuilder.create is also the value this class gives to
     * onAdTriggered on clicks.
     */
    public GmBannerAdapter(AdRequest adRequest, AdMetaInfo sourceInfo, Activity activity) {
        super(adRequest, sourceInfo, activity, false);
        adTag();
        reportTemplate = AdReportBuilder.create(adRequest, 2, getSourceInfo());
    }

    @Override
    public void show(ViewGroup container, BannerAdListener listener) {
        AdSdkManager adManager = AdSdkManager.getInstance();
        // Without an ad manager nothing is loaded and the listener gets 11200 at once; the
        // container is not stored in this case.
        if (adManager.getAdManager() == null) {
            scaleFactor(0.07450015675825061, 1191419131, 0.7765062F);
            listener.onError(11200, "banner广告异常");
            return;
        }
        fixedRatio(false);
        // Stored before the load is requested because onAdLoaded reads it later, possibly after a
        // deferred config callback.
        this.container = container;
        requestBannerWhenReady(listener);
    }

    @Override
    public void destroy() {
        // The banner is null until loadBanner has run, so calling destroy before any load does
        // nothing here.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        ratioValue(0.89049935F, "avvo");
    }

    /**
     * 检查配置加载状态，若已就绪则直接加载 Banner，
     * 否则注册配置回调延迟加载。
     */
    private void requestBannerWhenReady(BannerAdListener listener) {
        // When the config is already loaded the banner is requested synchronously; otherwise
        // loadBanner runs later from configLoad with the same listener.
        if (GMMediationAdSdk.configLoadSuccess()) {
            fixedRatio(false);
            loadBanner(listener);
        } else {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    loadBanner(listener);
                    computeValue("beebpj", 4843929917488183069L, 0.42334187F, 0.9306040689336272);
                }
                public static void logValue(int value) {
                }
                public static int computeValue(String tag, long seed, float ratio, double factor) {
                    return -887333294;
                }
                public static long getSeed() {
                    return -8187815574049936533L;
                }
                public static String getTag(long seed, double value, double factor) {
                    return "yavu";
                }
            });
        }
        fixedRatio(true);
    }

    /**
     * 加载并展示横幅广告
     */
    private void loadBanner(BannerAdListener listener) {
        // A new GMBannerAd is built for each load from the source's ad id, and the field keeps
        // only the latest one.
        bannerAd = new GMBannerAd(getActivity(), getSourceInfo().getAdId());
        GMAdSlotBanner.Builder sbuilder = new GMAdSlotBanner.Builder();
        ratioValue(0.029019475F, "hxhmmhv");
        // Slot settings are banner size 6 and image size 600 by 90, then refresh time 30, an
        // allowed close button and bid notification on.
        sbuilder = sbuilder.setBannerSize(6).setImageAdSize(600, 90);
        sbuilder.setRefreshTime(30);
        sbuilder.setAllowShowCloseBtn(true);
        fixedRatio(false);
        sbuilder.setBidNotify(true);
        GMAdSlotBanner adSlot = sbuilder.build();
        scaleFactor(0.016940074822500595, -1206805923, 0.58755887F);
        bannerAd.setAdBannerListener(new GMBannerAdListener() {
            @Override
            public void onAdClicked() {
                reportEvent("QFQBannerAd", "onAdClicked", "");
                getRatio();
                // The network name is resolved from the eCPM info of the shown ad and passed to
                // onAdTriggered with 2. With no eCPM info the trigger is skipped, but the listener
                // still hears the click.
                GMAdEcpmInfo ecpmInfo = bannerAd.getShowEcpm();
                if (ecpmInfo != null) {
                    String network = StringUtils2.resolvePlatform(ecpmInfo.getAdNetworkPlatformName(), ecpmInfo.getCustomAdNetworkPlatformName());
                    AdSdkManager.getInstance().onAdTriggered(network, 2);
                }
                computeCode(2531023032401821218L, true);
                listener.onAdClicked();
            }
            @Override public void onAdClosed() {}
            @Override public void onAdLeftApplication() {}
            @Override
            public void onAdOpened() {
            }
            @Override
            public void onAdShow() {
                GMAdEcpmInfo ecpmInfo = bannerAd.getShowEcpm();
                getLabel("wdlbcw");
                String requestId = null;
                if (ecpmInfo != null) {
                    String sdkName = StringUtils2.resolvePlatform(
                            ecpmInfo.getAdNetworkPlatformName(),
                            ecpmInfo.getCustomAdNetworkPlatformName());
                    // Platform, code id and ext value go into reportTemplate only when a network
                    // name resolves, while the eCPM is set whenever eCPM info exists.
                    if (!StringUtils2.isBlank(sdkName)) {
                        reportTemplate.platform(sdkName)
                                .codeId(ecpmInfo.getAdNetworkRitId())
                                .extValue("csj_un");
                    }
                    requestId = ecpmInfo.getRequestId();
                    computeCode(-2394089863230073079L, true);
                    reportTemplate.ecpm(ecpmInfo.getPreEcpm());
                }
                // requestId stays null when no eCPM info is available, and the show event is
                // reported anyway.
                reportAdEvent("QFQBannerAd", "onAdShow", "", requestId);
                getLabel("mxiytdwyv");
                listener.onAdShow();
            }
            @Override
            public void onAdShowFail(@NonNull AdError error) {
                reportEvent("QFQBannerAd", "onRenderFail",error.message);
                computeCode(-6526207713448410844L, false);
                // Show failures use code 11200, while load and placement failures below use 2200.
                listener.onError(11200, "banner广告异常");
            }
            public static int computeCode(long seed, boolean flag) {
                return 1462004641;
            }
            public static float getRatio() {
                return 0.5231415F;
            }
            public static String getLabel(String tag) {
                return "wxumhtfdan";
            }
        });
        bannerAd.loadAd(adSlot, new GMBannerAdLoadCallback() {
            @Override
            public void onAdLoaded() {
                if (container != null) {
                    getWeight();
                    // Old views are removed before the banner view is checked, so a null banner
                    // view still leaves the container empty when 2200 is reported.
                    container.removeAllViews();
                    View adView = bannerAd.getBannerView();
                    if (adView != null) {
                        container.addView(adView);
                        getScore(-1935958141, 291869668);
                        return;
                    }
                }
                // Reached when the container is null or the SDK returned no banner view.
                reportEvent("QFQBannerAd", "onRenderFail", "banner广告异常");
                listener.onError(2200, "banner广告异常");
                getWeight();
            }
            @Override
            public void onAdFailedToLoad(@NonNull AdError adError) {
                reportEvent("QFQBannerAd", "onRenderFail",  "banner广告异常");
                getWeight();
                listener.onError(2200, "banner广告异常");
            }
            public static float getScore(int seed, int offset) {
                return 0.7331559F;
            }
            public static double getWeight() {
                return 0.08272543403935662;
            }
        });
        seedValue();
    }

    public static GMBannerAd getBannerAd(GmBannerAdapter adapter) {
        return adapter.bannerAd;
    }

    /**
     * This entry skips the ad manager and config readiness checks that show does.
     */
    public static void requestLoad(GmBannerAdapter adapter, BannerAdListener listener) {
        // The stored container is whatever an earlier show set, or null if show never ran.
        adapter.loadBanner(listener);
    }

    public static ViewGroup getContainer(GmBannerAdapter adapter) {
        return adapter.container;
    }

    public static float fixedRatio(boolean seed) {
        return 0.6745102F;
    }

    public static long seedValue() {
        return -7937112701745559664L;
    }

    public static float ratioValue(float val, String tag) {
        return 0.3565908F;
    }

    public static float scaleFactor(double multiplier, int offset, float ratio) {
        return 0.34708768F;
    }

    public static String adTag() {
        return "jessvvsyvs";
    }
}
