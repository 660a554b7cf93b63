package com.seldavio.videoeditor.musicvideo.activities;

import app.ads.BaseActivity;
import app.movie.ui.AspectRatioFragment;
import app.movie.ui.MovieDurationFragment;
import app.movie.ui.TransferFragment;

/**
 * The movie screen: previews the picked photos with the chosen ratio, duration and transition.
 */
public class MovieActivity extends BaseActivity implements AspectRatioFragment.RatioListener,
        MovieDurationFragment.DurationListener, TransferFragment.TransferListener {
    /** How long each photo shows, in ms. */
    public int duration = 2000;
    public int ratio = 11;

    public void setRatio(int ratio) {
        this.ratio = ratio;
    }

    public void applyDuration() {
    }
}
