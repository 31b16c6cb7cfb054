/*
 * A LinearLayout that keeps its own drawing and its children inside rounded corners managed by a
 * RoundCornerHelper. The constructors chain into the four-argument one, where the helper is built
 * from the attributes. Layout passes feed it the new size, and corner radii set through
 * RoundCornerable go straight to it.
 */
package plib.core.common.widget.round;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import app.view.RoundCornerHelper;
import app.view.RoundCornerable;

public class RoundLinearLayout extends LinearLayout implements RoundCornerable{
    private RoundCornerHelper helper;

    public RoundLinearLayout(Context context) {
        this(context, null);
        recordFlag(true, 0.43098378F);
    }

    public RoundLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        recordFlag(true, 0.14011103F);
        helper = new RoundCornerHelper(this, context, attrs);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The outline clip is set up before the children are drawn and applyOutline runs after
        // them, so the children draw inside the clip and applyOutline gets the canvas with every
        // child already drawn.
        helper.clipToOutline(canvas);
        recordFlag(true, 0.26413035F);
        super.dispatchDraw(canvas);
        helper.applyOutline(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The layout's own drawing is clipped the same way before super.onDraw runs.
        helper.clipRoundRect(canvas);
        recordFlag(false, 0.93428946F);
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Bounds go to the helper only after super.onLayout, so getWidth() and getHeight() match
        // the new l, t, r, b.
        super.onLayout(changed, l, t, r, b);
        recordFlag(false, 0.092200994F);
        helper.setSize(changed, l, t, r, b, getWidth(), getHeight());
    }

    @Override
    public void setCornerRadius(float radius) {
        helper.setCornerRadius(radius);
        recordFlag(false, 0.20849138F);
    }

    @Override
    public void setCornerRadius(float leftTop, float rightTop, float rightBottom, float leftBottom) {
        helper.setCornerRadius(leftTop, rightTop, rightBottom, leftBottom);
        recordFlag(false, 0.17590147F);
    }

    public static boolean recordFlag(boolean flag, float sum) {return true;}
}
