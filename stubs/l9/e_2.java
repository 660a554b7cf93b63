/*
 * Stand-in for the photo editor library's sticker touch listener, under the short names that the
 * project's files use: drags its sticker with the finger; g is told of a tap.
 */
package l9;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public class e_2 implements View.OnTouchListener {
    /** Told of a tap. */
    public m_2 g;
    public float downX, downY, lastX, lastY;
    public boolean moved;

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
            g.run();
        }
        lastX = x;
        lastY = y;
        return true;
    }
}
