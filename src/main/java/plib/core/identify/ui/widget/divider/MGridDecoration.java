/*
 * Adds equal spacing around the cells of a RecyclerView grid. Each item's column comes from its
 * adapter position, and the spacing is split into left and right offsets for that column, so every
 * cell keeps the same width and neighbouring offsets add up to one full gap.
 */
package plib.core.identify.ui.widget.divider;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格间隔工具类
 */
public class MGridDecoration extends RecyclerView.ItemDecoration {
    private int spacing;    // 间距
    private int spanCount;  // 列数
    private boolean includeEdge;    // 是否包含边缘

    public MGridDecoration(int spacing, int spanCount, boolean includeEdge) {
        this.spacing = spacing;
        this.spanCount = spanCount;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);    // 获取item的position
        // This column is only correct when every item takes exactly one span, and spanCount must
        // not be zero.
        int column = position % spanCount;  // item column

        if (includeEdge) {
            // Example with spacing 30 and spanCount 3: the columns get left/right offsets of
            // 30/10, 20/20 and 10/30. The inner gaps are 10+20 and 20+10, which equals the 30 at
            // the edges.
            outRect.left = spacing - column * spacing / spanCount;  // spacing - column * ((1f/spanCount) * spacing)
            outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f/spanCount) * spacing)

            if (position < spanCount) { // 如果position < spanCount，说明是第一行，则top设置为spacing
                outRect.top = spacing;
            }
            outRect.bottom = spacing;   // item bottom
        } else {
            // Example with spacing 30 and spanCount 3: the columns get left/right offsets of 0/20,
            // 10/10 and 20/0. There is no outer margin, and the inner gaps are 20+10 = 30.
            outRect.left = column * spacing / spanCount;    // column * ((1f/spanCount) * spacing)
            outRect.right = spacing - (column + 1) * spacing / spanCount;   // spacing - (column + 1) * ((1f /spanCount) * spacing)
            if (position >= spanCount) {    // 如果position >= spanCount，说明不是第一行，则top设置为spacing
                outRect.top = spacing;
            }
        }
    }
}
