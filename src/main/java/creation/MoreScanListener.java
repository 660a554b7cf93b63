/*
 * After the media scanner finishes a file, opens the system chooser with a video send intent built
 * by ShareScanListener.share.
 */
package creation;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

import com.seldavio.videoeditor.musicvideo.mycreation.AA_MyFriend;

/**
 * Once the video is scanned, lets the user pick any app to send it to.
 */
public class MoreScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final AA_MyFriend activity;

    public MoreScanListener(AA_MyFriend activity) {
        this.activity = activity;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        // Uses the uri the scanner returned for the file; the chooser gets a null title.
        activity.startActivity(Intent.createChooser(ShareScanListener.share(uri), null));
    }
}
