/*
 * Robolectric tests of the text colour picker in the photo editor. Setup opens the editor with one
 * photo name, opens the text-style panel, taps the colour button and keeps the newest dialog. Each
 * test taps the colour wheel, then presses OK or Cancel and compares the text view's colour. The
 * main looper is idled after each click so that posted work such as showing the panel and dialog
 * has run.
 */
package photoedit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.seldavio.videoeditor.musicvideo.R;
import com.seldavio.videoeditor.musicvideo.activities.EditPhotoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class TextColorPickerTest {
    EditPhotoActivity activity;
    AlertDialog dialog;

    @Before
    public void openPicker() {
        Intent intent = new Intent().putStringArrayListExtra("PHOTO", new ArrayList<>(Arrays.asList("a.jpg")));
        activity = Robolectric.buildActivity(EditPhotoActivity.class, intent).setup().get();
        activity.findViewById(R.id.btn_text_style).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.btn_picker_color_text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The cast holds only if the picker is a framework AlertDialog or one of its subclasses.
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Depth-first search for the first ColorPickerView under the given view; it gives null if
     * there is none, and the loop condition also stops at views that are not groups.
     */
    static View wheel(View view) {
        if (view instanceof com.flask.colorpicker.ColorPickerView) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = wheel(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** Touches the wheel right of its centre, halfway out: red at half saturation. */
    void pickOnWheel() {
        View wheel = wheel(dialog.getWindow().getDecorView());
        // On a wheel 400 wide, x = 300, which is 100 right of the centre at 200: half the radius
        // out when the wheel fills its width.
        float x = wheel.getWidth() * 0.75f, y = wheel.getHeight() / 2f;
        // A down and an up at the same point with no move between them make a tap.
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void okGivesTheTextThePickedColour() {
        pickOnWheel();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        float[] hsv = new float[3];
        Color.colorToHSV(activity.textView.getCurrentTextColor(), hsv);
        // Hue must lie within 1 degree of 0 and saturation within 0.05 of 0.5; brightness is not
        // checked.
        assertEquals(0f, hsv[0], 1f);
        assertEquals(0.5f, hsv[1], 0.05f);
    }

    @Test
    public void cancelLeavesTheColour() {
        int before = activity.textView.getCurrentTextColor();
        pickOnWheel();
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before, activity.textView.getCurrentTextColor());
    }
}
