/*
 * Stand-in for androidx LinearLayoutManager, written from this project's callers: places the items
 * of a RecyclerView one after another in a row or a column.
 */
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    public final int orientation;
    public final boolean reverse;

    public LinearLayoutManager(Context context) {
        this(context, VERTICAL, false);
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this.orientation = orientation;
        this.reverse = reverseLayout;
    }

    /** Measures a child against the room given, its own layout params deciding. */
    static void measureChild(View child, int width, int height) {
        ViewGroup.LayoutParams lp = child.getLayoutParams();
        child.measure(spec(lp.width, width), spec(lp.height, height));
    }

    /**
     * Unlike the library, WRAP_CONTENT is measured UNSPECIFIED rather than at most the list's
     * cross size, and margins are ignored.
     */
    static int spec(int size, int room) {
        if (size >= 0) return View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY);
        if (size == ViewGroup.LayoutParams.MATCH_PARENT && room > 0)
            return View.MeasureSpec.makeMeasureSpec(room, View.MeasureSpec.EXACTLY);
        return View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
    }

    @Override
    public int[] measure(RecyclerView parent, int width, int height) {
        boolean row = orientation == HORIZONTAL;
        int along = 0, across = 0;
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            // Reverse stacks the last item first from the top or left, whereas the library anchors
            // the items at the bottom or right.
            View child = parent.getChildAt(reverse ? count - 1 - i : i);
            measureChild(child, row ? 0 : width, row ? height : 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            lp.x = row ? along : 0;
            lp.y = row ? 0 : along;
            along += row ? child.getMeasuredWidth() : child.getMeasuredHeight();
            across = Math.max(across, row ? child.getMeasuredHeight() : child.getMeasuredWidth());
        }
        return row ? new int[]{along, across} : new int[]{across, along};
    }
}
