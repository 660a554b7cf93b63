/*
 * After the media scanner finishes a file, sends the video straight to the app named by
 * packageName; share also builds the intent that MoreScanListener uses.
 */
package creation;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

import com.seldavio.videoeditor.musicvideo.mycreation.AA_MyFriend;

/**
 * Once the video is scanned, sends it to one app.
 */
public class ShareScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final AA_MyFriend activity;
    public final String packageName;

    public ShareScanListener(AA_MyFriend activity, String packageName) {
        this.activity = activity;
        this.packageName = packageName;
    }

    /** The ACTION_SEND of a video. */
    public static Intent share(Uri uri) {
        return new Intent(Intent.ACTION_SEND).setType("video/*").putExtra(Intent.EXTRA_STREAM, uri);
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        activity.startActivity(share(uri).setPackage(packageName));
    }
}
