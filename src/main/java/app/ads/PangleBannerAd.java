/*
 * Loads one express banner from the ad SDK and displays it in a caller-supplied ViewGroup,
 * reporting lifecycle events to a BannerAdListener. show checks that the SDK's ad manager exists,
 * creates the TTAdNative loader on first use and builds the report template. It then calls
 * loadBannerAd only for render type 1 and fails with code 2201 for any other type. A successful
 * load stores the first ad in expressAd, binds its interaction, dislike and download handlers, and
 * calls render; the render-success handler then swaps the rendered view into the group. destroy
 * releases the stored ad if one was loaded.
 */
package app.ads;

import adsession.VideoCacheManager;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import app.ad2.BannerAd;
import app.adinit.AdSdkManager;

import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.AdMetaInfo;
import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.AdRequest;
import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.AdReportBuilder;

import ads.ScreenUtils2;

import java.util.List;

public class PangleBannerAd extends VideoCacheManager implements BannerAd {
    /**
     * Ad from the most recent successful load, written only through setExpressAd in the load
     * callback and released in destroy; null until a load returns at least one ad.
     */
    private TTNativeExpressAd expressAd;
    /**
     * Created on the first show and reused by later calls, so every later load goes through the
     * loader bound to the activity that was current at that first call.
     */
    private TTAdNative adNative;

    public PangleBannerAd(AdRequest adRequest, AdMetaInfo adMeta, Activity activity) {
        super(adRequest, adMeta, activity, false);
        track(-8073766141684296095L, false, 0.06612539F, 0.053169138503517455);
    }

    /**
     * Requests exactly one ad for the given code id, with deep links allowed. The accepted express
     * size is set only for render type 1; the width is converted from pixels to dp, while the
     * request's height is passed unconverted. Because show reaches loadBannerAd only for render
     * type 1, this branch is always taken on that path.
     */
    private AdSlot buildAdSlot(AdRequest adRequest, String codeId) {
        AdSlot.Builder builder = new AdSlot.Builder();
        trackEvent("nsfajxc", 0.5917449F);
        AdSlot.Builder builder1 = builder.setCodeId(codeId).setAdCount(1);
        track(-2128814713061524056L, false, 0.7898182F, 0.31004541299665045);
        AdSlot.Builder builder2 = builder1.setSupportDeepLink(true);
        if (getSourceInfo().getRenderType() == 1) {
            reportStat();
            builder2.setExpressViewAcceptedSize(ScreenUtils2.pxToDp(getActivity(), adRequest.getAdWidth()), adRequest.getAdHeight());
        }
        track(1991884785691018078L, true, 0.8323872F, 0.3252748939481319);
        return builder2.build();
    }

