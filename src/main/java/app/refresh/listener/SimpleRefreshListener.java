/*
 * Implements every MultiPurposeListener callback with an empty body, including the inherited
 * start, end and state-change callbacks, so a subclass overrides only the events it needs. None of
 * these methods keeps state or calls another, so overriding one has no effect on the others. The
 * class has no fields, so instances carry nothing between events.
 */
package app.refresh.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.constant.RefreshState;

import refresh.RefreshFooter;
import refresh.RefreshHeader;
import refresh.RefreshLayout;

public class SimpleRefreshListener implements MultiPurposeListener {

    @Override
    public void onRefreshLayoutReady(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onRefreshLayoutDone(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset,
                               int headerHeight, int extendHeight) {

    }

    @Override
    public void onHeaderReleased(RefreshHeader header, boolean isDragging) {

    }

    @Override
    public void onHeaderStartAnimator(RefreshHeader header, int headerHeight, int extendHeight) {

    }

    @Override
    public void onHeaderFinishedAnim(RefreshHeader header, int headerHeight, int extendHeight) {
    }

    @Override
    public void onFooterMoving(RefreshFooter footer, boolean isDragging, float percent, int offset,
                               int footerHeight, int extendHeight) {

    }

    @Override
    public void onFooterReleased(RefreshFooter footer, int footerHeight, int extendHeight) {

    }

    @Override
    public void onFooterStartAnimator(RefreshFooter footer, int footerHeight, int extendHeight) {

    }

    @Override
    public void onFooterFinished(RefreshFooter footer, boolean success) {
    }

    /**
     * Empty as well; the interface marks this callback with RestrictTo, so lint limits where it
     * may be called from.
     */
    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
    }

}
