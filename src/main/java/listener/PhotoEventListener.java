package listener;

import com.seldavio.videoeditor.musicvideo.activities.SelectedPhotoActivity;

/**
 * Taps on the photo strip: the tapped photo goes to the large preview.
 */
public class PhotoEventListener {
    public final SelectedPhotoActivity activity;

    public PhotoEventListener(SelectedPhotoActivity activity) {
        this.activity = activity;
    }

    public void onPhotoClick(int position) {
    }
}
