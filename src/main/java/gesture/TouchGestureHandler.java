/*
 * Turns a stream of MotionEvents into drag, fling and scale callbacks on a GestureListener. Every
 * event first goes to a ScaleGestureDetector, which reports pinch factors and focus points.
 * handleTouch then follows one active pointer from ACTION_DOWN to ACTION_UP or ACTION_CANCEL.
 * Across that sequence it shares the active pointer, the last focus point, the dragging flag and a
 * VelocityTracker. Movement reports drags only after passing the touch slop, and lifting after a
 * drag may report a fling.
 */
package gesture;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

/**
 * 拖动与缩放手势处理
 */
public class TouchGestureHandler {
    /**
     * Marks that no pointer is active. While it is in effect, the index lookup after each event
     * falls back to pointer id 0.
     */
    private static final int INVALID_POINTER_ID = -1;

    private int activePointerId = INVALID_POINTER_ID;
    /**
     * Recomputed at the end of every event from activePointerId, so the getters read an index
     * found for the previous event. If that index is -1 or stale and getX throws, they fall back
     * to the first pointer.
     */
    private int activePointerIndex = 0;

    private final ScaleGestureDetector scaleDetector;

    private float lastFocusX;// 最后的焦点
    private float lastFocusY;
    private final float touchSlop;
    /**
     * Scaled to the device in pixels per second, matching the 1000 ms units passed to
     * computeCurrentVelocity.
     */
    private final float minFlingVelocity;   // 最小fling速率
    private GestureListener listener;

    /**
     * Set once movement from the last focus reaches touchSlop, and reset only on the next
     * ACTION_DOWN.
     */
    private boolean dragging;

    /**
     * Obtained on ACTION_DOWN and recycled then nulled on ACTION_UP or ACTION_CANCEL, so it is
     * null between gestures.
     */
    private VelocityTracker velocityTracker;

    /**
     * Reads the slop and fling thresholds from the context's ViewConfiguration, so both scale with
     * screen density.
     */
    public TouchGestureHandler(Context context, GestureListener listener) {

        final ViewConfiguration configuration = ViewConfiguration.get(context);
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        touchSlop = configuration.getScaledTouchSlop();
        this.listener = listener;

        // 缩放监听处理多指， 移动处理单指
        ScaleGestureDetector.OnScaleGestureListener mScaleListener =
                new ScaleGestureDetector.OnScaleGestureListener() {

                    @Override
                    public boolean onScale(ScaleGestureDetector detector) {
                        float scale = detector.getScaleFactor();

                        // Skipping a NaN or infinite factor keeps the listener from receiving it.
                        // Returning false tells the detector the event was not handled, so the
                        // next factor is measured from the last accepted one.
                        if (Float.isNaN(scale) || Float.isInfinite(scale))
                            return false;

                        TouchGestureHandler.this.listener.onScale(scale, detector.getFocusX(), detector.getFocusY());
                        return true;
                    }

                    @Override
                    public boolean onScaleBegin(ScaleGestureDetector detector) {
                        // Accepting the begin lets the detector go on delivering onScale for this
                        // pinch.
                        return true;
                    }

                    @Override
                    public void onScaleEnd(ScaleGestureDetector detector) {
                        // NO-OP
                    }
                };

        scaleDetector = new ScaleGestureDetector(context, mScaleListener);
    }

    // 根据 activeIndex 获取 event 中的 x,y值
    private float getActiveX(MotionEvent ev) {
        // Any failure reading the stored index falls back to the event's first pointer instead of
        // propagating.
        try {
            return ev.getX(activePointerIndex);
        } catch (Exception e) {
            return ev.getX();
        }
    }

    private float getActiveY(MotionEvent ev) {
        try {
            return ev.getY(activePointerIndex);
        } catch (Exception e) {
            return ev.getY();
        }
    }


    /**
     * 处理触摸事件
     */
    public boolean onTouchEvent(MotionEvent ev) {

        // The scale detector sees every event before the drag logic, so a pinch is tracked even
        // while dragging. An IllegalArgumentException from either step is swallowed, and the event
        // is still reported as consumed.
        try {
            scaleDetector.onTouchEvent(ev);
            return handleTouch(ev);
        } catch (IllegalArgumentException e) {
            return true;
        }
    }

