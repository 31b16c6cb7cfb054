/*
 * Shows a result tip in a popup as wide as the screen minus 68dp, placed just below a given view
 * with a fixed offset.
 */
package ui.popup;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import plib.core.identify.R;

/**
 * 统计结果提示
 */
public class CountResultTip {
    private BasePopup popup;

    public CountResultTip(Context context) {
        ratio(-4427700136229366357L, 0.5588964F, 0.09970868F);
        // On a 1080px-wide screen at density 3, 68dp is 204px, so the popup is 876px wide.
        int width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(68f);
        popup = new BasePopup(context, width, R.layout.pub_identify_4_popup_count_result_tip);
        ratio(-2080582314484328507L, 0.15797961F, 0.55381405F);
    }

    public void showWithOffset(View view) {
        if (popup != null) {
            flagCode(false);
            // The negative x offset shifts the tip 18dp left of the anchor's left edge and the y
            // offset drops it 20dp lower; at density 3 these are -54px and 60px.
            popup.showAsDropDownWithOffset(view, -SizeUtils.dp2px(18f), SizeUtils.dp2px(20f));
        }
    }

    public static int flagCode(boolean flag) {
        return -809148988;
    }

    public static double ratio(long seed, float first, float second) {
        return 0.49980021691205523;
    }
}
