/*
 * A compound tip row with a title line and an info line. It inflates a layout into itself, taken
 * from android:layout in XML or else pub_audit_4_view_file_permission_tips, and fills the two
 * lines from the android:text and android:hint attributes. Taps on the title go to one listener
 * field, which setOnTitleClickListener or setInfo can set after inflation. setInfo also replaces
 * both texts at runtime.
 */
package plib.core.audit.phone_optimize.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

import plib.core.audit.phone_optimize.R;

import vch.qqf.common.utils.QfqFunctionUtil;

public class FilePermissionTipsView  extends LinearLayout {
    /**
     * Namespace under which layout, text and hint are read, so XML uses android:layout,
     * android:text and android:hint rather than custom attributes.
     */
    private String androidNamespace = "http://schemas.android.com/apk/res/android";
    public FilePermissionTipsView(Context context) {
        this(context,null);
    }

    public FilePermissionTipsView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public FilePermissionTipsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs,defStyleAttr,0);
    }

    public FilePermissionTipsView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        int layoutId = attrs == null ? R.layout.pub_audit_4_view_file_permission_tips
                : attrs.getAttributeResourceValue(androidNamespace,"layout",R.layout.pub_audit_4_view_file_permission_tips);

        LayoutInflater.from(getContext()).inflate(layoutId,this);

        // text feeds the title and hint feeds the info line; both take effect only when attrs is
        // non-null.
        bindTextAttribute(R.id.tv_title,attrs,"text");
        bindTextAttribute(R.id.tv_info,attrs,"hint");
        TextView tvTitle = findViewById(R.id.tv_title);
        // The action reads clickListener at the moment of the tap, so a listener set later through
        // setOnTitleClickListener still receives taps.
        QfqFunctionUtil.setClickEvent(tvTitle,()->{
            dispatchTitleClick(tvTitle);
        });
    }

    private View.OnClickListener clickListener;

    private void dispatchTitleClick(TextView tvTitle) {
        if (clickListener != null) {
            clickListener.onClick(tvTitle);
        }
    }

    private void bindTextAttribute(@IdRes int viewId, AttributeSet attrs,String attrName){
        TextView textView = findViewById(viewId);
        if (textView != null && attrs != null) {
            // -1 marks an attribute that is not a resource reference. A reference such as
            // @string/x is set by id; otherwise the literal value is used, which is null when the
            // attribute is absent and leaves the view with empty text.
            int textRes = attrs.getAttributeResourceValue(androidNamespace, attrName, -1);
            if (textRes != -1) {
                textView.setText(textRes);
            } else {
                String textStr = attrs.getAttributeValue(androidNamespace, attrName);
                textView.setText(textStr);
            }
        }
    }
    /**
     * A layout supplied through android:layout must contain tv_title and tv_info, since both are
     * used here without a null check.
     */
    public void setInfo(CharSequence title, CharSequence info, View.OnClickListener listener){
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvInfo = findViewById(R.id.tv_info);
        this.clickListener = listener;

        tvTitle.setText(title);
        tvInfo.setText(info);

        // Besides storing the listener in clickListener, this registers a new title action bound
        // directly to the listener passed in.
        QfqFunctionUtil.setClickEvent(tvTitle,()->{
            if (listener != null){
                listener.onClick(tvTitle);
            }
        });
    }

    public void setOnTitleClickListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
    }
}
