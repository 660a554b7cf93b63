/*
 * Robolectric tests for the saved-videos list, the share screen and the video player, each
 * activity started through its full setup and then driven by clicks and shadow callbacks while its
 * fields are read back. The helpers write zero-filled files of chosen sizes into the shared Movies
 * folder. This gives the list real files to filter, order and make thumbnails for, with frame and
 * metadata supplied through the retriever shadow. Sharing is checked in two steps: the tap queues
 * a media scan, and the test then fires the scan's completion itself to see the send intent.
 */
package com.seldavio.videoeditor.musicvideo.mycreation;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.seldavio.videoeditor.musicvideo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import creation.ShareScanListener;

@RunWith(RobolectricTestRunner.class)
public class MyCreationTest {

    /**
     * Creates the public Movies folder if it is absent, so a test can count on it existing even
     * when it writes no files, as the empty-state test does.
     */
    File movies() {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
        dir.mkdirs();
        return dir;
    }

    /**
     * The bytes are all zero, so a file has a length but holds no real video; sizes of 2000 and
     * 1024 let tests sit on either side of the list's size cut.
     */
    String video(String name, int size) throws Exception {
        File file = new File(movies(), name);
        Files.write(file.toPath(), new byte[size]);
        return file.getPath();
    }

    AD_CreationACtivity list() {
        // setup() runs create, start, resume and makes the activity visible, so the list is built
        // and laid out before a test reads it.
        return Robolectric.buildActivity(AD_CreationACtivity.class).setup().get();
    }

    AA_MyFriend share() {
        // The share screen takes its video as a Uri extra; the path part, /m/v.mp4, is what the
        // later scan assertion looks for.
        return Robolectric.buildActivity(AA_MyFriend.class,
                new Intent().putExtra("VIDEO", Uri.parse("file:///m/v.mp4"))).setup().get();
    }

    @Test
    public void listKeepsBigVideosDescending() throws Exception {
        String a = video("a.mp4", 2000), b = video("b.mkv", 2000), c = video("c.mp4.txt", 2000);
        video("d.mp4", 1024);
        video("e.avi", 2000);
        AD_CreationACtivity activity = list();
        // The expected list keeps c.mp4.txt and drops e.avi and the 1024-byte d.mp4, and it comes
        // in the order c, b, a, the reverse of the order the files were written.
        assertEquals(Arrays.asList(c, b, a), activity.creationPaths);
        assertEquals(View.GONE, activity.emptyLayout.getVisibility());
    }

    @Test
    public void videoShowsItsFrameAsThumbnail() throws Exception {
        String path = video("a.mp4", 2000);
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "8");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "6");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "2000");
        Bitmap frame = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.BLUE);
        // 1000000 microseconds is one second, half of the 2000 ms duration; the thumbnail must be
        // the frame registered at exactly that time.
        ShadowMediaMetadataRetriever.addFrame(path, 1000000, frame);
        ImageView thumb = list().creationRecycler.getChildAt(0).findViewById(R.id.iv_thumb);
        // Runs the main-looper work still pending, which the thumbnail load is expected to finish
        // in, before the drawable is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(frame.sameAs(((BitmapDrawable) thumb.getDrawable()).getBitmap()));
    }

    @Test
    public void emptyFolderShowsEmptyState() {
        // Creates the folder but no files, so the activity finds it empty rather than missing.
        movies();
        AD_CreationACtivity activity = list();
        assertEquals(View.VISIBLE, activity.emptyLayout.getVisibility());
        assertEquals(View.GONE, activity.creationRecycler.getVisibility());
    }

    @Test
    public void itemTapOpensPlayer() throws Exception {
        String path = video("a.mp4", 2000);
        AD_CreationACtivity activity = list();
        activity.creationRecycler.getChildAt(0).performClick();
        // getNextStartedActivity pops the last intent recorded, so it is read once, right after
        // the click.
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(AA_VideoView.class.getName(), play.getComponent().getClassName());
        assertEquals(path, play.getStringExtra("videourl"));
    }

    @Test
    public void installedAppGetsTheVideo() {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.whatsapp";
        AA_MyFriend activity = share();
        // Installed after setup but before the click, so the app's presence must be checked when
        // the button is tapped.
        shadowOf(activity.getPackageManager()).installPackage(info);
        activity.findViewById(R.id.wa).performClick();
        // The tap only records the path with the scanner shadow; the test then plays the scan's
        // completion itself through ShareScanListener with a made-up content Uri.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains("/m/v.mp4"));
        Uri uri = Uri.parse("content://media/7");
        new ShareScanListener(activity, "com.whatsapp").onScanCompleted("/m/v.mp4", uri);
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("video/*", sent.getType());
        assertEquals("com.whatsapp", sent.getPackage());
        assertEquals(uri, sent.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void missingAppOpensStore() {
        AA_MyFriend activity = share();
        activity.findViewById(R.id.fb).performClick();
        assertEquals(activity.getString(R.string.app_not_install), ShadowToast.getTextOfLatestToast());
        // Nothing is installed, so the tap shows the not-installed toast and opens the store page
        // for the app's package.
        assertEquals("market://details?id=com.facebook.katana", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void playerPlaysPausesAndResetsOnCompletion() throws Exception {
        // Gives the source a 125000 ms duration and no preparation delay, so prepare() below
        // reports that length at once.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("/v.mp4"), new ShadowMediaPlayer.MediaInfo(125000, 0));
        AA_VideoView activity = Robolectric.buildActivity(AA_VideoView.class, new Intent().putExtra("videourl", "/v.mp4")).setup().get();
        var video = shadowOf(activity.videoView);
        MediaPlayer player = new MediaPlayer();
        player.setDataSource("/v.mp4");
        player.prepare();
        // The player comes from the test, not the VideoView; passing it to the captured listener
        // stands in for the view finishing preparation.
        video.getOnPreparedListener().onPrepared(player);
        assertEquals(125000, activity.seekBar.getMax());
        // 125000 ms is 125 s, which is 2 min 5 s, so 02:05; the seek bar's max stays in
        // milliseconds.
        assertEquals("02:05", activity.endTimeText.getText().toString());
        activity.playButton.performClick();
        assertTrue(activity.videoView.isPlaying());
        assertEquals(R.drawable.pause, shadowOf(activity.playButton.getDrawable()).getCreatedFromResId());
        activity.playButton.performClick();
        assertFalse(activity.videoView.isPlaying());
        // The third click resumes play, so completion is tested from a playing state; progress
        // 5000 shows that completion resets the bar to 0.
        activity.playButton.performClick();
        activity.seekBar.setProgress(5000);
        video.getOnCompletionListener().onCompletion(player);
        assertEquals(View.VISIBLE, activity.thumbnailImage.getVisibility());
        assertEquals(0, activity.seekBar.getProgress());
        assertFalse(activity.isPlaying);
    }

    @Test
    public void formatTime() throws Exception {
        // 999 ms truncates to 0 s; 3725000 ms is 3725 s, or 62 min 5 s, so minutes are not wrapped
        // into hours.
        assertEquals("00:00", AA_VideoView.formatTime(999));
        assertEquals("62:05", AA_VideoView.formatTime(3725000));
    }
}
