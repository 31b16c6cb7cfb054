// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh:SmartRefreshLayout, not served): a container whose content the user pulls down to refresh or pulls up at the end to load more; its short-named members are the library's own (set the refresh/load listener, finish refresh, finish load, auto refresh).
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import app.refresh.listener.RefreshCallbacks;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import refresh.RefreshLayout;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private RefreshCallbacks callbacks;
    private RefreshState state = RefreshState.None;
    private final int touchSlop;
    private final float triggerDistance;
    private float downY;
    private boolean dragging;
    private boolean pullingDown;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = 60 * getResources().getDisplayMetrics().density;
    }

    /** Sets the listener told on a pull-down refresh and on a pull-up load. */
    public SmartRefreshLayout setOnRefreshLoadMoreListener(RefreshCallbacks callbacks) {
        this.callbacks = callbacks;
        return this;
    }

    /** Ends a refresh. */
    public SmartRefreshLayout finishRefresh() {
        if (state == RefreshState.Refreshing) {
            state = RefreshState.None;
        }
        return this;
    }

    /** Ends a load. */
    public SmartRefreshLayout finishLoadMore() {
        if (state == RefreshState.Loading) {
            state = RefreshState.None;
        }
        return this;
    }

    /** Starts a refresh as if the user had pulled down. */
    public boolean autoRefresh() {
        if (state != RefreshState.None) {
            return false;
        }
        post(this::startRefresh);
        return true;
    }

    public RefreshState getState() {
        return state;
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - downY;
                View content = content();
                if (state == RefreshState.None && Math.abs(dy) > touchSlop && content != null) {
                    if (dy > 0 && !content.canScrollVertically(-1)) {
                        dragging = true;
                        pullingDown = true;
                    } else if (dy < 0 && !content.canScrollVertically(1)) {
                        dragging = true;
                        pullingDown = false;
                    }
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View content = content();
        float dy = event.getY() - downY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging && content != null) {
                    content.setTranslationY(pullingDown ? Math.max(0, dy / 2) : Math.min(0, dy / 2));
                }
                return dragging;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (content != null) {
                    content.setTranslationY(0);
                }
                if (dragging && event.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(dy) >= triggerDistance) {
                    if (pullingDown) {
                        startRefresh();
                    } else {
                        startLoad();
                    }
                }
                dragging = false;
                return true;
            default:
                return dragging;
        }
    }

    private void startRefresh() {
        state = RefreshState.Refreshing;
        if (callbacks != null) {
            callbacks.onRefreshLayoutReady(this);
        }
    }

    private void startLoad() {
        state = RefreshState.Loading;
        if (callbacks != null) {
            callbacks.onRefreshLayoutDone(this);
        }
    }
}