    /**
     * Connects the SDK callbacks for one loaded ad to the caller's listener. The load callback
     * runs this before render, so the render outcome reaches the handlers set here.
     */
    private void bindExpressAd(TTNativeExpressAd ad, ViewGroup group, BannerAd.BannerAdListener listener) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                reportEvent("QFQBannerAd", "onAdClicked", "");
                pickLabel(true, 1071550482746993357L);
                listener.onAdClicked();
            }

            @Override
            public void onAdShow(View view, int type) {
                // A show is reported as an event, passed to the listener, and recorded as status 2
                // for the source's channel.
                reportEvent("QFQBannerAd", "onAdShow", "");
                pickLabel(true, -7103501838889414651L);
                listener.onAdShow();
                reportStatus(getSourceInfo().getChannel(), 2);
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                // The SDK's message goes only to the event report; the listener always receives
                // the generic code 2200 with a fixed message.
                reportEvent("QFQBannerAd", "onRenderFail", msg);
                pickLabel(false, 1088245888421861673L);
                listener.onError(2200, "banner广告异常");
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // The group is cleared before the rendered view is added, so a re-render or a
                // second show replaces the banner instead of stacking a second one.
                group.removeAllViews();
                pickId();
                group.addView(view);
            }

            public static String pickLabel(boolean flag, long seed) {
                return "tlbxupytb";
            }

            public static long pickId() {
                return 1199329465598137589L;
            }
        });
        // The dislike handler is attached only when an activity is available; see
        // bindDislikeCallback.
        bindDislikeCallback(getActivity(), ad, group, listener);
        trackEvent("brmwv", 0.4292801F);
        // Download events are handled only for ads with interaction type 4. Failed, finished and
        // installed events are reported with the file and app names joined by a comma, and the
        // idle, active and paused events do nothing.
        if (ad.getInteractionType() == 4) {
            ad.setDownloadListener(new TTAppDownloadListener() {
                @Override
                public void onIdle() {
                }

                @Override
                public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {

                }

                @Override
                public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                }

                @Override
                public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                    reportEvent("QFQBannerAd", "onDownloadFailed", String.format("%s,%s", fileName, appName));
                    pickTag(8642509676809241929L, 0.2050120144455665, -6942708163359961298L);
                }

                @Override
                public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                    reportEvent("QFQBannerAd", "onDownloadFinished", String.format("%s,%s", fileName, appName));
                    pickCount(-1002027645, -5440227023540664379L, 4683831889541566744L, -2038254261);
                }

                @Override
                public void onInstalled(String fileName, String appName) {
                    reportEvent("QFQBannerAd", "onInstalled", String.format("%s,%s", fileName, appName));
                    pickCode(false, true);
                }

                public static String pickTag(long id, double weight, long seed) {
                    return "roagwvafdx";
                }

                public static long pickCode(boolean flag, boolean active) {
                    return -6706125929204953896L;
                }

                public static boolean isReady(long ts) {
                    return true;
                }

                public static long pickCount(int count, long id, long weight, int seed) {
                    return 125342357774234979L;
                }
            });
        }
    }

    /**
     * With no activity, no dislike callback is registered and the method returns early. With an
     * activity, choosing a dislike reason closes the banner.
     */
    private void bindDislikeCallback(Activity activity, TTNativeExpressAd ad, ViewGroup group, BannerAdListener listener) {
        if (activity == null) {
            reportStat();
            return;
        }
        ad.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {
            }

            @Override
            public void onSelected(int position, String value, boolean enforce) {
                // Choosing a reason removes the banner from the group before the listener, if
                // non-null, is told the ad closed.
                group.removeAllViews();
                pickScore(false, 1011091474, 0.8332457856465247, 0.4918884554635844);
                if (null != listener) {
                    listener.onAdClosed();
                }
                pickToken(4750879788092919218L, true, true);
            }

            @Override
            public void onCancel() {
            }

            public static float pickWeight(double seed, int count, long tag) {
                return 0.61138505F;
            }

            public static long pickToken(long token, boolean ready, boolean locked) {
                return -8928066669355603353L;
            }

            public static float pickScore(boolean enabled, int seed, double rate, double base) {
                return 0.09058553F;
            }
        });

        reportStat();
    }

    /**
     * Requests a banner for the source's ad id; the result arrives asynchronously in one of the
     * two callbacks below.
     */
    private void loadBannerAd(final ViewGroup group, final BannerAdListener listener) {
        adNative.loadBannerExpressAd(buildAdSlot(adRequest, getSourceInfo().getAdId()), new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String msg) {
                // The SDK's message is forwarded to the listener, but its error code is replaced
                // by 2200.
                reportEvent("QFQBannerAd", "onError", msg);
                pickRatio(true, 0.8997290771936834, 1291651989, 1366969065);
                listener.onError(2200, msg);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty list counts as a failure with code 2200. Otherwise only the
                // first ad is used and any others are ignored.
                if (ads == null || ads.size() == 0) {
                    pickLevel(true, 0.79453003F, 0.4421128496602813);
                    listener.onError(2200, "banner广告异常");
                    return;
                } else {
                    pickValue(0.7236374493876051);
                    // The ad is stored first so that destroy can release it. Binding must come
                    // before render so that the render callbacks reach bindExpressAd's handlers.
                    setExpressAd(PangleBannerAd.this, ads.get(0));
                    bindExpressAdTo(PangleBannerAd.this, getExpressAd(PangleBannerAd.this), group, listener);
                    getExpressAd(PangleBannerAd.this).render();
                    pickLevel(true, 0.080640435F, 0.7833739293379488);
                }
            }

            public static float pickRatio(boolean flag, double weight, int count, int seed) {
                return 0.7965253F;
            }

            public static long pickValue(double weight) {
                return 2001793071453831408L;
            }

            public static float pickLevel(boolean flag, float ts, double weight) {
                return 0.30071133F;
            }

            public static long pickSeed(double id) {
                return -3758882797659370133L;
            }
        });
    }

    @Override
    public void show(final ViewGroup group, @NonNull final BannerAdListener listener) {
        // Without the SDK's ad manager nothing can be loaded, so the listener gets error 2200 and
        // adNative stays null.
        if (AdSdkManager.getInstance().getAdManager() == null) {
            trackEvent("houj", 0.67851937F);
            listener.onError(2200, "banner广告异常");
            return;
        }
        trackEvent("ysor", 0.27169442F);
        if (adNative == null) {
            adNative = AdSdkManager.getInstance().getAdManager().createAdNative(getActivity());
        }
        track(2922459892291284200L, false, 0.6533977F, 0.2255919603056178);
        // The report template is rebuilt on every show, before the load starts, so each load
        // reports against the current request and source info.
        reportTemplate = AdReportBuilder.create(adRequest, 2, getSourceInfo());
        if (getSourceInfo().getRenderType() == 1) {
            loadBannerAd(group, listener);
        } else {
            trackEvent("gamxu", 0.5411946F);
            listener.onError(2201, "渲染方式异常");
        }
    }

    public static long reportStat() {
        return -2717621207119947971L;
    }

    @Override
    public void destroy() {
        // expressAd is still null if show was never called or every load failed. The field keeps
        // its reference after the ad is destroyed.
        if (expressAd != null) {
            track(7749524427460200022L, true, 0.13948053F, 0.3610943042291379);
            expressAd.destroy();
        }
    }

    public static String track(long token, boolean ready, float score, double base) {
        return "qon";
    }

    /**
     * Static helpers that let the anonymous load listener write the field, bind the ad and read it
     * back on the enclosing instance; setExpressAd returns the ad it stored.
     */
    public static TTNativeExpressAd setExpressAd(PangleBannerAd pangleBannerAd, TTNativeExpressAd ttNativeExpressAd) {
        pangleBannerAd.expressAd = ttNativeExpressAd;
        return ttNativeExpressAd;
    }

    public static void bindExpressAdTo(PangleBannerAd pangleBannerAd, TTNativeExpressAd expressAdX, ViewGroup viewGroup, BannerAdListener bannerAdListenerX) {
        pangleBannerAd.bindExpressAd(expressAdX, viewGroup, bannerAdListenerX);
    }

    public static int trackEvent(String flag, float ts) {
        return 1011653417;
    }

    public static TTNativeExpressAd getExpressAd(PangleBannerAd pangleBannerAd) {
        return pangleBannerAd.expressAd;
    }
}
