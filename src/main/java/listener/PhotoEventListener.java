/*
 * Shows a tapped strip photo in the large preview. onPhotoClick records the position and item on
 * the shared SelectedPhotoActivity, then loads that item's file into previewImage.
 */
package listener;

import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.seldavio.videoeditor.musicvideo.R;
import com.seldavio.videoeditor.musicvideo.activities.SelectedPhotoActivity;

import java.io.File;

/**
 * Taps on the photo strip: the tapped photo goes to the large preview.
 */
public class PhotoEventListener {
    public final SelectedPhotoActivity activity;

    public PhotoEventListener(SelectedPhotoActivity activity) {
        this.activity = activity;
    }

    /**
     * position must be a valid index into activity.photoItems.
     */
    public void onPhotoClick(int position) {
        activity.currentPosition = position;
        activity.selectedItem = activity.photoItems.get(position);
        activity.currentPhotoUri = Uri.fromFile(new File(activity.selectedItem.path));
        // Glide shows the placeholder while the file loads and the broken-image icon if it can't
        // be decoded; into() replaces whatever the preview held before.
        Glide.with(activity).load(activity.currentPhotoUri)
                .apply(new RequestOptions().b().placeholder(R.drawable.__picker_ic_photo_black_48dp)
                        .error(R.drawable.__picker_ic_broken_image_black_48dp))
                .into(activity.previewImage);
    }
}
