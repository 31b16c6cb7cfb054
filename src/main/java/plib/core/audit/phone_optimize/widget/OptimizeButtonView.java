/*
 * A text button with two looks, active and inactive, each made of a background drawable and a text
 * colour. It starts inactive, and applyState switches the look only when the state changes, while
 * always updating the text.
 */
package plib.core.audit.phone_optimize.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import plib.core.audit.phone_optimize.R;

public class OptimizeButtonView extends AppCompatTextView {
    @DrawableRes
    private int enabledBackgroundRes = R.drawable.pub_audit_4_file_scan_manager_btn_optimize_enable_bg;
    @DrawableRes
    private int disabledBackgroundRes = R.drawable.pub_audit_4_file_scan_manager_btn_optimize_disable_bg;

    private int enabledTextColor = 0xFFFFFFFF;
    private int disabledTextColor = 0xFF848484;
    /**
     * Starts false to match the inactive background and colour applied in the constructor, so a
     * first applyState(false, ...) only changes the text.
     */
    private boolean active = false;

    public OptimizeButtonView(Context context) {
        this(context, null);
    }

    public OptimizeButtonView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OptimizeButtonView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setBackgroundResource(disabledBackgroundRes);
        setTextColor(disabledTextColor);
    }
    public void applyState(boolean newState, CharSequence text) {
        // When the state is unchanged, the background and colour are not re-applied and only the
        // text is updated.
        if (this.active == newState){
            setText(text);
            return;
        }

        this.active = newState;

        if (this.active) {
            setBackgroundResource(enabledBackgroundRes);
            setTextColor(enabledTextColor);
        } else {
            setBackgroundResource(disabledBackgroundRes);
            setTextColor(disabledTextColor);
        }
        setText(text);
    }
}
