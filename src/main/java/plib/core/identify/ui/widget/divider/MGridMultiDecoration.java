/*
 * Spaces grid items that can cover several columns, using the span size and span index from each
 * child's GridLayoutManager layout params. Full-row items and the outer side of the first and last
 * columns get the full spacing. Inner sides and the top and bottom of every item get half the
 * spacing, so two neighbours add up to about one full gap.
 */
package plib.core.identify.ui.widget.divider;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class MGridMultiDecoration extends RecyclerView.ItemDecoration {
    private int spacing;
    private int spanCount;

    public MGridMultiDecoration(int spacing, int spanCount) {
        this.spacing = spacing;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // This cast only works when the RecyclerView uses a GridLayoutManager. With any other
        // layout manager it throws ClassCastException.
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        int spanSize = layoutParams.getSpanSize();
        if (spanSize == spanCount) { // 占据一整行
            outRect.left = spacing;
            outRect.right = spacing;
            // Integer halving loses a pixel on odd values. With spacing 5, each side gets 2, so
            // the vertical gap between rows is 4.
            outRect.bottom = spacing / 2;
            outRect.top = spacing / 2;
        } else {
            int spanIndex = layoutParams.getSpanIndex();
            if (spanIndex == 0) {   // 最左侧一列
                outRect.left = spacing;
                outRect.right = spacing / 2;
            } else if (spanIndex == spanCount - 1) {    // 最右侧一列
                outRect.left = spacing / 2;
                outRect.right = spacing;
            } else {
                outRect.left = spacing / 2;
                outRect.right = spacing / 2;
            }
            outRect.bottom = spacing / 2;
            outRect.top = spacing / 2;
        }
    }
}
