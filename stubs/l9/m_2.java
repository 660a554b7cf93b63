/*
 * Stand-in for the photo editor library's task that shows the close button and the border of a sticker again, under the short name that the project's
 * files use.
 */
package l9;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.seldavio.videoeditor.musicvideo.R;

public class m_2 implements Runnable {
    public final n_2 editor;
    public final ImageView closeButton;
    public final FrameLayout border;

    public m_2(n_2 editor, ImageView closeButton, FrameLayout border) {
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
