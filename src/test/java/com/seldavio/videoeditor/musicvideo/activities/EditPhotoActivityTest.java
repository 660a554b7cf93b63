/*
 * Drives the photo editor screen through its controls: the text dialog, the style panel, fonts,
 * the back dialog, save and emoji stickers. Each test opens the editor on the second of two paths,
 * a real 40 by 30 JPEG written to the cache; the first path names no file. Clicks go through
 * click, which drains the main looper so posted work finishes before the test asserts.
 */
package com.seldavio.videoeditor.musicvideo.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.seldavio.videoeditor.musicvideo.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.time.Duration;
import java.util.Arrays;

import editor.dialogs.AddTextDialog;

@RunWith(RobolectricTestRunner.class)
public class EditPhotoActivityTest {
    EditPhotoActivity activity;
    String photo;

    @Before
    public void start() throws Exception {
        photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "p.jpg").getPath();
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // POSITION 1 points at the real photo. Save is expected to hand the list back with only
        // that entry replaced.
        Intent intent = new Intent().putExtra("POSITION", 1)
                .putStringArrayListExtra("PHOTO", new ArrayList<>(Arrays.asList("a.jpg", photo)));
        activity = Robolectric.buildActivity(EditPhotoActivity.class, intent).setup().get();
    }

    void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Opens the dialog with the add-text button and finds it by the fragment tag addtext in the
     * platform fragment manager.
     */
    Dialog addTextDialog() {
        click(R.id.btn_add_text);
        return ((AddTextDialog) activity.getFragmentManager().findFragmentByTag("addtext")).getDialog();
    }

    @Test
    public void addTextDoneSetsTextAndClearEmptiesOnlyTheField() {
        Dialog dialog = addTextDialog();
        ((EditText) dialog.findViewById(R.id.dialog_add_edittext)).setText("Hello");
        dialog.findViewById(R.id.tv_done).performClick();
        assertEquals("Hello", activity.textView.getText().toString());
        assertFalse(dialog.isShowing());
        // Reopening starts from the text already applied.
        dialog = addTextDialog();
        EditText field = dialog.findViewById(R.id.dialog_add_edittext);
        assertEquals("Hello", field.getText().toString());
        dialog.findViewById(R.id.tv_clear).performClick();
        assertEquals("", field.getText().toString());
        assertTrue(dialog.isShowing());
        assertEquals("Hello", activity.textView.getText().toString());
    }

    @Test
    public void styleTogglesSetBoldItalicAndCaps() {
        click(R.id.btn_text_style);
        // Bold and italic toggle independently. Bold gives BOLD, adding italic gives BOLD_ITALIC,
        // removing bold leaves ITALIC, and removing italic returns NORMAL.
        int[] clicks = {R.id.btn_bold, R.id.btn_italic, R.id.btn_bold, R.id.btn_italic};
        int[] styles = {Typeface.BOLD, Typeface.BOLD_ITALIC, Typeface.ITALIC, Typeface.NORMAL};
        for (int i = 0; i < 4; i++) {
            click(clicks[i]);
            assertEquals(styles[i], activity.textView.getTypeface().getStyle());
        }
        click(R.id.btn_all_caps);
        assertTrue(activity.textView.isAllCaps());
        click(R.id.btn_all_caps);
        assertFalse(activity.textView.isAllCaps());
    }

    @Test
    public void alignmentButtonsAlignText() {
        click(R.id.btn_text_style);
        int[] clicks = {R.id.btn_align_right, R.id.btn_align_center, R.id.btn_align_left};
        int[] gravities = {Gravity.RIGHT, Gravity.CENTER_HORIZONTAL, Gravity.LEFT};
        for (int i = 0; i < 3; i++) {
            click(clicks[i]);
            // Only the horizontal bits are compared, since the gravity may also carry a vertical
            // part.
            assertEquals(gravities[i], activity.textView.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        }
    }

    @Test
    public void fontTapSetsItsTypefaceAndKeepsBold() {
        click(R.id.btn_text_style);
        click(R.id.btn_bold);
        // The third font in the list differs from the current face, so a match afterwards can only
        // come from the tap.
        TextView font = (TextView) ((ViewGroup) activity.findViewById(R.id.recyclerFont)).getChildAt(2);
        assertNotEquals(font.getTypeface(), activity.textView.getTypeface());
        font.performClick();
        // The chosen family is applied with the bold flag set earlier kept.
        assertEquals(Typeface.create(font.getTypeface(), Typeface.BOLD), activity.textView.getTypeface());
    }

    @Test
    public void backAsksKeepOrDiscard() {
        activity.onBackPressed();
        // Keep only dismisses the dialog; the screen stays open until discard is chosen.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_keep).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_discard).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void saveReturnsTheListWithANewImage() {
        assertNotNull(((ImageView) activity.findViewById(R.id.photo_view)).getDrawable());
        click(R.id.btn_save);
        // 115 is the same result code that SelectedPhotoActivityTest feeds back with an AFTER
        // list.
        assertEquals(115, shadowOf(activity).getResultCode());
        ArrayList<String> after = shadowOf(activity).getResultIntent().getStringArrayListExtra("AFTER");
        assertEquals("a.jpg", after.get(0));
        // Entry 1 must be a new, decodable file rather than the input path. Entry 0 comes back
        // untouched.
        assertNotEquals(photo, after.get(1));
        assertNotNull(BitmapFactory.decodeFile(after.get(1)));
    }

    /**
     * Opens the emoji panel, taps its fourth entry and returns the last child of the editor's
     * parent view, where a new sticker lands. When the tap is refused, that child is the last
     * sticker added before.
     */
    View addSticker() {
        click(R.id.btn_emoji);
        ((ViewGroup) activity.findViewById(R.id.recyclerEmoji)).getChildAt(3).performClick();
        return activity.editor.parentView.getChildAt(activity.editor.parentView.getChildCount() - 1);
    }

    @Test
    public void emojiTapAddsStickerWhoseFrameHidesAndShowsOnTap() {
        View sticker = addSticker();
        TextView emoji = (TextView) ((ViewGroup) activity.findViewById(R.id.recyclerEmoji)).getChildAt(3);
        assertEquals(emoji.getText(), ((TextView) sticker.findViewById(R.id.tvPhotoEditorText)).getText());
        View close = sticker.findViewById(R.id.imgPhotoEditorClose);
        // After 2500 ms of idle time the frame has hidden itself: the close button is gone and the
        // border background is removed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertEquals(View.GONE, close.getVisibility());
        assertNull(sticker.findViewById(R.id.frmBorder).getBackground());
        // A down and an up at (5, 5) inside the sticker count as a tap, which brings the frame
        // back.
        sticker.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        sticker.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, 5, 0));
        assertEquals(View.VISIBLE, close.getVisibility());
        assertNotNull(sticker.findViewById(R.id.frmBorder).getBackground());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void saveAfterStickerTapLeavesItsCloseButtonAndBorderOut() {
        View sticker = addSticker();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        sticker.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        sticker.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, 5, 0));
        // The tap just before save made the frame visible, so this checks that save keeps it out
        // of the image.
        click(R.id.btn_save);
        Bitmap saved = BitmapFactory.decodeFile(shadowOf(activity).getResultIntent().getStringArrayListExtra("AFTER").get(1));
        // The sticker's left and top are used directly as coordinates in the saved image.
        int x = sticker.getLeft(), y = sticker.getTop();
        int outside = saved.getPixel(x - 4, y + 8);
        for (int[] p : new int[][]{{x + 8, y + 8}, {x + 12, y + 40}}) {
            // Each point inside the sticker's corner must match, within 8, the red level of a
            // point 4 pixels left of the sticker, as it would with no border or close icon drawn.
            assertEquals(Color.red(outside), Color.red(saved.getPixel(p[0], p[1])), 8);
        }
    }

    @Test
    public void sixStickersAtMostAndClosingOneFreesItsPlace() {
        // Six stickers reach the limit. The seventh call is refused with a toast and returns the
        // sixth sticker.
        for (int i = 0; i < 6; i++) addSticker();
        View sixth = addSticker();
        assertEquals(activity.getString(R.string.max_sticker), ShadowToast.getTextOfLatestToast());
        // The eight children are the six stickers plus the two other children the parent view
        // holds.
        assertEquals(8, activity.editor.parentView.getChildCount());
        sixth.findViewById(R.id.imgPhotoEditorClose).performClick();
        addSticker();
        assertEquals(8, activity.editor.parentView.getChildCount());
        // Closing the sixth sticker frees a place, so the next add succeeds and the count is back
        // at six.
        assertEquals(6, activity.stickerCount);
    }
}
