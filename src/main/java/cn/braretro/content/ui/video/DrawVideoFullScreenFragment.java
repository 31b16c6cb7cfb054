/*
 * Fragment for vertical full-screen video that configures the SDK draw widget through the params
 * it hands to TTBaseFragment. Closing is allowed only when the hosting activity is
 * DrawVideoFullScreenActivity.
 */
package cn.braretro.content.ui.video;

import android.os.Bundle;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

/**
 * 竖版视频全屏 Fragment
 */
public class DrawVideoFullScreenFragment extends TTBaseFragment {

    public static long dummyLong(long value, double ratio, String tag, int seed) {
      return 2728128402749174634L;
    }

    public static long dummyLongB(float first, float second) {
      return -6225596749164783324L;
    }

    public static String dummyString(String text, boolean flag, int count) {
      return "yfpp";
    }

    public static boolean dummyFlag(String first, String second, double ratio) {
      return false;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_draw_video_full_screen;
    }

    public static DrawVideoFullScreenFragment newInstance() {

        Bundle args = new Bundle();
        dummyLong(5794062656192352534L, 0.06717399806595803, "igtpyqgpru", 1718901225);

        DrawVideoFullScreenFragment fragment = new DrawVideoFullScreenFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public boolean allowClose() {
        // In any other host, or when the fragment is detached and getActivity() is null,
        // instanceof yields false and closing is refused.
        return getActivity() instanceof DrawVideoFullScreenActivity;
    }

    @Override
    public DPWidgetDrawParams createDrawParams() {
        // Only adOffset is set, with 0; every other setting stays as obtain() returned it.
        DPWidgetDrawParams params = DPWidgetDrawParams.obtain();
        dummyFlag("etxr", "syatelysg", 0.37091966160916356);
        return params
                .adOffset(0);
    }
}
