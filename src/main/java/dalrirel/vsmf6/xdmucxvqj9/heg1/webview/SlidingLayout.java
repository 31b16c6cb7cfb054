/*
 * Swipe-to-dismiss layout that moves its parent rather than itself. A horizontal drag starting at
 * raw X ≤ 800 px scrolls the parent with scrollBy, and on release a Scroller animates the parent
 * either back to scroll 0 or out to -viewWidth + 1. onInterceptTouchEvent records the down point
 * and claims the gesture once it turns horizontal. onTouchEvent tracks velocity and drags, and
 * computeScroll drives the animation and notifies the listener when it ends slid away. parentView
 * and viewWidth come from onLayout, so touches and scroll methods need a completed layout first.
 */
package dalrirel.vsmf6.xdmucxvqj9.heg1.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Scroller;

public class SlidingLayout extends RelativeLayout {
    
    private int touchSlop; // 最小滑动距离
    private boolean isDragging;
    private Scroller scroller; // 滑动辅助类
    private int downX; // 按下的X坐标
    private int downY; // 按下的Y坐标
    private int viewWidth; // 视图宽度
    /**
     * True after either slide-away settle and false after scrollToStart; computeScroll reports
     * completion only while it is true.
     */
    private boolean isOpened;
    /**
     * Previous raw X during a drag, used to work out the delta of each move.
     */
    private int lastX;
    private int maxFlingVelocity;
    private VelocityTracker velocityTracker;
    private int velocityX;
    /**
     * Taken from pointer index 0 at ACTION_DOWN and used to read the release velocity.
     */
    private int activePointerId;
    private ViewGroup parentView; // 父布局
    /**
     * Raw X in pixels beyond which a gesture's down point disables both intercepting and dragging;
     * for example, a touch starting at 900 is left to the children.
     */
    private final int maxDownX = 800;
    private final int scrollDuration = 300;
    
    public SlidingLayout(Context context) {
        this(context, null);
    }
    
