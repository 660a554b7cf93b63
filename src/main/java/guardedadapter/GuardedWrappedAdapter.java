/*
 * Wraps a drag-capable adapter, forwarding creation, binding and recycling to it, and keeps a busy
 * flag for drags. moveItem runs the delegate's move with busy cleared and leaves busy set
 * afterwards. onChangeWhileBusy clears busy and refreshes the whole list.
 */
package guardedadapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.h6ah4i.android.widget.advrecyclerview.adapter.WrappedAdapter;
import com.h6ah4i.android.widget.advrecyclerview.draggable.DraggableItemAdapter;

import java.util.List;

/**
 * The drag-drop wrapper around the photo strip's adapter.
 */
public class GuardedWrappedAdapter<VH extends RecyclerView.ViewHolder> extends WrappedAdapter<VH> {
    /** Set by the drag manager while a drag runs. */
    public boolean busy;

    public GuardedWrappedAdapter(RecyclerView.Adapter<VH> adapter) {
        super(adapter);
    }

    /** True while a drag runs. */
    public boolean isBusy() {
        return busy;
    }

    /** A data change that arrived during a drag: the drag ends and the list shows the data. */
    public void onChangeWhileBusy() {
        busy = false;
        notifyDataSetChanged();
    }

    /** The drag's own move: its change event passes on as a move, not as a change during the drag. */
    public void moveItem(int fromPosition, int toPosition) {
        busy = false;
        ((DraggableItemAdapter) delegate).onMoveItem(fromPosition, toPosition);
        // busy ends true even if it was false on entry.
        busy = true;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return delegate.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(VH holder, int position, List<Object> payloads) {
        delegate.onBindViewHolder(holder, position, payloads);
    }

    @Override
    public void recycleHolder(VH holder, int position) {
        // Recycling is forwarded only when a delegate is present.
        if (hasDelegate()) delegate.onViewRecycled(holder);
    }
}
