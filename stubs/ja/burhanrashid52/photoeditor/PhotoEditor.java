/*
 * Stand-in for the photo editor library's editor, written from this project's callers:
 * getLayout(type) makes a new sticker view, addViewToParent puts it on the photo frame.
 */
package ja.burhanrashid52.photoeditor;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.seldavio.videoeditor.musicvideo.R;

public class PhotoEditor {
    public BrushDrawingView brushDrawingView;
    /** The frame that holds the photo and its stickers. */
    public FrameLayout parentView;

    /**
     * Public here; the library builds its editor through PhotoEditor.Builder.
     */
    public PhotoEditor(FrameLayout parentView) {
        this.parentView = parentView;
        brushDrawingView = new BrushDrawingView(parentView.getContext());
    }

    /** A new sticker view. */
    public View getLayout(ViewType type) {
        View view = LayoutInflater.from(parentView.getContext()).inflate(R.layout.view_photo_editor_text, parentView, false);
        view.findViewById(R.id.imgPhotoEditorClose).setOnClickListener(close -> parentView.removeView(view));
        return view;
    }

    public MultiTouchListener getMultiTouchListener() {
        return new MultiTouchListener();
    }

    /** Adds a sticker to the photo. */
    public void addViewToParent(View view, ViewType type) {
        parentView.addView(view);
    }
}
