/*
 * Stand-in for the photo editor library's sticker touch listener, under the short names that the
 * project's files use: g is told of a tap.
 */
package l9;

import android.view.MotionEvent;
import android.view.View;

public class e_2 implements View.OnTouchListener {
    /** Told of a tap. */
    public m_2 g;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return false;
    }
}
