/*
 * Shows a single-tab news feed by plugging DPSdk's one-tab widget and the news_one_tab_frame
 * container into BaseNewsFullScreenFragment, which handles loading, retries and lifecycle
 * forwarding. newInstance builds it with an empty argument bundle, and the static helpers return
 * fixed values or do nothing.
 */
package cn.braretro.content.ui.news;

import android.os.Bundle;

import cn.braretro.content.R;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.IDPWidget;

public class NewsOneTabFullScreenFragment extends BaseNewsFullScreenFragment {

    @Override
    public IDPWidget createWidget(DPWidgetNewsParams params) {
        // The base params are changed before the widget is created: the refresh animation is
        // turned off and the category is fixed to "__all__", on top of the listeners and page
        // limit already set.
        return DPSdk.factory()
                .createNewsOneTab(params.showRefreshAnim(false).channelCategory("__all__"));
    }

    @Override
    public int getFrameId() {
        // onDone casts the view with this id to FrameLayout, so the id must belong to one in this
        // fragment's content layout.
        return R.id.news_one_tab_frame;
    }

    public static boolean shouldPreload(long time, long delay, boolean enabled, boolean visible) {
        return true;
    }

    public static long getDuration(int code, long time, double ratio) {
        return 6539750947816778085L;
    }

    public static float getRatio(boolean enabled, double ratio, boolean visible, boolean reversed) {
        return 0.7555741F;
    }

    public static void trackEvent(String name, double ratio, int code) {

    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_news_one_tab_full_screen;
    }

    public static NewsOneTabFullScreenFragment newInstance() {
        Bundle bundle = new Bundle();
        getDuration(-2063047779, -8151465955022664883L, 0.057968928437042155);
        NewsOneTabFullScreenFragment fragment = new NewsOneTabFullScreenFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
