/*
 * Relays a RecyclerView adapter's change notifications to an ItemChangeListener, passing along the
 * source adapter and the payload field. The listener and the adapter are both held weakly, so
 * registering this observer on an adapter does not keep the listener alive. Each callback first
 * resolves both references and drops the event silently when either has been collected.
 */
package com.h6ah4i.android.widget.advrecyclerview.adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

public class WeakAdapterObserver extends RecyclerView.AdapterDataObserver {

    public final WeakReference<ItemChangeListener> ownerRef;
    public final WeakReference<RecyclerView.Adapter> adapterRef;
    public final Object payload;

    public WeakAdapterObserver(ItemChangeListener owner, RecyclerView.Adapter adapter, Object payload) {
        // Held weakly so that an adapter keeping this observer in its observer list does not,
        // through it, keep the owner reachable.
        ownerRef = new WeakReference<>(owner);
        adapterRef = new WeakReference<>(adapter);
        // The given payload is not stored.
        this.payload = null;
    }

    @Override
    public void onChanged() {
        ItemChangeListener owner = ownerRef.get();
        RecyclerView.Adapter adapter = adapterRef.get();
        // Both must still be alive; once either is gone, notifications stop reaching the owner and
        // no error is raised.
        if(owner != null && adapter != null) {
            owner.onChanged(adapter, payload);
        }
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        ItemChangeListener owner = ownerRef.get();
        RecyclerView.Adapter adapter = adapterRef.get();
        if(owner != null && adapter != null) {
            owner.onRangeInserted(adapter, payload, positionStart, itemCount);
        }
    }

    /**
     * Overriding the three-argument form also catches plain range changes, because the platform's
     * observable routes those here with a null update.
     */
    @Override
    public void onItemRangeChanged(int positionStart, int itemCount, Object update) {
        ItemChangeListener owner = ownerRef.get();
        RecyclerView.Adapter adapter = adapterRef.get();
        if (owner != null && adapter != null) {
            owner.onRangeChanged(adapter, payload, positionStart, itemCount, update);
        }
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        ItemChangeListener owner = ownerRef.get();
        RecyclerView.Adapter adapter = adapterRef.get();
        if (owner != null && adapter != null) {
            owner.onRangeMoved(adapter, payload, fromPosition, toPosition, itemCount);
        }
    }

    /**
     * Receiver for the relayed events; each method also gets the source adapter and the observer's
     * payload.
     */
    public interface ItemChangeListener {

        void onChanged(RecyclerView.Adapter adapter, Object payload);

        void onRangeInserted(RecyclerView.Adapter adapter, Object payload, int positionStart, int itemCount);

        void onRangeChanged(RecyclerView.Adapter adapter, Object payload,
                            int positionStart, int itemCount, Object update);

        void onRangeMoved(RecyclerView.Adapter adapter, Object payload,
                          int fromPosition, int toPosition, int itemCount);
    }
}
