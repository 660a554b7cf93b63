/*
 * Stand-in for the photo editor library's sticker touch listener, written from this project's
 * callers: drags its sticker with the finger; onGestureControl is told of a tap.
 */
package ja.burhanrashid52.photoeditor;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public class MultiTouchListener implements View.OnTouchListener {
    /** Told of a tap. */
    public ShowStickerControls onGestureControl;
    public float downX, downY, lastX, lastY;
    public boolean moved;

    /**
     * Only drags the view with one finger; the library's listener also scales and rotates it with
     * two.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        float x = event.getRawX(), y = event.getRawY();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = x;
            downY = y;
            moved = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            view.setTranslationX(view.getTranslationX() + x - lastX);
            view.setTranslationY(view.getTranslationY() + y - lastY);
            moved |= Math.hypot(x - downX, y - downY) > ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP && !moved) {
            onGestureControl.run();
        }
        lastX = x;
        lastY = y;
        return true;
    }
}
