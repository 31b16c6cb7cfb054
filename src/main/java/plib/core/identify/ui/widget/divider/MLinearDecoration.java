/*
 * Spaces items in a single-line list, based on adapter position. The orientation value picks which
 * side carries the gap between items. With includeEdge on, every item gets spacing on three sides
 * and the first item also gets the fourth side. With it off, only the trailing gap of each item
 * except the last is set.
 */
package plib.core.identify.ui.widget.divider;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class MLinearDecoration extends RecyclerView.ItemDecoration {
    public static final int VERTICAL = 0;
    public static final int HORIZONTAL = 1;
    private int spacing;
    private int orientation;
    private boolean includeEdge;

    public MLinearDecoration(int spacing, int orientation, boolean includeEdge) {
        this.spacing = spacing;
        this.orientation = orientation;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int pos = parent.getChildAdapterPosition(view);
        // The adapter must already be attached; the item count is read on every call.
        int itemCount = parent.getAdapter().getItemCount();

        if (includeEdge) { // 包含首尾
            // In the VERTICAL case the gap between items is on the right and the extra edge is on
            // the left of item 0. With spacing 10 and three items, only item 0 gets left 10, and
            // all three get right, top and bottom 10.
            if (orientation == VERTICAL) {
                outRect.right = spacing;
                outRect.bottom = spacing;
                outRect.top = spacing;
                if (pos == 0) { // 第一个Item，设置左侧间距
                    outRect.left = spacing;
                }
            } else {
                // An orientation value other than VERTICAL or HORIZONTAL leaves outRect exactly as
                // the super call set it.
                if (orientation == HORIZONTAL) {
                    outRect.left = spacing;
                    outRect.right = spacing;
                    outRect.bottom = spacing;
                    if (pos == 0) {
                        outRect.top = spacing;
                    }
                }
            }
        } else {
            if (orientation == VERTICAL) {
                // The last position gets no trailing gap. With itemCount 4, positions 0 to 2 get
                // right = spacing and position 3 gets nothing.
                if (pos != itemCount - 1) {
                    outRect.right = spacing;
                }

            } else {
                if (orientation == HORIZONTAL) {
                    if (pos != itemCount - 1) {
                        outRect.bottom = spacing;
                    }
                }
            }
        }
    }
}
