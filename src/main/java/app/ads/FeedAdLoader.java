/*
 * Loads one feed ad through the ad SDK and shows it in a container supplied by the caller,
 * reporting results to an AdViewListener and to the inherited report methods. show() creates the
 * SDK native loader on first use and rebuilds the report template. It then picks a path by the
 * source info's render type. Type 0 self-renders: it inflates one of three layouts chosen by the
 * ad's image mode and binds it with showAdView. Type 1 requests a template ad that the SDK renders
 * and that is placed in the container on render success, after a delay when the container's tag
 * asks for one. buildAdSlot serves both paths, and destroy() releases a loaded template ad.
 */
package app.ads;

import adsession.VideoCacheManager;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.ad2.BannerAdCallback;
import app.ads2.CountdownTimer;
import app.adinit.AdSdkManager;
import app.feed.ImageLoader;
import ads.ScreenUtils2;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import com.scan.scanassistant.R;
import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.AdMetaInfo;
import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.AdReportBuilder;
import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.AdRequest;
import com.app.sdk.ad.custom.model.AdContainerTag;

import java.util.ArrayList;
import java.util.List;

public class FeedAdLoader extends VideoCacheManager implements BannerAdCallback {

    /**
     * Created on the first show and reused by later calls on this instance.
     */
    private TTAdNative adNative;
    /**
     * Holds the latest template ad so destroy() can release it; each new template load overwrites
     * it.
     */
    private TTNativeExpressAd expressAd;
    /**
     * Holds the latest self-rendered ad; each successful self-render load overwrites it.
     */
    private TTFeedAd feedAd;
    /**
     * Posts the delayed display of a rendered template ad when the container's tag carries a
     * delay.
     */
    private CountdownTimer handler;

    /**
     * Compared against the feed ad's getImageMode() to choose a layout; modes 2 and 3 share the
     * large-picture layout.
     */
    private static final int IMAGE_MODE_LARGE_PIC = 2;// 大图
    private static final int IMAGE_MODE_LARGE_PIC_ALT = 3;// 大图
    private static final int IMAGE_MODE_GROUP_PIC = 4;// 组图
    private static final int IMAGE_MODE_LARGE_VIDEO = 5;// 大视频

    /**
     * Creates the timer used later for delayed template display.
     */
    public FeedAdLoader(AdRequest request, AdMetaInfo sourceInfo, Activity activity) {
        super(request, sourceInfo, activity, false);
        handler = new CountdownTimer();
    }

    @Override
    public void show(ViewGroup container, @NonNull AdViewListener listener) {
        // Fails at once with code 2000 when the SDK manager has no ad manager, because
        // createAdNative below needs it.
        if (AdSdkManager.getInstance().getAdManager() == null) {
            listener.onError(2000, "广告平台出错");
            return;
        }
        if (adNative == null) {
            adNative = AdSdkManager.getInstance().getAdManager().createAdNative(getActivity());
        }

        // Rebuilt on every call from the current request and source info, before either load path
        // starts.
        reportTemplate = AdReportBuilder.create(adRequest, 0, getSourceInfo());
        // Render type 0 selects self rendering and 1 selects template rendering; any other value
        // starts no load and calls no listener method.
        if (getSourceInfo().getRenderType() == 0) {
            loadFeedAd(container, listener);
        } else if (getSourceInfo().getRenderType() == 1) {// 模板渲染，可处理组图，大图，大视频
            loadExpressAd(container, listener);
        }
    }

    @Override
    public void show(ViewGroup container, @NonNull AdViewListener listener, boolean lazy) {
        show(container, listener);
    }

    @Override
    public void destroy() {
        // Does nothing if no template ad has been loaded yet.
        if (expressAd != null) {
            expressAd.destroy();
        }
    }

