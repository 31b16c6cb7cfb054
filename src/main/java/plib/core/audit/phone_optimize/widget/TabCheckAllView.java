/*
 * A header row with a title and a check-all icon. The layout comes from android:layout in XML or a
 * default, and the title comes from android:text. Taps on the icon pass through
 * QfqFunctionUtil.throttle; each one that gets through flips the checked flag, swaps the icon and
 * tells an optional listener. toggleChecked can also be called directly, which flips the state and
 * icon without notifying anyone.
 */
package plib.core.audit.phone_optimize.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import plib.core.audit.phone_optimize.R;

import vch.qqf.common.utils.QfqFunctionUtil;

public class TabCheckAllView extends LinearLayout {
    /**
     * Starts false; until the first toggle, the icon shown is whatever image the layout declares.
     */
    private boolean checked;
    private OnTabCheckedListener checkListener;
    private ImageView iv_all;
    public TabCheckAllView(@NonNull Context context) {
        this(context,null);
    }

    public TabCheckAllView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public TabCheckAllView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr,0);
    }

    public TabCheckAllView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        int layoutId = attrs == null ? R.layout.pub_audit_4_view_tab_check_all
                : attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android",
                "layout", R.layout.pub_audit_4_view_tab_check_all);
        LayoutInflater.from(getContext()).inflate(layoutId,this);

        TextView tv_title = findViewById(R.id.tv_title);
        if (tv_title != null && attrs != null) {
            String androidNamespace = "http://schemas.android.com/apk/res/android";
            // -1 means the text attribute is not a resource reference, so the raw string is used
            // instead, which is null when the attribute is missing.
            int textRes = attrs.getAttributeResourceValue(androidNamespace, "text",-1);

            if (textRes != -1) {
                tv_title.setText(textRes);
            }else {
                String textStr = attrs.getAttributeValue(androidNamespace, "text");
                tv_title.setText(textStr);
            }
        }

        // The layout must contain iv_all, because the listener is attached without a null check.
        iv_all = findViewById(R.id.iv_all);
        iv_all.setOnClickListener(view->{
            onCheckAllClick(view);
        });
    }
    private void onCheckAllClick(View view) {
        // Each tap goes through QfqFunctionUtil.throttle with iv_all and 300, which then runs
        // notifyChecked.
        QfqFunctionUtil.throttle(iv_all,this::notifyChecked,300);
    }
    private void notifyChecked() {
        // Toggles before notifying so the listener receives the new value: from unchecked, one tap
        // makes the listener get true.
        toggleChecked();
        if (checkListener != null){
            checkListener.onCheckedChanged(checked);
        }
    }

    public void setOnTabCheckedListener(OnTabCheckedListener onTabCheckedListener) {
        this.checkListener = onTabCheckedListener;
    }


    public void setTitle(CharSequence text){
        TextView tv_title = findViewById(R.id.tv_title);
        if (tv_title != null){
            tv_title.setText(text);
        }

    }
    /**
     * A public call flips the state and icon, but the listener is not told.
     */
    public void toggleChecked() {
        this.checked = !this.checked;
        iv_all.setImageResource(checked ? R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_selected:R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_unselected);
    }

    public boolean isChecked() {
        return this.checked;
    }

    public interface OnTabCheckedListener {
        void onCheckedChanged(boolean checked);
    }
}
