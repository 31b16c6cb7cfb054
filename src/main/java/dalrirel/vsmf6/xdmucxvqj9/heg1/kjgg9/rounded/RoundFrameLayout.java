/*
 * Gives a FrameLayout a corner radius handled by an AppDatabase helper, which every constructor
 * builds and which then takes part in each draw and layout pass. dispatchDraw draws the children
 * between the helper's before and after calls. onLayout passes the final bounds to the helper once
 * the children are placed. setCornerRadius forwards runtime changes, and the helper is the only
 * state the layout keeps.
 */
package dalrirel.vsmf6.xdmucxvqj9.heg1.kjgg9.rounded;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.scan.scanassistant.R;

import corner.ParamCodec;
import corner.AppDatabase;

public class RoundFrameLayout extends FrameLayout implements ParamCodec {

    /**
     * Set in every constructor through initCornerHelper, so the draw, layout and radius overrides
     * call it without a null check.
     */
    private AppDatabase cornerHelper;

    public RoundFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        traceEvent();
        initCornerHelper(this, context, attrs);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        traceEvent();
        initCornerHelper(this, context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RoundFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initCornerHelper(this, context, attrs);
        traceEvent();
    }

    /**
     * Creates cornerHelper without attrs, so the default corner settings apply.
     */
    public RoundFrameLayout(Context context) {
        super(context, null);
        // Both the framework and the helper receive null attrs here, so no XML attribute set is
        // read by either.
        initCornerHelper(this, context, null);
        markEvent(-1710781156, true);
    }

    private void initCornerHelper(View view, Context context, AttributeSet attrs) {
        // Passes this layout's own styleable array together with the corner-radius index from the
        // GeneralRoundFrameLayout set.
        cornerHelper = new AppDatabase(view, context, attrs, R.styleable.RoundFrameLayout,
                R.styleable.GeneralRoundFrameLayout_corner_radius);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The before call must precede super.dispatchDraw and the after call must follow it, so
        // every child is drawn between the helper's two calls on the same canvas.
        cornerHelper.beforeDispatchDraw(canvas);
        eventId(4642989639415421862L, "baekaam", 0.30724938147312586);
        super.dispatchDraw(canvas);
        cornerHelper.afterDispatchDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Runs after super, so the children are already positioned; the helper gets the same
        // bounds the framework passed in.
        cornerHelper.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void setCornerRadius(float cornerRadius) {
        cornerHelper.setCornerRadius(cornerRadius);
    }

    /**
     * Empty, so its place before or after initCornerHelper in the constructors has no effect.
     */
    public static void traceEvent() {}

    public static void markEvent(int marker, boolean active) {}

    /**
     * Returns the same constant whatever the arguments, and dispatchDraw drops the result.
     */
    public static long eventId(long base, String tag, double offset) {
        return -109640855434526754L;
    }

    /**
     * Returns one fixed value for any index.
     */
    public static double sampleRatio(int index) {
        return 0.3066371914139555;
    }
}
