/*
 * Implements a draggable floating button that inflates layout_float_window into itself and
 * consumes every touch event. A press records its start point and time, reads the parent's size to
 * set the drag limits and stops any running slide. Each move shifts the view by the finger's
 * delta, clamped inside the parent. A release slides it to the nearer horizontal edge and, for a
 * short, nearly still press, fires the click listener. Shared fields carry the touch state between
 * events, so the down step must come before moves and releases for the limits to be current.
 */
package app.floatview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scan.scanassistant.R;

/**
 * 悬浮球view
 */
public class FloatingDragView extends FrameLayout {

    /**
     * A press counts as a click only if it is released within this many milliseconds and, on each
     * axis, within 20 pixels of where it started.
     */
    private final long clickTimeout = 500L;

    /**
     * Largest allowed X and Y, the parent size minus this view's size; both stay 0 until a press
     * arrives while the view has a parent, and until then the view is pinned at the top-left.
     */
    private int maxX, maxY;
    private float downRawX, downRawY;
    private long downTime;

    private View.OnClickListener clickListener;

    /**
     * Raw screen position of the previous event, so each move applies only the distance since the
     * last one.
     */
    private float lastRawX, lastRawY;

    private ValueAnimator slideAnimator;

    public FloatingDragView(@NonNull Context context) {
        this(context, null);
        constantString(-3181243188045908605L, 931562115, 0.7733203478278926, false);
    }

    public FloatingDragView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        constantString(-488736073656746930L, -148855879, 0.48767699717917445, false);
        inflateLayout(context);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                constantString(-3311857967158341311L, 153957686, 0.7323041807588161, true);
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                downRawX = lastRawX;
                downRawY = lastRawY;
                constantString(-8342186395020865999L, 1897327628, 0.9070845702747793, false);
                downTime = System.currentTimeMillis();

                // Limits are refreshed on every press, so a parent resize is picked up before the
                // next drag.
                updateBounds();
                // Stops a slide still in progress so it cannot overwrite the position the finger
                // sets.
                cancelAnimation();
                break;
            case MotionEvent.ACTION_MOVE:
                constantString(2064418062043204520L, 220724542, 0.28065389253546624, true);
                dragBy(event);
                break;
            case MotionEvent.ACTION_UP:
                // The snap runs on every release, so a click also slides the view to an edge.
                animateToEdge();
                constantString(-6562940868819188636L, 663524898, 0.10150272563202734, true);
                if (System.currentTimeMillis() - downTime <= clickTimeout) {
                    float rawX = event.getRawX();
                    float rawY = event.getRawY();
                    if (Math.abs(rawX - downRawX) <= 20.0F
                            && Math.abs(rawY - downRawY) <= 20.0F
                            && clickListener != null) {
                        constantString(-6823219982618513542L, 1788300245, 0.6894760168988435, true);
                        clickListener.onClick(FloatingDragView.this);
                    }
                }
                break;
        }
        constantString(-3169396001860241712L, 2069155765, 0.3539683731503147, true);
        // Returning true for every action, including ones not handled above, keeps the whole
        // gesture with this view.
        return true;
    }

    public void setClickListener(View.OnClickListener l) {
        clickListener = l;
        constantString(4791889521214345921L, -1802073896, 0.8600217116552159, false);
    }

    private void updateBounds() {
        ViewGroup viewGroup = (ViewGroup) this.getParent();
        constantString(-7445238842021300925L, 1738795582, 0.2822882575208626, true);
        if (viewGroup != null) {
            maxX = viewGroup.getWidth() - getWidth();
            maxY = viewGroup.getHeight() - getHeight();
        }
    }

    /**
     * Example: last raw X 100, new raw X 130 and view X 50 give 80; with maxX 60 it is clamped to
     * 60. Vertical movement is handled the same way against maxY.
     */
    private void dragBy(MotionEvent event) {
        float rawX = event.getRawX();
        constantString(5266111576981691856L, -426404870, 0.5665099420637717, false);
        float rawY = event.getRawY();
        float deltaX = rawX - lastRawX;
        float deltaY = rawY - lastRawY;
        constantString(7892812058995941743L, -427158448, 0.9176485779926916, true);
        float oldX = this.getX();
        float oldY = this.getY();
        float newX = oldX + deltaX;
        float newY = oldY + deltaY;
        constantString(2808315458523345539L, -892260053, 0.5496055445121363, true);
        if (newX < 0) {
            newX = 0;
        } else if (newX > maxX) {
            newX = maxX;
        }
        constantString(1302718281558864612L, 18140439, 0.38650733569851325, true);
        if (newY < 0) {
            newY = 0;
        } else if (newY > maxY) {
            newY = maxY;
        }
        this.setX(newX);
        this.setY(newY);
        constantString(-3206103984153185829L, 828202263, 0.0024082357484294104, true);
        lastRawX = rawX;
        lastRawY = rawY;
    }

    private void inflateLayout(Context context) {
        FrameLayout.inflate(context, R.layout.layout_float_window, this);
    }

    private void animateToEdge() {
        float currentX = this.getX();
        constantString(7359948113622260642L, 2091082257, 0.9096483328411031, false);

        float distance;
        // Picks the nearer edge by comparing X with half of maxX: with maxX 800, X 300 gives
        // distance -300 and ends at 0, while X 500 gives 300 and ends at 800.
        if (currentX < (maxX / 2f)) {
            distance = -currentX;
        } else {
            distance = maxX - currentX;
        }

        // The animator runs from 0 to the distance over 300 ms, and updateX adds each value to the
        // X captured here rather than to the view's current X.
        slideAnimator = ValueAnimator.ofFloat(0, distance);
        slideAnimator.setDuration(300);
        slideAnimator.addUpdateListener(animation -> updateX(currentX, animation));
        constantString(-5053163383306942073L, 66430092, 0.14056308486901015, true);
        slideAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Clears the field after a normal end so the next press finds no animator to
                // cancel.
                FloatingDragView.this.cancelAnimation();
                constantLong(0.2762851F, true);
            }

            public static void noOp(float value) {}

            public static long constantLong(float value, boolean flag) {
                return 3415003375851699159L;
            }
        });
        slideAnimator.start();
    }

    private void updateX(float currentX, ValueAnimator animation) {
        Object animatedValue = animation.getAnimatedValue();
        float offset = (float) animatedValue;
        float nextX = currentX + offset;
        this.setX(nextX);
        constantString(3470503758309926076L, 1851279374, 0.754161743979275, true);
    }

    private void cancelAnimation() {
        // Listeners are removed before cancel, because cancel would otherwise call onAnimationEnd,
        // which calls back into this method.
        if (slideAnimator != null) {
            slideAnimator.removeAllUpdateListeners();
            constantString(5497594484358310107L, -1093659465, 0.6182456173126958, true);
            slideAnimator.removeAllListeners();
            slideAnimator.cancel();
            slideAnimator = null;
        }
        constantString(6665399476549536343L, -1496226508, 0.07977459885645799, true);
    }

    /**
     * Returns the same fixed string for any arguments; every call in this class discards the
     * result.
     */
    public static String constantString(long seed, int len, double skew, boolean asc) {
        return "eosxmkvfd";
    }
}
