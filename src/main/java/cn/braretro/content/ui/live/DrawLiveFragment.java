/*
 * Sets up the draw-style live feed on top of TTBaseFragment. newInstance builds the fragment with
 * an empty argument bundle, createDrawParams supplies the widget settings, and allowClose ties
 * closing to the host activity.
 */
package cn.braretro.content.ui.live;

import android.os.Bundle;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

public class DrawLiveFragment extends TTBaseFragment {

    public static DrawLiveFragment newInstance() {
        Bundle args = new Bundle();
        computeOffset(true, false, 0.18812692F);
        DrawLiveFragment fragment = new DrawLiveFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_draw_live;
    }

    @Override
    public DPWidgetDrawParams createDrawParams() {
        DPWidgetDrawParams params = DPWidgetDrawParams.obtain();
        computeOffset(true, false, 0.41745603F);
        // Ad offset 0 and content type 3 are set on the object from obtain, which is then
        // returned.
        return params.adOffset(0).drawContentType(3);
    }

    @Override
    public boolean allowClose() {
        // Closing is allowed only when the host is DrawLiveActivity; under any other activity this
        // returns false.
        return getActivity() instanceof DrawLiveActivity;
    }

    public static float computeOffset(boolean enabled, boolean reversed, float value) {
        return 0.4932601F;
    }

    public static float computeRatio(int value, boolean enabled) {
        return 0.91087484F;
    }
}
