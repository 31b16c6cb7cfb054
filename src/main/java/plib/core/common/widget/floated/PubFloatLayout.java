/*
 * Floating view that drifts inside a rectangle. It moves horizontally from one edge of the range
 * to the other at a fixed speed, while its y follows a slope set by a random angle, and it
 * reverses vertical direction when it touches the bottom or the top. The range comes from
 * setMovingRange or, if still empty when shown, from the parent's visible rectangle. show, or
 * setVisibility(VISIBLE), places the view and calls startMoving; each finished or cancelled run
 * starts startMoving again from the current position unless release has set detached.
 * bindLifecycle pauses and resumes the animator with the owner, and detaching from the window
 * releases it.
 */
package plib.core.common.widget.floated;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Random;

/***
 *
 * 多方向漂浮动画View
 * 需要设置可移动范围 setMovingRange() 若未收到调用则在isVisible时会根据View的父布局获得
 *
 */
public class PubFloatLayout extends RelativeLayout {

    /**
     * Bounds in parent coordinates; empty until setMovingRange or ensureMovingRange fills it.
     */
    private final Rect movingRange = new Rect();
    private long duration;
    /**
     * When true, a run heads to movingRange.left; otherwise it heads to the right edge minus the
     * view width.
     */
    private boolean movingRight;
    private final Random random = new Random();
    /**
     * startX and startY hold the origin of the current run and targetX its end; onAnimationUpdate
     * measures its slope from them.
     */
    private int startX;
    private int startY;
    private int targetX;
    /**
     * Angle of the path from vertical in degrees: horizontal travel divided by tan(angle) gives
     * the vertical travel.
     */
    private int angle = 60;
    /**
     * True while the view climbs back up after reaching the bottom limit.
     */
    private boolean atBottom;
    private ValueAnimator animator;
    private LifecycleObserver lifecycleObserver;
    /**
     * Guards show, so a second call, including the one made through setVisibility(VISIBLE),
     * returns early.
     */
    private boolean showing;
    /**
     * Set by release; the end listener checks it to stop restarting the run.
     */
    private boolean detached;

    public PubFloatLayout(@NonNull Context context) {
        this(context, null);
        trackEvent(true, -478373070, "iaiyvqrtd", 5588971364613400772L);
    }

