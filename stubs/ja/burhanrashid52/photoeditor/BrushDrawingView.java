/*
 * Stand-in for the photo editor library's brush view, written from this project's callers.
 */
package ja.burhanrashid52.photoeditor;

import android.content.Context;
import android.view.View;

public class BrushDrawingView extends View {
    public boolean brushDrawingMode;

    public BrushDrawingView(Context context) {
        super(context);
    }

    public void setBrushDrawingMode(boolean brushDrawingMode) {
        // Only stores the flag; the library also makes the view visible and starts drawing.
        this.brushDrawingMode = brushDrawingMode;
    }
}
