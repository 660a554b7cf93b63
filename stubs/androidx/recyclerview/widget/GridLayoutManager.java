/*
 * Stand-in for androidx GridLayoutManager, written from this project's callers: places the items
 * of a RecyclerView in rows of spanCount equal cells.
 */
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;

public class GridLayoutManager extends LinearLayoutManager {
    public final int spanCount;

    public GridLayoutManager(Context context, int spanCount) {
        super(context, VERTICAL, false);
        this.spanCount = spanCount;
    }

    @Override
    public int[] measure(RecyclerView parent, int width, int height) {
        // Each item takes exactly one cell, with no span-size lookup as in the library; 1000 wide
        // by 3 spans gives 333-pixel cells.
        int cell = width / spanCount;
        int y = 0, rowHeight = 0;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (i % spanCount == 0) {
                y += rowHeight;
                rowHeight = 0;
            }
            child.measure(View.MeasureSpec.makeMeasureSpec(cell, View.MeasureSpec.EXACTLY), spec(child.getLayoutParams().height, 0));
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            lp.x = (i % spanCount) * cell;
            lp.y = y;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        return new int[]{width, y + rowHeight};
    }
}
