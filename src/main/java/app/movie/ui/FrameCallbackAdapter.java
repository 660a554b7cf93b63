package app.movie.ui;

import adapter.TransferAdapter;

/**
 * TransferFragment creates this with itself so the adapter's callbacks reach that fragment.
 */
public class FrameCallbackAdapter implements TransferAdapter.Callback {
    public final TransferFragment delegate;

    public FrameCallbackAdapter(TransferFragment delegate) {
        this.delegate = delegate;
    }
}
