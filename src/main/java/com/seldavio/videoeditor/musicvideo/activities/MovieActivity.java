/*
 * Plays the picked photos as a looping preview. A Runnable on the main-thread Handler shows the
 * photo at position, animates it in with the current transition, advances position and reposts
 * itself after duration. Three settings fragments share one container. Their choices land in
 * ratio, duration and transition, which the loop reads on each step. setRatio resizes the preview
 * frame, and onDestroy stops the loop.
 */
package com.seldavio.videoeditor.musicvideo.activities;

import android.app.Fragment;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.seldavio.videoeditor.musicvideo.R;

import java.util.ArrayList;

import app.ads.AdHelper;
import app.ads.BaseActivity;
import app.movie.ui.AspectRatioFragment;
import app.movie.ui.MovieDurationFragment;
import app.movie.ui.TransferFragment;

/**
 * The movie screen: previews the picked photos with the chosen ratio, duration and transition.
 */
public class MovieActivity extends BaseActivity implements AspectRatioFragment.RatioListener,
        MovieDurationFragment.DurationListener, TransferFragment.TransferListener, View.OnClickListener {
    /** How long each photo shows, in ms. */
    public int duration = 2000;
    /**
     * Ratio code: the tens digit is the width and the units digit the height, except 916 for 9:16;
     * 11 means square.
     */
    public int ratio = 11;
    /** The transition code, 1 to 8. */
    public int transition = 1;
    /** Index of the next photo to show. */
    public int position;
    public ArrayList<String> photos;
    public View frame;
    public ImageView preview;
    public final AspectRatioFragment ratioFragment = new AspectRatioFragment();
    public final MovieDurationFragment durationFragment = new MovieDurationFragment();
    public final TransferFragment transferFragment = new TransferFragment();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable next = new Runnable() {
        @Override
        public void run() {
            Glide.with(MovieActivity.this).load(photos.get(position)).into(preview);
            // Code 1 picks a random transition on each step: Math.random()*7 truncates to 0 to 6,
            // giving codes 2 to 8.
            animateTransition(transition == 1 ? 2 + (int) (Math.random() * 7) : transition);
            // Wraps to the first photo after the last; with 3 photos the order is 0,1,2,0. An
            // empty list fails at get before this line.
            position = (position + 1) % photos.size();
            // Reads duration each time, so a new value takes effect from the next post.
            handler.postDelayed(this, duration);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_movie);
        AdHelper.loadAd(this, (LinearLayout) findViewById(R.id.native_ad_container));
        photos = getIntent().getStringArrayListExtra("PHOTO");
        frame = findViewById(R.id.frame_preview);
        preview = (ImageView) findViewById(R.id.iv_preview);
        ratioFragment.listener = this;
        durationFragment.listener = this;
        transferFragment.listener = this;
        findViewById(R.id.tv_ratio).setOnClickListener(this);
        findViewById(R.id.tv_duration).setOnClickListener(this);
        findViewById(R.id.tv_transition).setOnClickListener(this);
        // commitNow places the ratio panel at once; setRatio then sizes the frame, and run shows
        // the first photo immediately rather than after a delay.
        show(ratioFragment);
        setRatio(ratio);
        next.run();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Any id other than ratio or duration opens the transition panel.
        show(id == R.id.tv_ratio ? ratioFragment : id == R.id.tv_duration ? durationFragment : transferFragment);
    }

    public void show(Fragment fragment) {
        getFragmentManager().beginTransaction().replace(R.id.movie_container, fragment).commitNow();
    }

    /** Sizes the preview to the ratio code (e.g. 169 is 16:9) inside a square box. */
    public void setRatio(int ratio) {
        this.ratio = ratio;
        // 169 gives w 16 and h 9; 916 would split into 91 and 6, so it has its own case.
        int w = ratio == 916 ? 9 : ratio / 10, h = ratio == 916 ? 16 : ratio % 10;
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // The box is the smaller of the screen width and half the screen height; a 1080 by 2000
        // screen gives 1000.
        int box = Math.min(dm.widthPixels, dm.heightPixels / 2);
        ViewGroup.LayoutParams lp = frame.getLayoutParams();
        // The longer side fills the box: with a 1000 box, 169 gives 1000 by 562 and 916 gives 562
        // by 1000. Integer division truncates.
        lp.width = w >= h ? box : box * w / h;
        lp.height = w >= h ? box * h / w : box;
        frame.setLayoutParams(lp);
    }

    /**
     * How each transition, 2 to 8, starts the next photo: alpha, scale x, scale y, and the shift in
     * preview widths and heights. 2 Thaw fades in from larger, 3 Scale grows from the centre, 4
     * Tranlation comes from the right, 5 Window opens from the middle line, 6 LeftRight comes from
     * the left, 7 UpDown from the top, 8 Gradient fades in.
     */
    public static final float[][] TRANSITION_STARTS = {{0, 1.2f, 1.2f, 0, 0}, {1, 0, 0, 0, 0},
            {1, 1, 1, 1, 0}, {1, 0, 1, 0, 0}, {1, 1, 1, -1, 0}, {1, 1, 1, 0, -1}, {0, 1, 1, 0, 0}};

    /** Brings the preview from the transition's start to its place in a quarter of the duration. */
    public void animateTransition(int code) {
        // code must be 2 to 8; the caller resolves code 1 to one of these first.
        float[] start = TRANSITION_STARTS[code - 2];
        preview.setAlpha(start[0]);
        preview.setScaleX(start[1]);
        preview.setScaleY(start[2]);
        preview.setTranslationX(start[3] * preview.getWidth());
        preview.setTranslationY(start[4] * preview.getHeight());
        // The animation lasts a quarter of duration, so 2000 gives 500 ms, and the photo rests for
        // the rest of the step.
        preview.animate().alpha(1).scaleX(1).scaleY(1).translationX(0).translationY(0).setDuration(duration / 4);
    }

    /** Restarts the slideshow so the next photo comes after the new duration. */
    public void applyDuration() {
        // Removing first keeps a single loop running; the next photo comes a full new duration
        // from now.
        handler.removeCallbacks(next);
        handler.postDelayed(next, duration);
    }

    @Override
    protected void onDestroy() {
        // Stops the loop so the Runnable does not run after the activity is destroyed.
        handler.removeCallbacks(next);
        super.onDestroy();
    }
}
