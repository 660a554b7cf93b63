/*
 * Stand-in for the photo editor library's task that shows the close button and the border of a
 * sticker again, written from this project's callers.
 */
package ja.burhanrashid52.photoeditor;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.seldavio.videoeditor.musicvideo.R;

public class ShowStickerControls implements Runnable {
    public final PhotoEditor editor;
    public final ImageView closeButton;
    public final FrameLayout border;

    public ShowStickerControls(PhotoEditor editor, ImageView closeButton, FrameLayout border) {
        this.editor = editor;
        this.closeButton = closeButton;
        this.border = border;
    }

    @Override
    public void run() {
        closeButton.setVisibility(View.VISIBLE);
        border.setBackgroundResource(R.drawable.rounded_border_tv);
    }
}
