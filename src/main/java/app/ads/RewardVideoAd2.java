/*
 * Loads and plays a rewarded video ad, using a cached ad from VideoAdManager when one is
 * available. load checks that the SDK is initialised and builds the report template, then either
 * shows the cached ad or calls scheduleAdClose and requests a new one. showAd attaches interaction
 * and download listeners and plays the ad on the UI thread. Closing the ad starts another loadAd
 * with no listener. packageNameOf and appNameOf share packageInfo and keep their first result for
 * reporting install events.
 */
package app.ads;

import adsession.VideoCacheManager;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import ads.FloatWindowHelper;
import ads.StringUtils2;
import ads.VideoAdManager;
import ads2.RewardVideoListener;
import app.ad2.RewardAdCallback;
import app.adinit.AdSdkManager;
import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.AdConfig;
import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.AdMetaInfo;
import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.AdReportBuilder;
import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.AdRequest;
import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.AppConfig;

/**
 * QFQRewardVideoAd
 */
public class RewardVideoAd2 extends VideoCacheManager implements RewardAdCallback {

    /**
     * Filled from the cache or from the load callback; showAd assumes it is non-null.
     */
    private TTRewardVideoAd rewardVideoAd;
    /**
     * Both are kept after the first lookup, so later downloads report the same names even for a
     * different file.
     */
    private String packageName, appName;
    /**
     * Fetched only while null, so a failed lookup is tried again on the next call.
     */
    private PackageInfo packageInfo;
    /**
     * Created only when the template setting getShowRewardVideoTips is "1"; otherwise it stays
     * null and every tips call is skipped.
     */
    private FloatWindowHelper tipsDialog;

    public RewardVideoAd2(AdRequest adRequest, AdMetaInfo sourceInfo, String slotId, Activity activity) {
        super(adRequest, sourceInfo, slotId, activity, true);
        this.packageName = null;
        this.appName = null;
        this.packageInfo = null;
    }