    /**
     * 自由渲染
     */
    private void loadFeedAd(ViewGroup container, AdViewListener listener) {
        // Requests a single ad; on an SDK error the SDK's own code and message go to the listener,
        // while the template path reports 2000 instead.
        adNative.loadFeedAd(buildAdSlot(adRequest, getSourceInfo().getAdId()), new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                reportEvent("QFQFeedAd", "onError", message);
                listener.onError(code, message);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> list) {
                // Only the first ad is used; a null or empty list is reported as an error with
                // code 2000.
                if (list != null && list.size() > 0) {
                    feedAd = list.get(0);
                    int imageMode = feedAd.getImageMode();//获取广告类型
                    // Each case inflates its own layout into the container, fills in title,
                    // description and logo, and binds the view through showAdView; modes not
                    // listed add no view and call no listener method.
                    switch (imageMode) {
                        case IMAGE_MODE_LARGE_PIC:// 大图
                        case IMAGE_MODE_LARGE_PIC_ALT:// 大图
                            View view = LayoutInflater.from(getActivity()).inflate(R.layout.qfq_listitem_ad_large_pic, null);
                            TextView tvTitle = view.findViewById(R.id.tv_listitem_ad_title);
                            TextView tvDesc = view.findViewById(R.id.tv_listitem_ad_desc);

                            ImageView imagePic = view.findViewById(R.id.iv_listitem_image);
                            ImageView imgLogo = view.findViewById(R.id.adDefaultIcon);

                            // Sizes the image slot before its picture arrives, so the slot keeps a
                            // 1.78 aspect ratio at the requested ad width.
                            applyHeightRatio(imagePic);
                            container.addView(view);

                            tvTitle.setText(feedAd.getTitle());
                            tvDesc.setText(feedAd.getDescription());
                            imgLogo.setImageBitmap(feedAd.getAdLogo());

                            // Only the first image is shown, and only when the SDK marks it valid.
                            if (feedAd.getImageList() != null && !feedAd.getImageList().isEmpty()) {
                                TTImage image = feedAd.getImageList().get(0);
                                if (image != null && image.isValid()) {
                                    ImageLoader.loadUrl(getActivity(), image.getImageUrl(), imagePic);
                                }
                            }
                            showAdView(view, feedAd, listener);
                            break;
                        // 组图
                        case IMAGE_MODE_GROUP_PIC:
                            View view2 = LayoutInflater.from(getActivity()).inflate(R.layout.qfq_listitem_ad_group_pic, null);
                            container.addView(view2);
                            TextView tvTitle2 = view2.findViewById(R.id.tv_listitem_ad_title);
                            TextView tvDesc2 = view2.findViewById(R.id.tv_listitem_ad_desc);

                            ImageView image1 = view2.findViewById(R.id.iv_listitem_image1);
                            ImageView image2 = view2.findViewById(R.id.iv_listitem_image2);
                            ImageView image3 = view2.findViewById(R.id.iv_listitem_image3);
                            ImageView imgLogo2 = view2.findViewById(R.id.adDefaultIcon);
                            LinearLayout groupLayout = view2.findViewById(R.id.layout_image_group);

                            tvTitle2.setText(feedAd.getTitle());
                            tvDesc2.setText(feedAd.getDescription());
                            imgLogo2.setImageBitmap(feedAd.getAdLogo());

                            // With fewer than three images all three slots stay empty, but the
                            // view is still added and bound.
                            if (feedAd.getImageList() != null && feedAd.getImageList().size() >= 3) {
                                TTImage img1 = feedAd.getImageList().get(0);
                                TTImage img2 = feedAd.getImageList().get(1);
                                TTImage img3 = feedAd.getImageList().get(2);
                                if (img1 != null && img1.isValid()) {
                                    ImageLoader.loadUrl(getActivity(), img1.getImageUrl(), image1);
                                }
                                if (img2 != null && img2.isValid()) {
                                    ImageLoader.loadUrl(getActivity(), img2.getImageUrl(), image2);
                                }
                                if (img3 != null && img3.isValid()) {
                                    ImageLoader.loadUrl(getActivity(), img3.getImageUrl(), image3);
                                }
                            }
                            // The ratio is applied to the whole image row, not to each image.
                            applyHeightRatio(groupLayout);
                            showAdView(view2, feedAd, listener);
                            break;
                        case IMAGE_MODE_LARGE_VIDEO:// 大视频
                            View view3 = LayoutInflater.from(getActivity()).inflate(R.layout.qfq_listitem_ad_large_video, null);
                            TextView tvTitle3 = view3.findViewById(R.id.tv_listitem_ad_title);
                            TextView tvDesc3 = view3.findViewById(R.id.tv_listitem_ad_desc);
                            ImageView imgLogo3 = view3.findViewById(R.id.adDefaultIcon);

                            FrameLayout videoCover = view3.findViewById(R.id.iv_listitem_video);

                            applyHeightRatio(videoCover);
                            container.addView(view3);

                            tvTitle3.setText(feedAd.getTitle());
                            tvDesc3.setText(feedAd.getDescription());

                            imgLogo3.setImageBitmap(feedAd.getAdLogo());

                            // Video events are only reported here; none reach the listener, which
                            // learns of display and clicks through showAdView.
                            feedAd.setVideoAdListener(new TTFeedAd.VideoAdListener() {
                                @Override
                                public void onVideoLoad(TTFeedAd ad) {
                                    reportEvent("QFQFeedAd", "onVideoLoad", "");
                                }

                                @Override
                                public void onVideoError(int errorCode, int extraCode) {
                                    // A playback error is logged under the same onError event name
                                    // that a failed load uses.
                                    reportEvent("QFQFeedAd", "onError", "填充成功，展示失败");
                                }

                                @Override
                                public void onVideoAdStartPlay(TTFeedAd ad) {
                                    reportEvent("QFQFeedAd", "onVideoAdStartPlay", "");
                                }

                                @Override
                                public void onVideoAdPaused(TTFeedAd ad){
                                    reportEvent("QFQFeedAd", "onVideoAdPaused", "");
                                }

                                @Override
                                public void onVideoAdContinuePlay(TTFeedAd ad) {
                                    reportEvent("QFQFeedAd", "onVideoAdContinuePlay", "");
                                }

                                @Override
                                public void onProgressUpdate(long current, long duration) {}

                                @Override
                                public void onVideoAdComplete(TTFeedAd ad) {
                                    reportEvent("QFQFeedAd", "onVideoAdComplete", "");
                                }
                            });

                            // The SDK supplies the video view. It is attached only when it has no
                            // parent, because Android's addView throws if a child already has one.
                            // The cover is cleared first so that only this video remains in it.
                            View admobView = feedAd.getAdView();
                            if (admobView != null && admobView.getParent() == null) {
                                videoCover.removeAllViews();
                                videoCover.addView(admobView);
                            }
                            showAdView(view3, feedAd, listener);
                            break;
                        // 其他广告类型
                       default:
                            break;
                    }
                } else {
                    reportEvent("QFQFeedAd", "onError", "解析错误");
                    listener.onError(2000, "信息流异常");
                }
            }
        });
    }

    /**
     * 等比调整View的高度
     */
    private void applyHeightRatio(View view) {
        // The view must already have layout params, as views inside an inflated layout do. For
        // example, an ad width of 1080 px gives a height of 1080 / 1.78 = 606.7, truncated to 606.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = adRequest.getAdWidth();
        params.height = (int) (params.width / 1.78);
        view.setLayoutParams(params);
    }

    /**
     * 模板渲染
     */
    private void loadExpressAd(ViewGroup container, AdViewListener listener) {
        // Every failure on this path reaches the listener as code 2000, whatever code the SDK
        // gives.
        adNative.loadNativeExpressAd(buildAdSlot(adRequest, getSourceInfo().getAdId()), new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                reportEvent("QFQFeedAd", "onError", message);
                listener.onError(2000, "信息流异常");
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                if (list != null && list.size() > 0) {
                    expressAd = list.get(0);
                    // The dislike callback needs an Activity, so it is set only when the
                    // container's context is one; choosing a dislike reason clears the container.
                    Context context = container.getContext();
                    if (context instanceof Activity) {
                        expressAd.setDislikeCallback((Activity) context, new TTAdDislike.DislikeInteractionCallback() {
                            @Override
                            public void onShow() {
                            }

                            @Override
                            public void onSelected(int position, String value, boolean enforce) {
                                // 移除广告
                                container.removeAllViews();
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
                    }

                    expressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                        @Override
                        public void onAdClicked(View view, int type) {
                            reportEvent("QFQFeedAd", "onAdClicked", "");
                            listener.onAdClicked();
                        }

                        @Override
                        public void onAdShow(View view, int i) {

                        }

                        @Override
                        public void onRenderSuccess(View view, float width, float height) {
                            // The container's tag must be null or an AdContainerTag, or this cast
                            // throws. With a tag, display waits delay seconds; for example, a
                            // delay of 3 posts after 3000 ms.
                            AdContainerTag customAd = (AdContainerTag) container.getTag();
                            if (customAd != null) {
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The work is moved to the UI thread with runOnUiThread,
                                        // so the view changes run there whatever thread the timer
                                        // uses.
                                        getActivity().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // Clearing first leaves the container holding only
                                                // the rendered ad view.
                                                container.removeAllViews();
                                                container.addView(view);
                                                reportEvent("QFQFeedAd", "onAdShow", "");
                                                listener.onAdShow();
                                                reportStatus(getSourceInfo().getChannel(), 0);
                                            }
                                        });
                                    }
                                }, customAd.delay * 1000L);
                            } else {
                                // With no tag, the same steps run at once on the render callback.
                                container.removeAllViews();
                                container.addView(view);
                                reportEvent("QFQFeedAd", "onAdShow", "");
                                listener.onAdShow();
                                reportStatus(getSourceInfo().getChannel(), 0);
                            }
                        }

                        @Override
                        public void onRenderFail(View view, String message, int code) {
                            // The SDK's render message and code are only logged; the listener gets
                            // the fixed code 2000.
                            reportEvent("QFQFeedAd", "onRenderFail", "填充成功，展示失败");
                            listener.onError(2000, "信息流异常");
                        }
                    });

                    // 下载类广告
                    if (expressAd.getInteractionType() == 4) {
                        // The progress callbacks are empty; finished, failed and installed events
                        // are reported with fileName and appName joined by a comma.
                        expressAd.setDownloadListener(new TTAppDownloadListener() {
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
                            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                                reportEvent("QFQFeedAd", "onDownloadFinished", String.format("%s,%s", fileName, appName));
                            }

                            @Override
                            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                                reportEvent("QFQFeedAd", "onDownloadFailed", String.format("%s,%s", fileName, appName));
                            }

                            @Override
                            public void onInstalled(String fileName, String appName) {
                                reportEvent("QFQFeedAd", "onInstalled", String.format("%s,%s", fileName, appName));
                            }
                        });
                    }
                    // Called only after every listener is attached; the result arrives in
                    // onRenderSuccess or onRenderFail.
                    expressAd.render();
                } else {
                    // A null or empty template list is treated like a load error, with code 2000.
                    reportEvent("QFQFeedAd", "onError", "信息流异常");
                    listener.onError(2000, "信息流异常");
                }
            }
        });
    }

    private AdSlot buildAdSlot(AdRequest request, String adId) {
        // Both paths ask for one ad with an accepted image size of 640x320 and deep links enabled.
        AdSlot.Builder adSlotBuilder = new AdSlot.Builder()
                .setCodeId(adId)
                .setAdCount(1)
                .setImageAcceptedSize(640 ,320)
                .setSupportDeepLink(true);
        if (getSourceInfo().getRenderType() == 1) {
            // Template rendering also passes the express view size in dp: the requested width in
            // pixels is converted with pxToDp, and the height is passed as 0.
            adSlotBuilder.setExpressViewAcceptedSize(ScreenUtils2.pxToDp(getActivity(), request.getAdWidth()), 0);
        }
        return adSlotBuilder.build();
    }

    /**
     * 绑定View和TTNativeAd，控制广告的点击和展示
     *
     * @param adView 为自渲染View
     * @param ad     广告对象
     */
    private void showAdView(View adView, TTNativeAd ad, AdViewListener listener) {
        // The whole ad view is the only entry and is passed as both the click list and the
        // creative-click list.
        List<View> clickViews = new ArrayList<>();
        clickViews.add(adView);

        // adView must be a ViewGroup or this cast throws; callers pass the root views of the
        // inflated ad layouts.
        ad.registerViewForInteraction((ViewGroup) adView, clickViews, clickViews, new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                // A click is forwarded to the listener only when the SDK supplies a non-null ad;
                // creative clicks below are reported but not forwarded.
                if (ad != null) {
                    reportEvent("QFQFeedAd", "onAdClicked", "");
                    listener.onAdClicked();
                }
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                reportEvent("QFQFeedAd", "onAdCreativeClick", "");
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                // The SDK signals display here, not when the view is added, and status 0 is
                // reported for the source's channel, as the template path does on render success.
                reportEvent("QFQFeedAd", "onAdShow", "");
                listener.onAdShow();
                reportStatus(getSourceInfo().getChannel(), 0);
            }
        });

        // 下载类广告
        if (ad.getInteractionType() == 4) {
            // Only ads with interaction type 4 are given the Activity; all other types skip this
            // step.
            ad.setActivityForDownloadApp(getActivity());
        }
    }

}
