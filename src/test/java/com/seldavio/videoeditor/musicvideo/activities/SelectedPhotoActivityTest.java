/*
 * Covers the photo-picking screen from picker result to movie start: the strip of picked photos,
 * the large preview, editing, reordering by long-press drag, and scrolling. Opening the screen
 * launches the picker at once, so pick answers that pending start with a list of paths. What a
 * view shows is read back as the file path its bitmap was created from, after the main looper
 * drains so image loads finish.
 */
package com.seldavio.videoeditor.musicvideo.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.seldavio.videoeditor.musicvideo.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import guardedadapter.GuardedWrappedAdapter;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.iwf.photopicker.PhotoPickerActivity;

@RunWith(RobolectricTestRunner.class)
public class SelectedPhotoActivityTest {
    SelectedPhotoActivity screen;
    RecyclerView strip;

    @Before
    public void open() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        screen = Robolectric.buildActivity(SelectedPhotoActivity.class).setup().get();
        strip = screen.findViewById(R.id.recyclerPhoto);
    }

    /**
     * Answers the picker start the screen left pending with RESULT_OK and the given paths, then
     * returns those paths for comparison.
     */
    ArrayList<String> pick(String... paths) {
        ArrayList<String> list = new ArrayList<>(Arrays.asList(paths));
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("SELECTED_PHOTOS", list));
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    /**
     * Drains the looper so the image load completes, then reads the path the bitmap was decoded
     * from.
     */
    static String shown(ImageView view) {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(((BitmapDrawable) view.getDrawable()).getBitmap()).getCreatedFromPath();
    }

    /**
     * Reads the strip's current children in layout order.
     */
    List<String> stripPaths() {
        List<String> paths = new ArrayList<>();
        for (int i = 0; i < strip.getChildCount(); i++) paths.add(shown(strip.getChildAt(i).findViewById(R.id.iv_photo)));
        return paths;
    }

    @Test
    public void pickedPhotosFillStripAndPreviewAndGoToMovieInOrder() throws Exception {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // Five files are created but the picker grid shows four, so one of them is not offered.
        for (String name : new String[]{"a.png", "b.gif", "c.jpg", "d.png", "e.png"}) new File(dir, name).createNewFile();
        Intent request = shadowOf(screen).getNextStartedActivity();
        PhotoPickerActivity picker = Robolectric.buildActivity(PhotoPickerActivity.class, request).setup().get();
        RecyclerView grid = picker.findViewById(R.id.rv_picker);
        assertEquals(4, grid.getChildCount());
        assertEquals(false, picker.findViewById(R.id.btn_picker_done).isEnabled());
        // Tapping grid entries 2, 0 and 3 yields d, a, e on the strip, so the strip keeps tap
        // order, not grid order.
        for (int i : new int[]{2, 0, 3}) grid.getChildAt(i).performClick();
        assertEquals(true, picker.findViewById(R.id.btn_picker_done).isEnabled());
        picker.findViewById(R.id.btn_picker_done).performClick();
        shadowOf(screen).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        List<String> order = Arrays.asList(dir + "/d.png", dir + "/a.png", dir + "/e.png");
        assertEquals(order, stripPaths());
        // The preview starts on the first photo in that order.
        assertEquals(order.get(0), shown(screen.previewImage));
        screen.findViewById(R.id.movie_add_float).performClick();
        Intent movie = shadowOf(screen).getNextStartedActivity();
        assertEquals(MovieActivity.class.getName(), movie.getComponent().getClassName());
        assertEquals(order, movie.getStringArrayListExtra("PHOTO"));
        // The rest checks that building another screen leaves the default uncaught-exception
        // handler installed before it in place: an Error thrown on a new thread must still reach
        // it. The earlier handler is restored before asserting.
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Throwable[] crash = new Throwable[1];
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crash[0] = e);
        Robolectric.buildActivity(SelectedPhotoActivity.class).setup();
        Error error = new Error();
        Thread thread = new Thread(() -> { throw error; });
        thread.start();
        thread.join();
        Thread.setDefaultUncaughtExceptionHandler(before);
        assertEquals(error, crash[0]);
    }

    @Test
    public void twoPhotosOnlyShowToast() {
        // Two photos are fewer than the three the movie step needs, so only the toast appears and
        // nothing starts.
        pick("/p/a.png", "/p/b.png");
        screen.findViewById(R.id.movie_add_float).performClick();
        assertEquals(screen.getString(R.string.more_than_3_photos), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void tappingPhotoShowsItInPreview() {
        pick("/p/a.png", "/p/b.png", "/p/c.png");
        strip.getChildAt(1).performClick();
        assertEquals(1, screen.currentPosition);
        assertEquals("/p/b.png", shown(screen.previewImage));
    }

    @Test
    public void editResultReplacesList() {
        ArrayList<String> paths = pick("/p/a.png", "/p/b.png", "/p/c.png");
        screen.findViewById(R.id.btnEditPhoto).performClick();
        ShadowActivity.IntentForResult edit = shadowOf(screen).getNextStartedActivityForResult();
        // Edit is started for a result with request 113, the full list and the current position.
        // The position is 0 because nothing was tapped.
        assertEquals(113, edit.requestCode);
        assertEquals(paths, edit.intent.getStringArrayListExtra("PHOTO"));
        assertEquals(0, edit.intent.getIntExtra("POSITION", -1));
        List<String> after = Arrays.asList("/q/x.png", "/q/y.png");
        // A 115 result with an AFTER list replaces the strip outright, even at a different length,
        // and the preview moves to the list's first entry.
        shadowOf(screen).receiveResult(edit.intent, 115, new Intent().putStringArrayListExtra("AFTER", new ArrayList<>(after)));
        assertEquals(after, stripPaths());
        assertEquals("/q/x.png", shown(screen.previewImage));
    }

    @Test
    public void cancelledAddKeepsListAndNewPickSendsEditorToFirstPhoto() {
        List<String> paths = pick("/p/a.png", "/p/b.png", "/p/c.png");
        strip.getChildAt(2).performClick();
        screen.findViewById(R.id.photo_add_float).performClick();
        // A cancelled picker returns null data; the screen stays open and the strip is unchanged.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        assertEquals(false, screen.isFinishing());
        assertEquals(paths, stripPaths());
        screen.findViewById(R.id.photo_add_float).performClick();
        // A new pick replaces the list, so the edit request goes to position 0 even though entry 2
        // was current before.
        pick("/p/a.png", "/p/b.png");
        screen.findViewById(R.id.btnEditPhoto).performClick();
        Intent edit = shadowOf(screen).getNextStartedActivity();
        assertEquals(0, edit.getIntExtra("POSITION", -1));
        EditPhotoActivity editor = Robolectric.buildActivity(EditPhotoActivity.class, edit).setup().get();
        assertEquals("/p/a.png", shown(editor.findViewById(R.id.photo_view)));
    }

    /**
     * Sends one event at x along the strip, with y fixed at 9.
     */
    void touch(int action, float x) {
        strip.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, 9, 0));
    }

    /** Where the item shows on the strip. */
    float on(int item) {
        // The point is 9 pixels inside the item's left edge, corrected for the strip's scroll.
        return strip.getChildAt(item).getLeft() - strip.getScrollX() + 9;
    }

    /**
     * Presses on from, waits hold ms, moves over each following item up to to, then lifts. A hold
     * shorter than the long-press timeout makes this a plain swipe.
     */
    void drag(int from, int to, long hold) {
        touch(MotionEvent.ACTION_DOWN, on(from));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(hold));
        for (int i = from + 1; i <= to; i++) touch(MotionEvent.ACTION_MOVE, on(i));
        touch(MotionEvent.ACTION_UP, on(to));
    }

    @Test
    public void longPressDragReordersWhatMovieGets() {
        List<String> paths = pick("/p/a", "/p/b", "/p/c");
        // Without a hold, nothing moves.
        drag(0, 2, 0);
        assertEquals(paths, stripPaths());
        drag(0, 2, ViewConfiguration.getLongPressTimeout());
        // After a long press, dragging the first item to the third gives b, c, a, and the movie
        // receives that order.
        List<String> order = Arrays.asList("/p/b", "/p/c", "/p/a");
        assertEquals(order, stripPaths());
        screen.findViewById(R.id.movie_add_float).performClick();
        assertEquals(order, shadowOf(screen).getNextStartedActivity().getStringArrayListExtra("PHOTO"));
    }

    @Test
    public void swipeScrollsStripAndLongPressDragAfterItMovesPhotoUnderFinger() {
        List<String> paths = pick("/p/a", "/p/b", "/p/c", "/p/d", "/p/e", "/p/f");
        for (float x : new float[]{300, 200, 100}) touch(x == 300 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x);
        touch(MotionEvent.ACTION_UP, 100);
        // Finger travel from 300 to 100 scrolls the strip by 200. The swipe is not a tap, so
        // position stays 0 and nothing reorders.
        assertEquals(200, strip.getScrollX());
        assertEquals(paths, stripPaths());
        assertEquals(0, screen.currentPosition);
        // on subtracts the scroll, so the drag lands on the fifth and sixth items, which swap.
        drag(4, 5, ViewConfiguration.getLongPressTimeout());
        assertEquals(Arrays.asList("/p/a", "/p/b", "/p/c", "/p/d", "/p/f", "/p/e"), stripPaths());
    }

    @Test
    public void dataChangeDuringDragEndsItAndShowsData() {
        pick("/p/a", "/p/b", "/p/c");
        touch(MotionEvent.ACTION_DOWN, on(0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout()));
        // Removing an item while a long press is armed, then notifying, must end the drag. The
        // next move reorders nothing and the strip shows the two items left.
        screen.photoItems.remove(2);
        screen.photoAdapter.notifyDataSetChanged();
        touch(MotionEvent.ACTION_MOVE, on(1));
        assertEquals(Arrays.asList("/p/a", "/p/b"), stripPaths());
    }

    /**
     * Calling onRangeMoved directly with a range of more than one item must throw
     * IllegalStateException.
     */
    @Test(expected = IllegalStateException.class)
    public void moveOfOtherThanOneItemThrows() {
        ((GuardedWrappedAdapter) strip.getAdapter()).onRangeMoved(screen.photoAdapter, null, 0, 1, 2);
    }
}
