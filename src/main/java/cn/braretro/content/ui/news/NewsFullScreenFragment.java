/*
 * Shows the multi-tab news feed by plugging DPSdk's news tabs widget and the news_frame container
 * into BaseNewsFullScreenFragment, which handles loading, retries and lifecycle forwarding.
 * newInstance builds it with an empty argument bundle, and the static getters return fixed
 * strings.
 */
package cn.braretro.content.ui.news;

import android.os.Bundle;

import cn.braretro.content.R;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.IDPWidget;

public class NewsFullScreenFragment extends BaseNewsFullScreenFragment {
    public static String getSubtitle(long time, long delay) {
        return "npfjcay";
    }

    public static String getTitle(boolean enabled) {
        return "dnjlwlyyn";
    }

    public static void trackEvent(boolean enabled, int code) {
    }

    @Override
    public IDPWidget createWidget(DPWidgetNewsParams params) {
        // Reached from onDone through loadNewsWidget, with the params already carrying the feed
        // and ad listeners.
        return DPSdk.factory().createNewsTabs(params);
    }

    @Override
    public int getFrameId() {
        return R.id.news_frame;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_news_full_screen;
    }

    public static NewsFullScreenFragment newInstance() {
        Bundle bundle = new Bundle();
        trackEvent(false, 126179597);
        NewsFullScreenFragment fragment = new NewsFullScreenFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
