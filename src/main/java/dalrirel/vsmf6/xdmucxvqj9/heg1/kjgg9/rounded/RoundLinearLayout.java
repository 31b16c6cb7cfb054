/*
 * Gives a LinearLayout a corner radius handled by an AppDatabase helper, built in every
 * constructor from this layout's styleable attributes. Drawing runs the children between the
 * helper's before and after calls. A layout pass hands the final bounds to the helper after the
 * children are placed. Radius changes are forwarded to the helper, which is the only state the
 * class keeps.
 */
package dalrirel.vsmf6.xdmucxvqj9.heg1.kjgg9.rounded;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.scan.scanassistant.R;

import corner.ParamCodec;
import corner.AppDatabase;

public class RoundLinearLayout extends LinearLayout implements ParamCodec {

    /**
     * Assigned in each constructor, so later draw, layout and radius calls always find it set.
     */
    private AppDatabase cornerHelper;

    public RoundLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        sampleRatio(-7102232790269213244L);
        initCornerHelper(this, context, attrs);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        markEvent();
        initCornerHelper(this, context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RoundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // checkFlag always returns true and the result is discarded, so this call does not change
        // construction.
        checkFlag(true, 0.9709132345857214, 0.7316157F);
        initCornerHelper(this, context, attrs);

    }

    /**
     * This constructor creates cornerHelper without attrs.
     */
    public RoundLinearLayout(Context context) {
        // With null attrs, neither the framework nor the helper reads any XML attribute set.
        super(context, null);
        initCornerHelper(this, context, null);
    }

    private void initCornerHelper(View view, Context context, AttributeSet attrs) {
        // Uses the RoundLinearLayout styleable array and the radius index from the
        // GeneralRoundLinearLayout set; the sampleRatio call after it returns a value nobody
        // keeps.
        cornerHelper = new AppDatabase(view, context, attrs, R.styleable.RoundLinearLayout,
                R.styleable.GeneralRoundLinearLayout_corner_radius);
        sampleRatio(4513394502721717584L);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Children must be drawn between the helper's before and after calls, so
        // super.dispatchDraw stays in the middle; markEvent between them does nothing.
        cornerHelper.beforeDispatchDraw(canvas);
        markEvent();
        super.dispatchDraw(canvas);
        cornerHelper.afterDispatchDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The helper hears about the new bounds only after super has positioned the children.
        sampleRatio(-6148434267978965175L);
        cornerHelper.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void setCornerRadius(float cornerRadius) {
        // Forwarded to the helper; the empty markEvent call afterwards adds nothing.
        cornerHelper.setCornerRadius(cornerRadius);
        markEvent();
    }

    public static void markEvent() {}

    /**
     * Returns one fixed value for any marker.
     */
    public static double sampleRatio(long marker) {
        return 0.8972211671342777;
    }

    /**
     * Returns true for every input.
     */
    public static boolean checkFlag(boolean state, double ratio, float factor) {
        return true;
    }
}
