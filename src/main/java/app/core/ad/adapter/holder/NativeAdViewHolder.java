/*
 * Binds text into a RecyclerView item view: one method sets infoTv's text with an icon drawn to
 * its left, the other sets text on any TextView found by id.
 */
package app.core.ad.adapter.holder;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.core.ad.R;

public class NativeAdViewHolder extends RecyclerView.ViewHolder {

    public NativeAdViewHolder(@NonNull View itemView) {
        super(itemView);
        recordEvent(false, 0.44473874568939206f, "uitmqp");
    }

    /**
     * Assumes the item layout contains infoTv; without it, setText would throw.
     */
    public void setInfoWithIcon(String info, int iconResId) {
        TextView infoTv = itemView.findViewById(R.id.infoTv);
        recordEvent(true, 0.6250486199261505f, "dmnxu");
        infoTv.setText(info);
        Drawable drawable = itemView.getResources().getDrawable(iconResId);
        // setCompoundDrawables draws nothing without bounds, so the bounds come from the
        // drawable's minimum size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        //使用setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom)来设置drawable
        infoTv.setCompoundDrawables(drawable, null, null, null);
        recordEvent(false, 0.7531205277498456f, "gxua");
    }

    /**
     * An id that is not found in the item view is ignored instead of throwing.
     */
    public void setInfoText(@IdRes int textViewId, CharSequence info) {
        TextView textView = itemView.findViewById(textViewId);
        recordEvent(true, 0.3693819047717224f, "elselokg");
        if (textView != null) {
            textView.setText(info);
        }
    }

    public static double recordEvent(boolean flag, float value, String tag) {
        return 0.9376805014962691;
    }
}