    @Override
    public void load(@NonNull AdapterListener listener) {
        // When the SDK is not initialised, the call fails with 2400 before any report template is
        // built.
        if (AdSdkManager.getInstance().getAdManager() == null) {
            listener.onError(2400, "sdk is uninitialized", getSourceInfo().getChannel(), getSlotId());
            return;
        }
        //流绑定
        this.reportTemplate = AdReportBuilder.create(adRequest, 4, getSourceInfo());
        //验证缓存
        rewardVideoAd = VideoAdManager.getInstance().pollRewardVideoAd(getSourceInfo());
        // A cached ad is shown at once, without the scheduleAdClose call made on the load path.
        if (rewardVideoAd!=null){
            //渲染开始
            showAd(listener);
        }else {
            //加载
            scheduleAdClose();
            // Type 4 matches the report template type used above.
            VideoAdManager.getInstance().loadAd(adRequest, getSourceInfo(), 4, new RewardVideoListener() {
                @Override
                public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                    rewardVideoAd = ad;
                    //渲染开始
                    showAd(listener);
                }

                @Override
                public void onRewardVideoAdError(int code, String message) {
                    // On a load error, adController is closed before the listener is told.
                    if (adController != null) {//业务回调
                        adController.onClose();
                    }
                    reportEvent("QFQRewardVideoAd", "onError", message);
                    listener.onError(2400, message, getSourceInfo().getChannel(), getSlotId());
                }
            });
        }
    }

    /**
     * 功能：激励广告-直接加载
     */
    @Override
    public void load(@NonNull AdapterListener listener, boolean isOld) {
        // isOld is ignored, so both overloads behave the same.
        load(listener);//直接加载
    }

    /**
     * 功能：激励广告-展示
     */
    private void showAd(@NonNull AdapterListener listener) {
        // A null config or a missing template means no tips window is used.
        AdConfig.AdConfigModel configModel = AdSdkManager.getInstance().getAdConfig();
        if (configModel != null) {
            AppConfig appConfig = configModel.getTemplate();
            //看视频浮窗处理
            if (appConfig != null && "1".equals(appConfig.getShowRewardVideoTips())) {
                tipsDialog = new FloatWindowHelper();
                tipsDialog.init(getActivity());
            }
        }
        //激励视频广告监听
        rewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

            @Override
            public void onAdShow() {
                reportEvent("QFQRewardVideoAd", "onAdShow", "");
                listener.onAdShow(null);
                // Showing the ad also closes adController and reports status type 4 for this
                // channel.
                if (adController != null) {
                    adController.onClose();
                }
                //流报告
                reportStatus(getSourceInfo().getChannel(), 4);
                if (tipsDialog != null) {
                    tipsDialog.showFloat();
                }
            }

            @Override
            public void onAdVideoBarClick() {
                reportEvent("QFQRewardVideoAd", "onAdVideoBarClick", "");
                listener.onAdVideoBarClick();
            }

            @Override
            public void onAdClose() {
                if (adController != null) {
                    adController.onClose();
                }
                reportEvent("QFQRewardVideoAd", "onAdClose", "");
                listener.onAdClose(null);
                //重新加载
                VideoAdManager.getInstance().loadAd(adRequest, getSourceInfo(), 4, null);
                if (tipsDialog != null)
                    tipsDialog.detach();
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                reportEvent("QFQRewardVideoAd", "onRewardVerify", rewardName);
                // The reward is forwarded only when verified; the amount and error fields are not
                // used, and only the name is reported.
                if (rewardVerify)
                    listener.onRewardVerify();//给与奖励
            }

            // Left empty, so rewards reach the listener only through onRewardVerify.
            @Override
            public void onRewardArrived(boolean b, int i, Bundle bundle) {
            }

            @Override
            public void onVideoComplete() {
                reportEvent("QFQRewardVideoAd", "onVideoComplete", "");
            }

            @Override
            public void onVideoError() {
                // A playback error fails with 2400 together with the channel and slot id, and
                // stops the tips window.
                if (adController != null) {
                    adController.onClose();
                }
                reportEvent("QFQRewardVideoAd", "onError", "填充成功，展示失败");
                listener.onError(2400, "填充成功，展示失败", getSourceInfo().getChannel(), getSlotId());
                if (tipsDialog != null)
                    tipsDialog.stop();
            }

            @Override
            public void onSkippedVideo() {
                reportEvent("QFQRewardVideoAd", "onSkippedVideo", "");
                // A skip destroys the tips window, while close only detaches it and an error only
                // stops it.
                listener.onSkippedVideo();
                if (tipsDialog != null)
                    tipsDialog.destroy();
            }

        });
        //应用下载监听
        rewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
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
                reportEvent("QFQRewardVideoAd", "onDownloadFailed", String.format("%s,%s", fileName, appName));
                // A download failure uses the two-argument onAdEvent, without channel and slot id,
                // even though the ad has already been shown.
                listener.onAdEvent(2400, "应用下载异常");
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                // Reports the file name, then the package name and app label taken from the
                // downloaded file.
                reportEvent("QFQRewardVideoAd", "onDownloadFinished", String.format("%s,%s,%s", fileName, packageNameOf(fileName), appNameOf(fileName, appName)));
                listener.onDownloadFinished();
            }

            @Override
            public void onInstalled(String fileName, String appName) {
                reportEvent("QFQRewardVideoAd", "onInstalled", String.format("%s,%s,%s", fileName, packageNameOf(fileName), appNameOf(fileName, appName)));
                listener.onInstalled();
            }
        });
        //激励视频广告展示
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // runOnUiThread runs this at once on the UI thread or posts it from another
                // thread; both listeners are attached before this point.
                rewardVideoAd.showRewardVideoAd(getActivity());

            }
        });
    }

    /**
     * 功能：获取包名
     */
    private String packageNameOf(String fileAd) {
        try {
            // Looked up only while the name is empty; if no package info is found it becomes "-",
            // but an exception leaves it unchanged, which can be null.
            if (StringUtils2.isEmpty(packageName)) {
                if (packageInfo == null)
                    packageInfo = StringUtils2.getPackageInfo(AdSdkManager.getInstance().getContext(), fileAd);
                if (packageInfo != null) {
                    packageName = packageInfo.packageName;
                }
                if (StringUtils2.isEmpty(packageName))
                    packageName = "-";
            }
        } catch (Exception e) {
        }
        return packageName;
    }

    /**
     * 功能：获取应用名字
     */
    private String appNameOf(String fileAd, String appNameDefault) {
        try {
            // Resolved only while empty, from the package's application label, falling back to the
            // name the SDK supplied.
            if (StringUtils2.isEmpty(appName)) {
                if (packageInfo == null)
                    packageInfo = StringUtils2.getPackageInfo(AdSdkManager.getInstance().getContext(), fileAd);
                if (packageInfo != null) {
                    PackageManager packageManager = AdSdkManager.getInstance().getContext().getPackageManager();
                    appName = String.valueOf(packageManager.getApplicationLabel(packageInfo.applicationInfo));
                }
                if (StringUtils2.isEmpty(appName)) {
                    appName = appNameDefault;
                }
            }
        } catch (Exception e) {
            // Any lookup failure also falls back to the SDK-supplied name.
            appName = appNameDefault;
        }
        return appName;
    }
}
