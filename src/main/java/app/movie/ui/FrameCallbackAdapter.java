/*
 * Passes transition codes picked in the transfer list on to the movie activity.
 */
package app.movie.ui;

import com.seldavio.videoeditor.musicvideo.activities.MovieActivity;

import adapter.TransferAdapter;

public class FrameCallbackAdapter implements TransferAdapter.Callback {
    public final TransferFragment delegate;

    public FrameCallbackAdapter(TransferFragment delegate) {
        this.delegate = delegate;
    }

    /**
     * delegate.listener must already hold the movie activity, or the cast fails.
     */
    @Override
    public void onTransfer(int code) {
        ((MovieActivity) delegate.listener).transition = code;
    }
}
