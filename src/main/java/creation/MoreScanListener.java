package creation;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.seldavio.videoeditor.musicvideo.mycreation.AA_MyFriend;

public class MoreScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final AA_MyFriend activity;

    public MoreScanListener(AA_MyFriend activity) {
        this.activity = activity;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
    }
}
