/*
 * Exercises the movie screen started with three photo paths: the aspect ratio buttons, slide
 * duration, the transition list and its animations, and the fallback when the ratio fragment has
 * no listener. Time moves only through ShadowLooper, so slideshow steps and animations happen only
 * when a test advances the clock.
 */
package com.seldavio.videoeditor.musicvideo.activities;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.seldavio.videoeditor.musicvideo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MovieActivityTest {

    MovieActivity start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MovieActivity.class)
                .putStringArrayListExtra("PHOTO", new ArrayList<>(Arrays.asList("/a.jpg", "/b.jpg", "/c.jpg")));
        return Robolectric.buildActivity(MovieActivity.class, intent).setup().get();
    }

    @Test
    public void ratio169ShapesPreviewAndShowsItsBorder() {
        MovieActivity movie = start();
        movie.findViewById(R.id.btn169).performClick();
        assertEquals(169, movie.ratio);
        int[] borders = {R.id.border_1, R.id.border_2, R.id.border_3, R.id.border_4, R.id.border_5};
        for (int i = 0; i < 5; i++) {
            // Only the third of the five borders shows for 16:9.
            assertEquals(i == 2 ? View.VISIBLE : View.GONE, movie.findViewById(borders[i]).getVisibility());
        }
        ViewGroup.LayoutParams lp = movie.findViewById(R.id.frame_preview).getLayoutParams();
        // The preview's layout size must keep width over height within 0.02 of 16/9, which is
        // about 1.78.
        assertEquals(16 / 9f, lp.width / (float) lp.height, 0.02f);
    }

    @Test
    public void duration25AdvancesSlideshowAfter2500() {
        MovieActivity movie = start();
        movie.findViewById(R.id.tv_duration).performClick();
        movie.findViewById(R.id.rd25).performClick();
        assertEquals(2500, movie.duration);
        // Position is still 1 a millisecond before 2500 ms and becomes 2 exactly at 2500.
        ShadowLooper.idleMainLooper(2499, MILLISECONDS);
        assertEquals(1, movie.position);
        ShadowLooper.idleMainLooper(1, MILLISECONDS);
        assertEquals(2, movie.position);
    }

    /**
     * x is relative to the list and y is fixed at 20. The looper is drained so each event's
     * effects settle.
     */
    static void touch(View list, int action, float x) {
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, 20, 0));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void swipeBringsScaleOnScreenAndTapSetsTransition3() {
        MovieActivity movie = start();
        movie.findViewById(R.id.tv_transition).performClick();
        ShadowLooper.idleMainLooper();
        ViewGroup list = movie.findViewById(R.id.recyclerTransfer);
        View scale = list.getChildAt(7);
        assertEquals("Scale", ((TextView) scale.findViewById(R.id.tv_transfer)).getText().toString());
        // Scale, the eighth entry, starts beyond the right edge of the list.
        assertTrue(scale.getLeft() >= list.getWidth());
        touch(list, MotionEvent.ACTION_DOWN, 300);
        // Dragging far left scrolls to the end, which puts Scale's right edge on the list's right
        // edge.
        touch(list, MotionEvent.ACTION_MOVE, -2000);
        touch(list, MotionEvent.ACTION_UP, -2000);
        assertEquals(list.getWidth(), scale.getRight() - list.getScrollX());
        // The drag picks nothing, so transition keeps 1. A tap 9 pixels inside Scale's left edge
        // then sets it to 3.
        assertEquals(1, movie.transition);
        touch(list, MotionEvent.ACTION_DOWN, scale.getLeft() - list.getScrollX() + 9);
        touch(list, MotionEvent.ACTION_UP, scale.getLeft() - list.getScrollX() + 9);
        assertEquals(3, movie.transition);
    }

    /** Lets the time pass frame by frame, with the clock only moved here. */
    static void idleFrames(int ms) {
        // ms is used up in 10 ms steps, rounded up; 2250 gives 225 steps.
        for (int t = 0; t < ms; t += 10) ShadowLooper.idleMainLooper(10, MILLISECONDS);
    }

    @Test
    public void nextPhotoComesInWithChosenTransition() {
        // With the choreographer paused, animation frames run only when idleFrames moves the
        // clock.
        ShadowChoreographer.setPaused(true);
        MovieActivity movie = start();
        movie.findViewById(R.id.tv_transition).performClick();
        ViewGroup list = movie.findViewById(R.id.recyclerTransfer);
        list.getChildAt(7).performClick();
        // At 2250 ms the next photo is still scaling in; 500 ms later it rests at scale 1.
        idleFrames(2250);
        assertTrue(movie.preview.getScaleX() < 1);
        idleFrames(500);
        assertEquals(1, movie.preview.getScaleX(), 0);
        // Choosing the second entry makes the next photo come in with a negative horizontal
        // translation instead of a scale.
        list.getChildAt(1).performClick();
        idleFrames(1500);
        assertTrue(movie.preview.getTranslationX() < 0);
    }

    @Test
    public void noListenerShowsTryAgain() {
        MovieActivity movie = start();
        // Clearing the listener makes the ratio tap fail. The screen shows a try-again toast and
        // ratio stays at its starting value, 11.
        movie.ratioFragment.listener = null;
        movie.findViewById(R.id.btn169).performClick();
        assertEquals(movie.getString(R.string.try_again), ShadowToast.getTextOfLatestToast());
        assertEquals(11, movie.ratio);
    }
}
