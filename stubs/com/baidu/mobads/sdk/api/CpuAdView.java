// Stand-in for the Baidu content-union SDK (com.baidu.mobads.sdk, not served): the content feed view. requestData()
// fills it with a placeholder (the word "Ad") and reports the ad impression once it is on screen, or reports
// loadDataError on the main looper for an empty app id or with the no-fill switch on.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

import standin.ads.StandInAds;

public class CpuAdView extends FrameLayout {

    public interface CpuAdViewInternalStatusListener {
        void loadDataError(String msg);

        void onAdClick();

        void onAdImpression(String impressionAdNums);

        void onContentClick();

        void onContentImpression(String impressionContentNums);

        void onExitLp();

        void onLpContentStatus(Map<String, Object> data);
    }

    private final String appSid;
    private final int channelId;
    private final CPUWebAdRequestParam param;
    private final CpuAdViewInternalStatusListener listener;
    private int impressions;

    public CpuAdView(Context context, String appSid, int channelId, CPUWebAdRequestParam param,
                     CpuAdViewInternalStatusListener listener) {
        super(context);
        this.appSid = appSid;
        this.channelId = channelId;
        this.param = param;
        this.listener = listener;
    }

    public void requestData() {
        StandInAds.post(() -> {
            if (StandInAds.noFill || appSid == null || appSid.isEmpty()) {
                if (listener != null) {
                    listener.loadDataError(appSid == null || appSid.isEmpty() ? "appsid is empty" : StandInAds.NO_FILL_MESSAGE);
                }
                return;
            }
            View ad = StandInAds.placeholder(getContext());
            ad.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onAdClick();
                    Map<String, Object> status = new HashMap<>();
                    status.put("type", "ad");
                    status.put("act", "click");
                    listener.onLpContentStatus(status);
                }
            });
            removeAllViews();
            addView(ad, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            if (isAttachedToWindow()) {
                reportImpression();
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getChildCount() > 0) {
            reportImpression();
        }
    }

    private void reportImpression() {
        if (impressions > 0) {
            return;
        }
        impressions++;
        if (listener != null) {
            listener.onContentImpression("1");
            listener.onAdImpression(String.valueOf(impressions));
        }
    }

    public int getChannelId() {
        return channelId;
    }

    public CPUWebAdRequestParam getRequestParam() {
        return param;
    }
}
