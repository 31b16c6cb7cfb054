/*
 * Base for ad pages. showAd builds a feed ad from adLoadParams and adSlot, starts the subclass
 * countdown and shows the ad in the given container. Subclasses supply the countdown, view
 * binding, cleanup and the hook run after show or failure. Ad events and page closing go through
 * the NotificationManager2 singleton, keyed by adId, so registerFinishListener and closeAndFinish
 * expect the same adId. onDestroy cancels skipTimer and destroys feedAd, whichever of them exists.
 */
package com.adsdk.core.module.activity.base;

import android.os.CountDownTimer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scan.scanassistant.R;
import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.AdMetaInfo;
import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.AdRequest;
import com.velnelin.sdk.core.data.model.AdInfo;

import app.ads2.AdProviderFactory;
import ads.JsonUtil;

import app.ad2.BannerAdCallback;

import app.ads2.NotificationManager2;

/**
 * 广告页面基类，封装广告展示的通用逻辑
 */
public abstract class BaseAdActivity extends OrientationFixActivity {

    // 广告相关
    public AdMetaInfo adSlot;
    public int pageIndex;
    
    // UI组件
    public ImageView adImage;
    public TextView countdownText;
    
    // 状态标记
    public boolean isPaused;
    /**
     * Read only in showAd: a null config or noCache == 0 means the ad is shown with the cache flag
     * set to true.
     */
    public AdInfo adCacheConfig;                      // 广告信息配置
    public ImageView closeIcon;
    /**
     * A blank adId turns handleAdEvent into a no-op, and adId also forms the key of the finish
     * listener entry.
     */
    public String adId;            // 广告ID
    public String adTag;

    // 倒计时
    public CountDownTimer skipTimer;            // 倒计时定时器
    public ImageView logoImage;
    public RelativeLayout adContainer;
    public ImageView iconImage;
    /**
     * Set by showAd and left null when the factory returns no ad; onDestroy destroys it only when
     * present.
     */
    public BannerAdCallback feedAd;             // 广告实例
    public AdRequest adLoadParams;      // 广告加载参数
    /**
     * Set only by the show callback in this class and never cleared here.
     */
    public boolean isAdShown = false;  // 广告是否已展示
    public boolean isAdClicked = false;// 广告是否已点击
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        
        // 取消倒计时
        if (skipTimer != null) {
            skipTimer.cancel();
        }
        
        // 销毁广告
        if (feedAd != null) {
            feedAd.destroy();
        }
    }
    /**
     * 处理广告事件
     * triggerad、close、inherit 事件在更新后会关闭页面
     */
    public void handleAdEvent(String event) {
        // A blank event or adId, as judged by JsonUtil.isBlank, is dropped, so nothing is reported
        // without an ad id.
        if (JsonUtil.isBlank(event) || JsonUtil.isBlank(adId)) {
            return;
        }
        
        // Every non-blank event is recorded under adId. The three listed events also close the
        // page: "close" is recorded and then runs closeAndFinish, while any other string is only
        // recorded.
        if (event.equals("triggerad") || event.equals("close") || event.equals("inherit")) {
            NotificationManager2.getInstance().updateEntry(adId, event);
            closeAndFinish();
        } else {
            NotificationManager2.getInstance().updateEntry(adId, event);
        }
    }
    
    /**
     * 关闭并退出页面
     */
    public void closeAndFinish() {
        // Subclass cleanup runs before the listener entry is removed and the activity finishes.
        // The removal key must match the one registerFinishListener built, so adId should not
        // change between the two calls.
        releaseResources();
        
        NotificationManager2.getInstance().removeEntry(
                "notification_popwindow_finish" + adId);
        
        finish();
        // The fade pair replaces the default transition and is applied right after finish, so it
        // covers this exit.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }
    
    /**
     * 注册关闭监听器
     */
    public void registerFinishListener() {
        // Any action posted to this entry closes the page, whatever its value. Call this after
        // adId is set, since the key is built at registration.
        NotificationManager2.getInstance().addEntry(
                "notification_popwindow_finish" + adId,
                new NotificationManager2.Callback() {
                    @Override
                    public void onResult(String action) {
                        closeAndFinish();
                    }
                });
    }
    
    /**
     * 显示广告
     */
    public void showAd(RelativeLayout container) {
        // 创建广告实例
        feedAd = AdProviderFactory.buildFeedAd(adLoadParams, adSlot, this);

        // When the factory yields no ad, neither the countdown nor the show call happens and the
        // failure hook runs instead.
        if (feedAd != null) {
            // 开始倒计时
            startCountdown();

            // 启动广告
            boolean useCache = adCacheConfig == null || adCacheConfig.noCache == 0;
            // useCache is true when there is no cache config or its noCache is 0; for example,
            // noCache 1 turns it false.
            feedAd.show(container, new BannerAdCallback.AdViewListener() {
                @Override
                public void onAdShow() {
                    // 广告展示成功
                    isAdShown = true;
                    // The show path calls the same subclass hook as the error path, as that hook's
                    // contract states; subclasses can read isAdShown to tell the two apart.
                    onAdFailed();
                }
                
                @Override
                public void onAdClicked() {
                    isAdClicked = true;
                    // 清除广告容器
                    if (container != null) {
                        // A click removes every view from the container the ad was shown in; a
                        // null container is skipped.
                        container.removeAllViews();
                    }
                }
                
                @Override
                public void onError(int code, String msg) {
                    // 广告加载失败，子类处理
                    onAdFailed();
                }
            }, useCache);
            
        } else {
            // 广告实例创建失败，子类处理
            onAdFailed();
        }
        // Runs in both branches, so view binding happens whether the ad was shown, failed or was
        // never built.
        bindViews();
    }
    
    /**
     * 开始倒计时（子类实现）
     */
    public abstract void startCountdown();

    /**
     * 绑定视图组件（子类实现）
     */
    public abstract void bindViews();

    /**
     * 释放资源（子类实现）
     */
    public abstract void releaseResources();

    /**
     * 广告展示后或加载失败时的处理（子类实现）
     */
    public abstract void onAdFailed();
    
}
