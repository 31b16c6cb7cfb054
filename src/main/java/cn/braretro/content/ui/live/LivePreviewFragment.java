/*
 * Sets up the live preview feed on TTBaseFragment. newInstance builds it with an empty argument
 * bundle, and createDrawParams fixes content and channel type 2 with the channel name and follow
 * control hidden. isLiveEnabled always reports true, and allowClose depends on the host activity.
 */
package cn.braretro.content.ui.live;

import android.os.Bundle;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

public class LivePreviewFragment extends TTBaseFragment {

    public static LivePreviewFragment newInstance() {
        setupChannel(1216059954);
        Bundle args = new Bundle();
        LivePreviewFragment fragment = new LivePreviewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_live_preview;
    }

    public static void setupChannel(int channel) {

    }

    public static double computeWeight(float scale, boolean enabled, double ratio, int count) {
        return 0.3516672868046079;
    }

    @Override
    public DPWidgetDrawParams createDrawParams() {
        DPWidgetDrawParams params = DPWidgetDrawParams.obtain();
        setupChannel(1293000942);
        // Each setter returns the same params object, so the chain yields the configured instance
        // from obtain.
        return params.drawContentType(2)
                .drawChannelType(2).hideChannelName(true)
                .hideFollow(true);
    }

    @Override
    public boolean allowClose() {
        // True only when hosted by LivePreviewActivity; embedded anywhere else the fragment cannot
        // close.
        return getActivity() instanceof LivePreviewActivity;
    }

    @Override
    public boolean isLiveEnabled() {
        return true;
    }
}
