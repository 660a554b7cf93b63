/*
 * Plays one video file, named by the "videourl" extra, with a play/pause toggle and a seek bar. A
 * thumbnail stands in for the video until playback starts and again after it completes. isPlaying
 * records the toggle, not the VideoView's own state. progressUpdater re-posts itself every second
 * while the video plays, moving the seek bar and the elapsed-time text. It is removed on pause and
 * on completion. The seek bar's maximum is the duration, so every progress value is in
 * milliseconds.
 */
package com.seldavio.videoeditor.musicvideo.mycreation;

import android.media.MediaPlayer;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import com.seldavio.videoeditor.musicvideo.R;

import java.text.ParseException;
import java.util.concurrent.TimeUnit;

import app.ads.AdHelper;
import app.ads.BaseActivity;

public class AA_VideoView extends BaseActivity implements SeekBar.OnSeekBarChangeListener {

    public VideoView videoView;

    /**
     * Length in milliseconds, 0 until the player is prepared.
     */
    public int duration = 0;

    /**
     * Built during construction on the main thread, so it uses the main looper and progressUpdater
     * runs on the UI thread.
     */
    public Handler handler = new Handler();

    public ImageView playButton;
    public boolean isPlaying = false;
    public RelativeLayout videoContainer;

    public TextView startTimeText;

    public TextView endTimeText;

    public SeekBar seekBar;

    public ImageView thumbnailImage;

    public String videoUrl = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videopreview);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.native_ad_container);

        // Here "0" and "1" both load a banner, and any other value loads a native ad.
        if (AdHelper.adMode.equals("0") || AdHelper.adMode.equals("1")) {
            AdHelper.loadBanner(AA_VideoView.this, linearLayout);
        } else {
            AdHelper.loadNative(AA_VideoView.this, linearLayout);
        }


        videoUrl = getIntent().getStringExtra("videourl");
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        videoView = (VideoView) findViewById(R.id.vvScreen);

        thumbnailImage = (ImageView) findViewById(R.id.ivScreen);

        seekBar = (SeekBar) findViewById(R.id.sbVideo);
        seekBar.setOnSeekBarChangeListener(this);

        startTimeText = (TextView) findViewById(R.id.tvStartVideo);
        endTimeText = (TextView) findViewById(R.id.tvEndVideo);

        videoView.setVideoPath(videoUrl);

        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                Toast.makeText(getApplicationContext(), "File Not Supported this Media Player ", Toast.LENGTH_SHORT).show();
                // Returning true marks the error as handled, so the completion listener is not
                // called after a failed load.
                return true;
            }
        });

        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                duration = mp.getDuration();
                // A 95000 ms video gives the seek bar a maximum of 95000, and formatTime makes the
                // end label "01:35".
                seekBar.setMax(duration);
                try {
                    endTimeText.setText("" + formatTime(duration));
                } catch (ParseException e) {
                }
            }
        });

        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Playback ended: the thumbnail is shown again, position and bar return to 0, the
                // updater stops, and the toggle is reset so the next tap plays from the start.
                videoView.setVisibility(View.GONE);
                thumbnailImage.setVisibility(View.VISIBLE);
                videoView.seekTo(0);
                seekBar.setProgress(0);
                try {
                    startTimeText.setText("" + formatTime(seekBar.getProgress()));
                    playButton.setImageResource(R.drawable.play);
                } catch (ParseException e) {
                }
                handler.removeCallbacks(progressUpdater);
                isPlaying = false;
            }
        });

        // Decodes a frame on the main thread; when decoding fails the call returns null and the
        // image view stays empty.
        thumbnailImage.setImageBitmap(ThumbnailUtils.createVideoThumbnail(videoUrl, MediaStore.Images.Thumbnails.MINI_KIND));
        playButton = (ImageView) findViewById(R.id.play_btn);
        videoContainer = (RelativeLayout) findViewById(R.id.flVideoView);

        playButton.setOnClickListener(playClickListener);
        // The button and the whole video area share one listener, so a tap on either toggles
        // playback.
        videoContainer.setOnClickListener(playClickListener);
    }


    /**
     * The one added millisecond moves a value just under a whole second up to it: 59999 ms becomes
     * 60000 and shows "01:00" rather than "00:59".
     */
    public Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            if (seekBar != null) {
                seekBar.setProgress(videoView.getCurrentPosition());
                try {
                    startTimeText.setText("" + formatTime(seekBar.getProgress() + 1));
                } catch (ParseException e) {
                }
            }

            if (videoView.isPlaying()) {
                // The chain stops itself once the video stops playing, so no further callbacks are
                // posted after the end.
                handler.postDelayed(progressUpdater, 1000);
            }
        }
    };

    public View.OnClickListener playClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (isPlaying) {
                videoView.pause();
                handler.removeCallbacks(progressUpdater);
                playButton.setImageResource(R.drawable.play);
            } else {
                // Playback resumes from the seek bar position, and the first progress update comes
                // one second after start.
                videoView.seekTo(seekBar.getProgress());
                videoView.start();
                videoView.setVisibility(View.VISIBLE);
                handler.postDelayed(progressUpdater, 1000);
                thumbnailImage.setVisibility(View.GONE);
                playButton.setImageResource(R.drawable.pause);
            }
            // Flipped after either branch, so the flag always matches the icon that was just set.
            isPlaying = !isPlaying;
        }
    };

    /**
     * Minutes are whole minutes and seconds the remainder: 125000 ms gives 2 and 125 - 120 = 5, so
     * "02:05". Minutes are not capped at 59, so 3700000 ms shows "61:40".
     */
    public static String formatTime(long millis) throws ParseException {
        TimeUnit unit = TimeUnit.MILLISECONDS;
        long minutes = unit.toMinutes(millis);
        long seconds = unit.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(unit.toMinutes(millis));
        return String.format("%02d:%02d", minutes, seconds);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // The video seeks only when the thumb is released; onProgressChanged does nothing, so
        // dragging alone does not move playback.
        int progress = seekBar.getProgress();
        videoView.seekTo(progress);
        try {
            startTimeText.setText("" + formatTime(progress + 1));
        } catch (ParseException e) {
        }
        // When the toggle is off, the video is paused again at once and the play icon kept, so a
        // seek made while stopped does not leave it running.
        videoView.start();
        if (!isPlaying) {
            videoView.pause();
            playButton.setImageResource(R.drawable.play);
            isPlaying = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Removes the keep-screen-on flag added in onCreate before the window goes away.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onBackPressed() {
        if (videoView != null && videoView.isPlaying()) {
            videoView.pause();
        }
        // The caller receives RESULT_CANCELED whichever way the screen is left.
        setResult(RESULT_CANCELED);
        finish();
    }
}
