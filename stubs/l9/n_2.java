/*
 * Stand-in for the photo editor library's editor, under the short names that the project's files
 * use: b the brush view, c(type) a new sticker view, d the photo frame that stickers go on, d() a
 * new touch listener, b(view, type) adds a sticker.
 */
package l9;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.seldavio.videoeditor.musicvideo.R;

public class n_2 {
    /** The brush view. */
    public BrushDrawingView b;
    /** The frame that holds the photo and its stickers. */
    public FrameLayout d;

    public n_2(FrameLayout d) {
        this.d = d;
        b = new BrushDrawingView(d.getContext());
    }

    /** A new sticker view. */
    public View c(v_2 type) {
        View view = LayoutInflater.from(d.getContext()).inflate(R.layout.view_photo_editor_text, d, false);
        view.findViewById(R.id.imgPhotoEditorClose).setOnClickListener(close -> d.removeView(view));
        return view;
    }

    /** A new touch listener. */
    public e_2 d() {
        return new e_2();
    }

    /** Adds a sticker to the photo. */
    public void b(View view, v_2 type) {
        d.addView(view);
    }
}
