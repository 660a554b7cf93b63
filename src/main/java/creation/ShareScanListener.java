package creation;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.seldavio.videoeditor.musicvideo.mycreation.AA_MyFriend;

public class ShareScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final AA_MyFriend activity;
    public final String packageName;

    public ShareScanListener(AA_MyFriend activity, String packageName) {
        this.activity = activity;
        this.packageName = packageName;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
    }
}
