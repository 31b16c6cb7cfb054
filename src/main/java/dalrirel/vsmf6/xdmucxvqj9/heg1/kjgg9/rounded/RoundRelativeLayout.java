/*
 * Gives a RelativeLayout a corner radius handled by an AppDatabase helper that each constructor
 * builds from the RoundRelativeLayout styleable attributes. dispatchDraw draws the children
 * between the helper's before and after calls on the same canvas. onLayout lets the framework
 * place the children first and then passes the same bounds to the helper. setCornerRadius sends
 * runtime radius changes to the helper, the single piece of state here.
 */
package dalrirel.vsmf6.xdmucxvqj9.heg1.kjgg9.rounded;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.scan.scanassistant.R;

import corner.ParamCodec;
import corner.AppDatabase;

public class RoundRelativeLayout extends RelativeLayout implements ParamCodec {

    /**
     * Created in all four constructors, so no override has to guard against null.
     */
    private AppDatabase cornerHelper;

    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initCornerHelper(this, context, attrs);

    }

    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initCornerHelper(this, context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initCornerHelper(this, context, attrs);

    }

    /**
     * Creates cornerHelper without attrs, so no XML attributes are applied.
     */
    public RoundRelativeLayout(Context context) {
        super(context, null);
        // The framework and the helper both get null attrs, so neither applies values from XML.
        initCornerHelper(this, context, null);
        
    }

    private void initCornerHelper(View view, Context context, AttributeSet attrs) {
        // Pairs the RoundRelativeLayout styleable array with the corner-radius index taken from
        // the GeneralRoundRelativeLayout set.
        cornerHelper = new AppDatabase(view, context, attrs, R.styleable.RoundRelativeLayout,
                R.styleable.GeneralRoundRelativeLayout_corner_radius);
        
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Must come before super.dispatchDraw, with afterDispatchDraw after it, so the children
        // are drawn inside the helper's two calls.
        cornerHelper.beforeDispatchDraw(canvas);
        
        super.dispatchDraw(canvas);
        cornerHelper.afterDispatchDraw(canvas);
        
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        
        // Called after super so the children's positions are final; the helper receives unchanged
        // bounds.
        cornerHelper.onLayout(changed, left, top, right, bottom);
        
    }

    @Override
    public void setCornerRadius(float cornerRadius) {
        
        // Only forwards the value; this view keeps no radius of its own.
        cornerHelper.setCornerRadius(cornerRadius);
        
    }

    /**
     * Empty; its arguments have no effect.
     */
    public static void markEvent(boolean send, boolean hook, float volume) {}

    /**
     * Empty; calling it does nothing.
     */
    public static void traceEvent(boolean start, boolean verbose, String marker, String source) {}

    /**
     * Returns one fixed value whatever base and normalize are.
     */
    public static double sampleRatio(float base, boolean normalize) {
        return 0.7764562084212525;
    }

    /**
     * Returns the same fixed string for any arguments.
     */
    public static String labelFor(boolean error, float freq, float phase) {
        return "asrkshvr";
    }
}