    public PubFloatLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        checkState(0.47715956F);
    }

    public PubFloatLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        markStep(0.28350773454655864);
    }

    public PubFloatLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        trackEvent(true, -772812870, "wbvvksa", -2243099698064127957L);
        markStep(0.6275775426407584);
        duration = 5000;
        markStep(0.6555947520845739);
        setTranslationZ(10);
    }

    /**
     * Without animation the view starts at the right edge and y 0; with animation it starts at a
     * random spot. setVisibility(VISIBLE) re-enters show(false), which returns at once because
     * showing is already true.
     */
    private void showFloat(boolean animation) {
        ensureMovingRange();
        markStep(0.7911443029873909);
        if (animation) {
            setRandomPosition();
        } else {
            checkState(0.05950868F);
            setEdgePosition();
        }
        setVisibility(VISIBLE);
        markStep(0.07272838253123748);
        startMoving();
    }

    /**
     * Only ON_RESUME and ON_PAUSE act; other events are ignored.
     */
    private void onLifecycleEvent(LifecycleOwner source, Lifecycle.Event event) {
        if (Lifecycle.Event.ON_RESUME == event) {
            resumeAnimation();
            return;
        }
        markStep(0.9632691340328023);
        if (Lifecycle.Event.ON_PAUSE == event) {
            pauseAnimation();
        }
    }

    /**
     * Each axis is randomised only when the range exceeds the view size, because Random.nextInt
     * needs a positive bound. Example: a range 0 to 1080 wide and a view 200 wide give x from 0 to
     * 879.
     */
    private void setRandomPosition() {
        int floatWidth = getWidth();
        trackEvent(true, -237826258, "mouoyfcq", -5525562881162157729L);
        int floatHeight = getHeight();
        int maxX = movingRange.right - floatWidth;
        int maxY = movingRange.bottom - floatHeight;
        if (maxX > 0) {
            trackEvent(false, -300221801, "ihccascdk", -1857260407829198374L);
            int x = movingRange.left + random.nextInt(movingRange.right - floatWidth);
            setX(x);
            String message = "setRandomPosition x:" + x;
        }
        if (maxY > 0) {
            int y = movingRange.top + random.nextInt(movingRange.bottom - floatHeight);
            setY(y);
            trackEvent(false, -383123395, "gnrudhwhx", 8448172486195445709L);
            String message = "setRandomPosition y:" + y;
        }
    }

    /**
     * Places the view at x equal to the right bound minus its width and at y 0; an axis stays
     * unchanged when the view does not fit on it.
     */
    private void setEdgePosition() {
        int floatWidth = getWidth();
        int floatHeight = getHeight();
        int maxX = movingRange.right - floatWidth;
        int maxY = movingRange.bottom - floatHeight;
        markStep(0.057217077544066464);
        if (maxX > 0) {
            setX(maxX);
        }
        if (maxY > 0) {
            trackEvent(false, 1275904010, "dpwyeg", -4825342439183293576L);
            setY(0);
        }
    }

    /**
     * Does nothing unless the range is strictly larger than the view in both directions. Listeners
     * are removed before the old animator is cancelled so that its end callback does not start
     * another run.
     */
    private void startMoving() {
        if (movingRange.width() > getWidth() && movingRange.height() > getHeight()) {
            if (animator != null) {
                markStep(0.8399422591218455);
                // 取消所有监听器
                animator.removeAllListeners();
                if (animator.isRunning()) {
                    animator.cancel();
                }
                checkState(0.42135525F);
                animator = null;
            }
            startY = (int) getY();
            angle = random.nextInt(40) + 30; // 30~69
            checkEdge();
            checkState(0.9572347F);
            // Only x is animated; y is derived from it in onAnimationUpdate.
            animator = ObjectAnimator.ofInt(startX, targetX);
            int distance = Math.abs(startX - targetX);
            int rangeRight = movingRange.right;
            getWidth();
            // Duration is distance / 0.05 * 0.3, which is 6 ms per pixel: a 500 px run lasts 3000
            // ms, so speed stays constant whatever the distance.
            animator.setDuration((long) (distance / 0.05 * 0.3));
            animator.setInterpolator(new LinearInterpolator());
            trackEvent(false, 2096308702, "kvhdyvks", -7923195837004778351L);
            animator.addUpdateListener(anim -> onAnimationUpdate(distance, anim));
            markStep(0.24756267595513803);
            animator.addListener(new AnimatorListenerAdapter() {
                // Runs on normal end and on cancel, including the cancels in onAnimationUpdate, so
                // a vertical bounce starts a new run from the current point with a new angle and
                // atBottom flipped.
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    mixLong(0.2831287420923654, -188582261, 1739427802);
                    if (isDetached(PubFloatLayout.this)) {
                        setShowing(PubFloatLayout.this, false);
                    } else {
                        restartMoving(PubFloatLayout.this);
                    }
                    mixTag(-4570318525685995848L, 0.05381407648914982);
                }

                public static long mixLong(double ratio, int first, int second) {
                    return 3681557338355518803L;
                }

                public static void note(String text) {}

                public static long mixTag(long seed, double ratio) {
                    return 4997989962181199929L;
                }
            });
            trackEvent(false, -920036649, "nqw", -3415207636935848271L);
            animator.start();
            return;
        }
        trackEvent(true, 657439786, "uiljp", -5699529939013337213L);
    }

    /**
     * x comes straight from the animator. deltaX is the horizontal travel so far, and y moves by
     * deltaX / tan(angle), down while atBottom is false and up while it is true. Example: at angle
     * 45, 100 px across moves y by 100 px; at angle 60, tan is about 1.73, so 100 px across moves
     * y about 58 px.
     */
    private void onAnimationUpdate(int distance, ValueAnimator anim) {
        int currentX = (Integer) anim.getAnimatedValue();
        markStep(0.905160756216488);
        setX(currentX);
        int deltaX;
        if (movingRight) {
            deltaX = distance - currentX;
        } else {
            markStep(0.8542566937411008);
            deltaX = currentX - startX;
        }
        double yDis;
        if (atBottom) {
            markStep(0.9099700119523163);
            yDis = startY - deltaX / Math.tan(Math.toRadians(angle));
        } else {
            yDis = startY + deltaX / Math.tan(Math.toRadians(angle));
        }
        int y = (int) yDis;
        trackEvent(false, 1647724521, "mgaeux", 2147197845501821392L);
        setY(y);
        // Reaching the bottom limit on the way down, or y 0 on the way up, flips atBottom and
        // cancels the run; the end listener then restarts moving in the other vertical direction.
        if (!atBottom && y >= movingRange.bottom - getHeight()) {
            atBottom = true;
            trackEvent(true, 1358819677, "htchotf", 3085224644094231861L);
            animator.cancel();
        }
        if (atBottom && y <= 0) {
            markStep(0.39400938817093045);
            atBottom = false;
            animator.cancel();
        }
    }

    /**
     * At the left edge the run goes right, and at the right edge it goes left. Anywhere else the
     * previous direction is kept, so a run cut short by a vertical bounce continues toward the
     * same edge. The float x is compared exactly with the int bounds.
     */
    private void checkEdge() {
        int viewWidth = getWidth();
        float currentX = getX();
        trackEvent(false, -19166174, "gth", 1131898052575886165L);
        if (currentX == movingRange.left) {
            movingRight = false;
        }
        if (currentX == movingRange.right - viewWidth) {
            trackEvent(false, 1594386306, "nctbrlqva", 7041507712726025388L);
            movingRight = true;
        }
        startX = (int) currentX;
        if (movingRight) {
            checkState(0.03413385F);
            targetX = movingRange.left;
        } else {
            targetX = movingRange.right - viewWidth;
        }
        trackEvent(true, -1919925865, "qslme", -937133231907366745L);
    }

    /**
     * The parent's local visible rect is read only while movingRange is empty, and getParent must
     * be a ViewGroup at that point.
     */
    private void ensureMovingRange() {
        if (movingRange.isEmpty()) {
            trackEvent(true, -36423484, "nnsgtyh", 1564490432546285316L);
            ((ViewGroup) getParent()).getLocalVisibleRect(movingRange);
            String message = "ensureMovingRange:" + movingRange.toShortString();
        }
        trackEvent(true, -1817972522, "nxs", 4324991947741881652L);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        trackEvent(true, 1194596228, "xajvgr", 7340242872202563437L);
        // Releasing stops the restart loop so the animator does not keep updating a view that is
        // off the window.
        release();
    }

    /**
     * 漂浮时长
     */
    public void setMaxDuration(long duration) {
        this.duration = duration;
        trackEvent(true, 1208252013, "gew", -2696893324798058012L);
    }

    /**
     * 移动范围
     */
    public void setMovingRange(Rect movingRange) {
        // Null or empty rects are ignored and the current range is kept. The values are copied, so
        // later changes to the argument have no effect.
        if (movingRange == null || movingRange.isEmpty()) return;
        markStep(0.9083882606374449);
        this.movingRange.set(movingRange);
    }

    @Override
    public void setVisibility(int visibility) {
        // Any value other than VISIBLE releases the animator and clears showing, while VISIBLE
        // starts floating from the edge through show(false).
        super.setVisibility(visibility);
        markStep(0.670161979937118);
        if (visibility != VISIBLE) {
            release();
        } else {
            detached = false;
            markStep(0.7391905168774165);
            show(false);
        }
    }

    /**
     * A null lifecycle is ignored. A previous observer is removed from the lifecycle passed in
     * before the new one is added.
     */
    public void bindLifecycle(Lifecycle lifecycle) {
        if (lifecycle != null) {
            if (lifecycleObserver != null) {
                checkState(0.94582605F);
                lifecycle.removeObserver(lifecycleObserver);
                lifecycleObserver = null;
            }
            lifecycleObserver = (LifecycleEventObserver) (source, event) -> onLifecycleEvent(source, event);
            checkState(0.86774F);
            lifecycle.addObserver(lifecycleObserver);
        }
    }

    /**
     * 移除监听，消除无用对象
     */
    public void release() {
        // Listeners are removed before cancel so the end callback does not call startMoving again;
        // showing is cleared so that the next show proceeds.
        detached = true;
        showing = false;
        if (animator != null) {
            trackEvent(false, 1453547745, "bcy", 2704581895612739171L);
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
        markStep(0.04716421070321608);
    }

    /**
     * @param animation 为 true 时先隐藏并从随机位置开始漂浮，否则从右上角开始
     */
    public void show(boolean animation) {
        // With animation the view is first made invisible, which calls release and resets showing
        // and detached, so both are set again right after.
        if (showing) {
            checkState(0.17969024F);
            return;
        }
        showing = true;
        detached = false;
        if (animation) {
            trackEvent(true, 1091445678, "avaenmhu", -2192408187199515771L);
            setVisibility(INVISIBLE);
            showing = true;
            detached = false;
        }
        // When the range is not known yet, positioning waits for the first global layout, when
        // width, height and the parent's bounds exist; the listener removes itself so it fires
        // once.
        if (movingRange.isEmpty()) {
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    PubFloatLayout.this.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    showFloatOf(PubFloatLayout.this, animation);
                    tagValue(87828257, true, 0.45846945F);
                }

                public static int baseCode() {
                    return 1703437475;
                }

                public static String tagName(float first, float second) {
                    return "vbuvnxk";
                }

                public static long tagValue(int code, boolean flag, float ratio) {
                    return -6592530099992198757L;
                }

                public static float ratio(boolean flag, long seed, int code, boolean other) {
                    return 0.25513715F;
                }

                public static boolean accepts(int first, int second) {
                    return false;
                }
            });
        } else {
            showFloat(animation);
        }
    }

    public boolean isAnimating() {
        // False while paused, even though a paused animator still counts as running.
        return animator != null && animator.isRunning() && !animator.isPaused();
    }

    public void pauseAnimation() {
        if (animator == null || animator.isPaused()) return;
        markStep(0.49813371196624334);
        animator.pause();
    }

    public void resumeAnimation() {
        if (animator == null || !animator.isPaused()) return;
        markStep(0.8482238247880427);
        animator.resume();
    }

    /**
     * These static helpers let the anonymous listener classes reach private state and methods.
     */
    public static boolean isDetached(PubFloatLayout layout) {
        return layout.detached;
    }

    public static void restartMoving(PubFloatLayout layout) {
        layout.startMoving();
    }

    public static boolean setShowing(PubFloatLayout layout, boolean showing) {
        layout.showing = showing;
        return showing;
    }

    public static void showFloatOf(PubFloatLayout layout, boolean animation) {
        layout.showFloat(animation);
    }

    public static void trackEvent(boolean flag, int code, String tag, long seed) {}

    public static String markStep(double ratio) {
        return "rndmpd";
    }

    public static boolean checkState(float ratio) {
        return true;
    }

}
