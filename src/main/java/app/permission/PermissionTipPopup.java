/*
 * Wraps a focusable PopupWindow built from an inflated tip layout, so callers can show a text tip
 * at the top of an anchor's window and later dismiss it. The constructor builds the whole window
 * up front. show and dismiss check the window's current showing state first, so a repeated call
 * does nothing.
 */
package app.permission;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.lang.ref.WeakReference;

import com.scan.scanassistant.R;

import vch.qqf.common.utils.QfqStringUtil;

public class PermissionTipPopup {

    public View contentView;
    private PopupWindow popupWindow;
    private WeakReference contextRef;
    private TextView tipView;

    public PermissionTipPopup(Context context, int width, int height) {
        contextRef = new WeakReference<>(context);
        contentView = LayoutInflater.from(context).inflate(R.layout.popup_permission_tip, null);
        popupWindow = new PopupWindow(contentView, width, height);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        tipView = contentView.findViewById(R.id.tv_tips);
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public void show(View anchor, String tipsText) {
        if (popupWindow == null) {
            return;
        }
        if (popupWindow.isShowing()) {
            return;
        }
        // When tipsText counts as empty for QfqStringUtil, the text already in the view is kept,
        // for example from an earlier show.
        if (!QfqStringUtil.isStringEmpty(tipsText) && tipView != null) {
            tipView.setText(tipsText);
        }

        popupWindow.setBackgroundDrawable(null);
        // showAtLocation uses anchor only to find its window; Gravity.TOP with zero offsets places
        // the popup at the top of that window, not next to anchor.
        popupWindow.showAtLocation(anchor, Gravity.TOP, 0, 0);
    }

    public void dismiss() {
        if (popupWindow == null) {
            return;
        }
        if (!popupWindow.isShowing()) {
            return;
        }
        popupWindow.dismiss();
    }

}
