/*
 * Click listener that opens AA_VideoView for the share screen's video through openScreen.
 */
package creation;

import android.content.Intent;
import android.view.View;

import com.seldavio.videoeditor.musicvideo.mycreation.AA_MyFriend;
import com.seldavio.videoeditor.musicvideo.mycreation.AA_VideoView;

/**
 * A tap on the share screen's preview plays the video.
 */
public class VideoPreviewClickListener implements View.OnClickListener {
    public final AA_MyFriend activity;

    public VideoPreviewClickListener(AA_MyFriend activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // getPath turns the activity's videoUri into a path string, matching the raw path that the
        // creation list sends under videourl.
        activity.openScreen(new Intent(activity, AA_VideoView.class).putExtra("videourl", activity.videoUri.getPath()));
    }
}
