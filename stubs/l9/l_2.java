/*
 * Stand-in for the photo editor library's task that hides the close button and the border of a sticker, under the short name that the project's
 * files use.
 */
package l9;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class l_2 implements Runnable {
    public final n_2 editor;
    public final ImageView closeButton;
    public final FrameLayout border;

    public l_2(n_2 editor, ImageView closeButton, FrameLayout border) {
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