    public SlidingLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    
    public SlidingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }
    
    /**
     * 滚动到完全关闭状态
     */
    private void scrollToClosed() {
        // Ends at -viewWidth + 1 and lasts |dx| ms. For example, width 1080 and scroll -600 give
        // dx 480 and a delta of -479, ending at -1079 after 480 ms.
        int dx = viewWidth + parentView.getScrollX();
        
        if (scroller != null) {
            scroller.startScroll(parentView.getScrollX(), 0, -dx + 1, 0, Math.abs(dx));
            postInvalidate();
        }
        
        isOpened = true;
    }
    
    private void init(Context context) {
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        scroller = new Scroller(context);
        maxFlingVelocity = configuration.getMaximumFlingVelocity();
    }
    
    /**
     * 释放速度跟踪器
     */
    private void releaseVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.clear();
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }
    
    /**
     * 添加速度跟踪移动
     */
    private void addVelocityMovement(MotionEvent event) {
        if (velocityTracker == null) {
            // Obtained lazily on the first event of a gesture and recycled at ACTION_UP, so each
            // gesture starts with a fresh tracker.
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
    }
    
    /**
     * 滚动到起始位置
     */
    private void scrollToStart() {
        int startX = parentView.getScrollX();
        
        if (scroller != null) {
            // Returns the parent to scroll 0 at one ms per pixel; for example, a scroll of -300
            // takes 300 ms, and a scroll already at 0 takes 0 ms.
            scroller.startScroll(parentView.getScrollX(), 0, -startX, 0, Math.abs(startX));
            postInvalidate();
        }
        
        isOpened = false;
    }
    
    private void settleOpen() {
        int scrollX = viewWidth + parentView.getScrollX();
        
        if (scroller != null) {
            // Same end point as scrollToClosed but over a fixed 200 ms; it is used for fast
            // releases.
            scroller.startScroll(parentView.getScrollX(), 0, -scrollX + 1, 0, 200);
            postInvalidate();
        }
        
        isOpened = true;
    }
    
    @Override
    public void computeScroll() {
        super.computeScroll();
        
        // computeScrollOffset advances the animation, and the parent is scrolled and another frame
        // requested until the animation finishes.
        if (scroller.computeScrollOffset()) {
            parentView.scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
            
            // Fires on the final animated step, and only when the settle ended slid away and a
            // listener is set.
            if (scroller.isFinished()) {
                // 滚动完成
                if (slidingListener != null && isOpened) {
                    slidingListener.onSlideComplete();
                }
            }
        }
    }
    
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // 如果在范围内，允许拦截让我们处理 否则 让其他子视图处理
                if (downX <= maxDownX) {
                    int absX = Math.abs((int) ev.getRawX() - downX);
                    int absY = Math.abs((int) ev.getRawY() - downY);
                    // Claims the gesture once it moves more than touchSlop horizontally while
                    // staying under touchSlop vertically; vertical or diagonal moves are left to
                    // the children.
                    if (absX > touchSlop && absY < touchSlop) {
                        return true;
                    }
                }
                break;
            case MotionEvent.ACTION_DOWN:
                // The down point is stored here because ViewGroup dispatch calls
                // onInterceptTouchEvent for each ACTION_DOWN; onTouchEvent relies on these values.
                lastX = downX = (int) ev.getRawX();
                downY = (int) ev.getRawY();
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
    
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        
        if (changed) {
            // Cached only when the layout changes; the cast assumes the parent is a ViewGroup.
            parentView = (ViewGroup) getParent(); // 缓存父布局
            viewWidth = getWidth();
            
            String log = "viewWidth:" + viewWidth;
        }
    }
    
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 如果触摸位置超过最大值，则不处理
        if (downX > maxDownX) {
            return super.onTouchEvent(event);
        }
        
        // Every event that passes the range check feeds the tracker, including ACTION_DOWN.
        addVelocityMovement(event);
        
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = event.getPointerId(0);
                break;
            
            case MotionEvent.ACTION_MOVE:
                int moveX = (int) event.getRawX();
                // dx is negative when the finger moves right, so scrollBy(dx) lowers the parent's
                // scrollX and the content follows the finger.
                int dx = lastX - moveX;
                
                lastX = moveX; // 记录此次移动的最后位置
                
                if (Math.abs(moveX - downX) > touchSlop && Math.abs((int) event.getRawY() - downY) < touchSlop) {
                    isDragging = true; // 标记用户正在拖动
                }
                
                // 拖动父布局
                if (moveX - downX >= 0 && isDragging) {
                    // Dragging happens only while the finger is at or to the right of the down
                    // point; for example, a down at 100 moved to 400 scrolls the parent to -300 in
                    // total. Velocity is in pixels per second, capped at maxFlingVelocity.
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    parentView.scrollBy(dx, 0);
                }
                
                break;
            
            case MotionEvent.ACTION_UP:
                isDragging = false; // 抬起时停止拖动
                
                // 计算速度并结算
                velocityX = (int) velocityTracker.getXVelocity(activePointerId);
                
                // The speed keeps its sign, so a fast release to the right ends in the slid-away
                // state and a fast release to the left returns to the start.
                if (velocityX > 300) { // 速度超过阈值
                    settleOpen();
                } else if (velocityX < -300) {
                    scrollToStart();
                } else {
                    // 判断滚动距离是否超过宽度的一半
                    if (parentView.getScrollX() <= -viewWidth / 2) {
                        // Slow releases settle by distance: width 1080 gives a threshold of -540,
                        // so a scroll of -600 slides away and -400 returns to the start.
                        scrollToClosed();
                    } else {
                        scrollToStart();
                    }
                }
                
                releaseVelocityTracker(); // 释放资源
                break;
        }
        // Once the down point is in range, the whole gesture is consumed here.
        return true;
    }
    
    public interface OnSlidingListener {
        void onSlideComplete();
    }
    
    private OnSlidingListener slidingListener;
    
    /**
     * The listener is optional; with none set, finishing a slide only ends the animation.
     */
    public void setOnSlidingListener(OnSlidingListener listener) {
        this.slidingListener = listener;
    }
}
