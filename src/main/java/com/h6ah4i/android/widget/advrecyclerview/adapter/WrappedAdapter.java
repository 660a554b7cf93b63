/*
 * Wraps one delegate adapter and presents it to RecyclerView in the delegate's place. Item counts
 * and recycler attach and detach calls go straight to the delegate. Holder lifecycle events go to
 * the delegate's HolderCallback methods when it implements that interface, and to its platform
 * callbacks otherwise. A weak observer registered on the delegate reports its data changes back
 * through the ItemChangeListener methods, which announce them again on this adapter; inserts,
 * moves and full changes first pass the GuardedWrappedAdapter subclass's busy check. Positions
 * pass through unchanged, because the one delegate starts at global position 0.
 */
package com.h6ah4i.android.widget.advrecyclerview.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import guardedadapter.GuardedWrappedAdapter;

import java.util.Collections;
import java.util.List;

public class WrappedAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH>
        implements PositionMapper<VH>, WeakAdapterObserver.ItemChangeListener {

    /**
     * Shared immutable empty list, used when a bind arrives without payloads.
     */
    public static final List<Object> EMPTY_PAYLOADS = Collections.emptyList();
    public WeakAdapterObserver observer;
    public RecyclerView.Adapter<VH> delegate;

    public WrappedAdapter(RecyclerView.Adapter<VH> adapter) {
        delegate = adapter;
        // The observer keeps only weak references, so the delegate's observer list does not keep
        // this wrapper alive.
        observer = new WeakAdapterObserver(this, delegate, null);
        delegate.mObservable.registerObserver(observer);
        // Mirrors the delegate's stable-ID setting; RecyclerView refuses this change once
        // observers are registered on this adapter, so it has to happen here, before the wrapper
        // is attached anywhere.
        setHasStableIds(delegate.mHasStableIds);
    }

    @Override
    public void onViewAttachedToWindow(VH holder) {
        // Takes the holder's stored position field as the position argument.
        bindHolder(holder, holder.mPosition);
    }

    @Override
    public void onViewDetachedFromWindow(VH holder) {
        unbindHolder(holder, holder.mPosition);
    }

    @Override
    public void onViewRecycled(VH holder) {
        recycleHolder(holder, holder.mPosition);
    }

    @Override
    public void bindHolder(VH holder, int position) {
        // Does nothing without a delegate; a delegate that implements HolderCallback gets the
        // position, otherwise only its platform attach callback runs.
        if (hasDelegate()) if(delegate instanceof HolderCallback)
            ((HolderCallback<VH>) delegate).bindHolder(holder, position); else delegate.onViewAttachedToWindow(holder);
    }

    @Override
    public final void onRangeChanged(RecyclerView.Adapter adapter, Object payload,
                                     int positionStart, int itemCount, Object update) {
        // Forwarded straight to this adapter's observers with the same range and update, without
        // the busy check that the other change callbacks make.
        mObservable.notifyItemRangeChanged(positionStart, itemCount, update);
    }

    @Override
    public final void onRangeInserted(RecyclerView.Adapter adapter, Object payload, int positionStart, int itemCount) {
        // Change notifications are handled by the guarded subclass.
        GuardedWrappedAdapter guarded = (GuardedWrappedAdapter) this;
        if (guarded.isBusy()) guarded.onChangeWhileBusy(); else guarded.mObservable.notifyItemRangeInserted(positionStart, itemCount);
    }

    public int mapPosition(AdapterItem item, int globalPosition) {
        // Only items owned by the delegate map, one to one: global position 5 gives 5 for a
        // delegate item and -1 for an item of any other adapter.
        return item.adapter == delegate ? globalPosition : -1;
    }

    public boolean onFailedToRecycle(VH holder, int position) {
        // False when there is no delegate; otherwise the delegate's own answer, asked through
        // HolderCallback when it implements that interface.
        return hasDelegate() && (delegate instanceof HolderCallback ?
                ((HolderCallback<VH>) delegate).onFailedToRecycle(holder, position) : delegate.onFailedToRecycleView(holder));
    }

    @Override
    public void unbindHolder(VH holder, int position) {
        if (hasDelegate()) if(delegate instanceof HolderCallback)
            ((HolderCallback<VH>) delegate).unbindHolder(holder, position); else delegate.onViewDetachedFromWindow(holder);
    }

    /**
     * Writes the delegate and the unchanged global position into the caller's object.
     */
    public void fillPosition(AdapterPosition pos, int globalPosition) {
        pos.adapter = delegate;
        pos.position = globalPosition;
    }

    @Override
    public final void onChanged(RecyclerView.Adapter adapter, Object payload) {
        // Needs this object to be a GuardedWrappedAdapter, or the cast throws ClassCastException;
        // while it reports busy, the change goes to onChangeWhileBusy instead of being announced.
        GuardedWrappedAdapter guarded = (GuardedWrappedAdapter) this;
        if (guarded.isBusy()) guarded.onChangeWhileBusy(); else guarded.notifyDataSetChanged();
    }

    @Override
    public final void onRangeMoved(RecyclerView.Adapter adapter, Object payload, int fromPosition, int toPosition, int itemCount) {
        GuardedWrappedAdapter guarded = (GuardedWrappedAdapter) this;
        if (guarded.isBusy()) guarded.onChangeWhileBusy();
        else {
            // Moves are accepted one item at a time only: a batch of 3 throws
            // IllegalStateException and no move is announced.
            if(itemCount != 1) throw new IllegalStateException("itemCount should be always 1  (actual: " + itemCount + ")");
            guarded.notifyItemMoved(fromPosition, toPosition);
        }
    }

    @Override
    public boolean onFailedToRecycleView(VH holder) {
        // Routes the platform's recycle-failure query through onFailedToRecycle, using the
        // holder's stored position.
        return onFailedToRecycle(holder, holder.mPosition);
    }

    public boolean hasDelegate() {
        return delegate != null;
    }

    @Override
    public void recycleHolder(VH holder, int position) {
        throw null;
    }

    @Override
    public int getItemCount() {
        // An absent delegate is shown as an empty list.
        return hasDelegate() ? delegate.getItemCount() : 0;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView view) {
        if (hasDelegate()) delegate.onAttachedToRecyclerView(view);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        // The two-argument bind hands off to the payload version with the shared empty list.
        onBindViewHolder(holder, position, EMPTY_PAYLOADS);
    }

    @Override
    public void onBindViewHolder(VH holder, int position, List<Object> payloads) {
        throw null;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        throw null;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView view) {
        if (hasDelegate()) delegate.onDetachedFromRecyclerView(view);
    }
}
