/*
 * Combines the refresh start, end and state-change callbacks with header and footer motion events
 * in one listener type. Moving callbacks report drag state, a percent, a pixel offset and the
 * view's own and extended heights. The released, animator and finished callbacks cover the later
 * phases of each gesture.
 */
package app.refresh.listener;

import refresh.RefreshFooter;
import refresh.RefreshHeader;

/**
 * Header与Footer的事件监听
 */
public interface MultiPurposeListener extends RefreshCallbacks, RefreshStateListener {

    void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight);

    void onHeaderReleased(RefreshHeader header, boolean isDragging);

    void onHeaderStartAnimator(RefreshHeader header, int headerHeight, int extendHeight);

    void onHeaderFinishedAnim(RefreshHeader header, int headerHeight, int extendHeight);

    void onFooterMoving(RefreshFooter footer, boolean isDragging, float percent, int offset, int footerHeight, int extendHeight);

    void onFooterReleased(RefreshFooter footer, int footerHeight, int extendHeight);

    void onFooterStartAnimator(RefreshFooter footer, int footerHeight, int extendHeight);

    void onFooterFinished(RefreshFooter footer, boolean success);

}
