/*
 * Stand-in for the photo editor library's task that hides the close button and the border of a
 * sticker, written from this project's callers.
 */
package ja.burhanrashid52.photoeditor;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class HideStickerControls implements Runnable {
    public final PhotoEditor editor;
    public final ImageView closeButton;
    public final FrameLayout border;

    public HideStickerControls(PhotoEditor editor, ImageView closeButton, FrameLayout border) {
        this.editor = editor;
        this.closeButton = closeButton;
        this.border = border;
    }

    @Override
    public void run() {
        closeButton.setVisibility(View.GONE);
        border.setBackground(null);
    }
}