    /**
     * 是否处于 dragging 状态
     */
    public boolean isDragging() {
        return dragging;
    }

    /**
     * 是否正在进行缩放手势
     */
    public boolean isScaleInProgress() {
        return scaleDetector.isInProgress();
    }

    // 第一个 pointer 的id 作为 active pointer, 否则无效 id=-1
    private boolean handleTouch(MotionEvent ev) {
        // Masking strips the pointer index bits so that ACTION_POINTER_UP from any finger matches
        // its case.
        switch (ev.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN: {
                // The first finger down becomes the active pointer, and its position becomes the
                // baseline for the slop test.
                activePointerId = ev.getPointerId(0);
                // 触摸测速 提供检查运动速度， 采集像素/s，根据手势及事件流判断 action
                velocityTracker = VelocityTracker.obtain();
                if (velocityTracker != null) {
                    velocityTracker.addMovement(ev);
                }

                lastFocusX = getActiveX(ev);
                lastFocusY = getActiveY(ev);
                dragging = false;
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                final float x = getActiveX(ev);
                final float y = getActiveY(ev);
                final float dx = x - lastFocusX;
                final float dy = y - lastFocusY;

                // The baseline stays at the down point until dragging starts, so the slop is
                // measured on total displacement. With touchSlop 8, a move of (5,6) gives about
                // 7.8 and no drag. A later (6,6) gives about 8.49, which starts dragging and
                // reports onDrag(6,6) in the same event.
                if (!dragging) {
                    // 判断是否已经拖动了
                    dragging = Math.sqrt((dx * dx) + (dy * dy)) >= touchSlop;
                }

                if (dragging) {
                    listener.onDrag(dx, dy);

                    lastFocusX = x;
                    lastFocusY = y;

                    // Velocity samples are only added while dragging, besides the down and up
                    // events.
                    if (velocityTracker != null) {
                        velocityTracker.addMovement(ev);
                    }
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL: {
                // A cancelled gesture never flings. dragging is left as is until the next
                // ACTION_DOWN.
                activePointerId = INVALID_POINTER_ID;

                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                activePointerId = INVALID_POINTER_ID;

                // A fling needs a drag first. Velocities are negated for the listener: a finger
                // moving right at 1200 px/s gives vX 1200, and onFling receives -1200.
                if (dragging) {
                    if (velocityTracker != null) {
                        // 触摸抬起时 根据触摸点 进行fling
                        lastFocusX = getActiveX(ev);
                        lastFocusY = getActiveY(ev);

                        velocityTracker.addMovement(ev);
                        velocityTracker.computeCurrentVelocity(1000);// 计算像素速率/s,越大越快
                        final float vX = velocityTracker.getXVelocity();
                        final float vY = velocityTracker.getYVelocity();

                        // The larger absolute component decides. With vX -300, vY 50 and a minimum
                        // of 150, 300 is at least 150, so a fling is reported.
                        if (Math.max(Math.abs(vX), Math.abs(vY)) >= minFlingVelocity)
                            listener.onFling(lastFocusX, lastFocusY, -vX, -vY);
                    }

                }

                // The tracker is released after every ACTION_UP, whether or not a fling was sent.
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }

                break;
            }
            case MotionEvent.ACTION_POINTER_UP: {
                final int pointerIndex = MotionEvents.getActionIndex(ev.getAction());
                final int pointerId = ev.getPointerId(pointerIndex);
                // Moving focus to the remaining pointer's position keeps the next dx and dy from
                // jumping by the gap between the two fingers.
                if (pointerId == activePointerId) {// 第一个手指抬起时，将 activePointerId 放置到余下第一个触摸点
                    final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    activePointerId = ev.getPointerId(newPointerIndex);
                    lastFocusX = ev.getX(newPointerIndex);
                    lastFocusY = ev.getY(newPointerIndex);
                }
                break;
            }
        }

        // Converts the active id into an index for the next event. After ACTION_UP or
        // ACTION_CANCEL, id 0 is looked up instead.
        activePointerIndex = ev.findPointerIndex(activePointerId != INVALID_POINTER_ID ? activePointerId : 0);
        return true;
    }
}
