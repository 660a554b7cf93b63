/*
 * Stand-in for androidx RecyclerView (not served by the registries here), written from this
 * project's callers: a plain list view that creates one holder per adapter position, binds it,
 * lays the item views out as its layout manager says, rebuilds on the adapter's change events and
 * scrolls with a finger moved along its orientation.
 */
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends ViewGroup {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    public Adapter adapter;
    public LayoutManager layoutManager;
    public final List<ViewHolder> holders = new ArrayList<>();
    public final AdapterDataObserver refresher = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            refresh();
        }
    };

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        requestLayout();
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    /**
     * Ignored here; refresh always requests layout anyway.
     */
    public void setHasFixedSize(boolean fixed) {
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setAdapter(Adapter newAdapter) {
        if (adapter != null) {
            adapter.mObservable.unregisterObserver(refresher);
            clearHolders();
            adapter.onDetachedFromRecyclerView(this);
        }
        adapter = newAdapter;
        if (adapter != null) {
            adapter.mObservable.registerObserver(refresher);
            adapter.onAttachedToRecyclerView(this);
        }
        refresh();
    }

    /** Binds one holder per adapter position, reusing the holders already shown. */
    @SuppressWarnings("unchecked")
    public void refresh() {
        int count = adapter == null ? 0 : adapter.getItemCount();
        while (holders.size() > count) {
            ViewHolder holder = holders.remove(holders.size() - 1);
            removeView(holder.itemView);
            adapter.onViewDetachedFromWindow(holder);
            adapter.onViewRecycled(holder);
        }
        // Every position gets a holder and is bound, whether on screen or not, and any change
        // rebinds them all; the library binds only the visible items and only the changed range.
        for (int position = 0; position < count; position++) {
            ViewHolder holder;
            if (position < holders.size()) {
                holder = holders.get(position);
            } else {
                // View type is always 0; unlike the library, the adapter is never asked for one.
                holder = adapter.onCreateViewHolder(this, 0);
                holders.add(holder);
                addView(holder.itemView);
                holder.mPosition = position;
                // Called when the holder is created, not when its view reaches the window as in
                // the library.
                adapter.onViewAttachedToWindow(holder);
            }
            holder.mPosition = position;
            // Payloads are always an empty list, so partial-bind code never runs.
            adapter.onBindViewHolder(holder, position, new ArrayList<>());
        }
        requestLayout();
        invalidate();
    }

    public void clearHolders() {
        for (ViewHolder holder : holders) {
            adapter.onViewDetachedFromWindow(holder);
            adapter.onViewRecycled(holder);
        }
        holders.clear();
        removeAllViews();
    }

    /** The item view under the point, in this list's coordinates, or null. */
    public View findChildViewUnder(float x, float y) {
        // Items stay put and the list itself scrolls, so the scroll offset is added; child
        // translation is ignored, unlike the library.
        x += getScrollX();
        y += getScrollY();
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (x >= child.getLeft() && x < child.getRight() && y >= child.getTop() && y < child.getBottom()) {
                return child;
            }
        }
        return null;
    }

    public ViewHolder findContainingViewHolder(View view) {
        for (ViewHolder holder : holders) {
            // Only the item view itself matches; the library also accepts a view nested inside an
            // item.
            if (holder.itemView == view) return holder;
        }
        return null;
    }

    /** Sees the touches before the items do; returning true takes the gesture from them. */
    public OnTouchListener itemTouchListener;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return itemTouchListener != null && itemTouchListener.onTouch(this, e) || scroll(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (itemTouchListener == null || !itemTouchListener.onTouch(this, e)) scroll(e);
        return true;
    }

    /** The finger's last place along the list, and whether it has moved past the touch slop. */
    public float lastTouch;
    public boolean scrolling;

    /** Scrolls the items with a finger moved past the touch slop; true while it does. */
    public boolean scroll(MotionEvent e) {
        boolean row = horizontal();
        float along = row ? e.getX() : e.getY();
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastTouch = along;
            scrolling = false;
        } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // Drag only, with no fling: unlike the library, the list stops the moment the finger
            // lifts.
            scrolling |= Math.abs(along - lastTouch) > ViewConfiguration.get(getContext()).getScaledTouchSlop();
            if (scrolling) {
                int by = (int) (lastTouch - along);
                scrollBy(row ? by : 0, row ? 0 : by);
                lastTouch = along;
            }
        }
        return scrolling;
    }

    public boolean horizontal() {
        return layoutManager instanceof LinearLayoutManager && ((LinearLayoutManager) layoutManager).orientation == HORIZONTAL;
    }

    /** Keeps the scroll between the first item and the last. */
    @Override
    public void scrollTo(int x, int y) {
        boolean row = horizontal();
        // The library's scrollTo does nothing; here the scroll is clamped along the orientation
        // and set to 0 across it, so 1500 of content in a 1000-high list allows 0 to 500.
        super.scrollTo(row ? Math.max(0, Math.min(x, content[0] - getWidth())) : 0,
                row ? 0 : Math.max(0, Math.min(y, content[1] - getHeight())));
    }

    /** The width and height that the items take. */
    public int[] content = {0, 0};

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // With no layout manager a vertical linear one is used, whereas the library skips layout.
        LayoutManager manager = layoutManager != null ? layoutManager : new LinearLayoutManager(getContext());
        int width = MeasureSpec.getSize(widthSpec);
        int height = MeasureSpec.getSize(heightSpec);
        content = manager.measure(this, width, height);
        setMeasuredDimension(resolveSize(content[0], widthSpec), resolveSize(content[1], heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            child.layout(lp.x, lp.y, lp.x + child.getMeasuredWidth(), lp.y + child.getMeasuredHeight());
        }
        scrollTo(getScrollX(), getScrollY());
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    /** Item layout params; x and y are where the layout manager placed the item. */
    public static class LayoutParams extends MarginLayoutParams {
        public int x, y;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    /** Places the item views; measure returns the width and height that they take. */
    public abstract static class LayoutManager {
        public abstract int[] measure(RecyclerView parent, int width, int height);
    }

    public abstract static class ViewHolder {
        public final View itemView;
        /** Its position in the adapter. */
        public int mPosition = -1;

        public ViewHolder(View itemView) {
            if (itemView == null) throw new IllegalArgumentException("itemView may not be null");
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return mPosition;
        }
    }

    public abstract static class AdapterDataObserver {
        public void onChanged() {
        }

        public void onItemRangeInserted(int positionStart, int itemCount) {
            // Every range event ends in a full rebind through onChanged.
            onChanged();
        }

        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            onChanged();
        }

        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            onChanged();
        }
    }

    public static class AdapterDataObservable extends android.database.Observable<AdapterDataObserver> {
        public void notifyChanged() {
            for (int i = mObservers.size() - 1; i >= 0; i--) mObservers.get(i).onChanged();
        }

        public void notifyItemRangeInserted(int positionStart, int itemCount) {
            for (int i = mObservers.size() - 1; i >= 0; i--) mObservers.get(i).onItemRangeInserted(positionStart, itemCount);
        }

        public void notifyItemRangeChanged(int positionStart, int itemCount, Object payload) {
            for (int i = mObservers.size() - 1; i >= 0; i--) mObservers.get(i).onItemRangeChanged(positionStart, itemCount, payload);
        }

        public void notifyItemMoved(int fromPosition, int toPosition) {
            for (int i = mObservers.size() - 1; i >= 0; i--) mObservers.get(i).onItemRangeMoved(fromPosition, toPosition, 1);
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        public final AdapterDataObservable mObservable = new AdapterDataObservable();
        public boolean mHasStableIds;

        public abstract int getItemCount();

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public void onBindViewHolder(VH holder, int position, List<Object> payloads) {
            onBindViewHolder(holder, position);
        }

        public long getItemId(int position) {
            return -1;
        }

        public void onViewAttachedToWindow(VH holder) {
        }

        public void onViewDetachedFromWindow(VH holder) {
        }

        public void onViewRecycled(VH holder) {
        }

        public boolean onFailedToRecycleView(VH holder) {
            return false;
        }

        public void onAttachedToRecyclerView(RecyclerView view) {
        }

        public void onDetachedFromRecyclerView(RecyclerView view) {
        }

        public void setHasStableIds(boolean hasStableIds) {
            mHasStableIds = hasStableIds;
        }

        public final void notifyDataSetChanged() {
            mObservable.notifyChanged();
        }

        public final void notifyItemMoved(int fromPosition, int toPosition) {
            mObservable.notifyItemMoved(fromPosition, toPosition);
        }
    }
}
