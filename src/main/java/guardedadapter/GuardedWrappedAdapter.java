package guardedadapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ralrinia.WrappedAdapter;

import java.util.List;

/**
 * The drag-drop wrapper around the photo strip's adapter.
 */
public class GuardedWrappedAdapter<VH extends RecyclerView.ViewHolder> extends WrappedAdapter<VH> {

    public GuardedWrappedAdapter(RecyclerView.Adapter<VH> adapter) {
        super(adapter);
    }

    /** True while a drag runs. */
    public boolean isBusy() {
        return false;
    }

    /** A data change that arrived during a drag. */
    public void onChangeWhileBusy() {
    }

    @Override
    public VH x(ViewGroup parent, int viewType) {
        return delegate.x(parent, viewType);
    }

    @Override
    public void onBindViewHolder(VH holder, int position, List<Object> payloads) {
        delegate.onBindViewHolder(holder, position, payloads);
    }

    @Override
    public void recycleHolder(VH holder, int position) {
        if (hasDelegate()) delegate.C(holder);
    }
}
