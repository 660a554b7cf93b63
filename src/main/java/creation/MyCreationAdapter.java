/*
 * Lists video file paths, each row showing the file name and a thumbnail that Glide loads from the
 * path. Tapping a row opens AA_VideoView with the path. Tapping its share icon opens AA_MyFriend
 * with a file Uri for the same path. The path list is held as given.
 */
package creation;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.seldavio.videoeditor.musicvideo.R;
import com.seldavio.videoeditor.musicvideo.mycreation.AA_MyFriend;
import com.seldavio.videoeditor.musicvideo.mycreation.AA_VideoView;

import java.io.File;
import java.util.ArrayList;

/**
 * The created videos: a thumbnail and the file name of each.
 */
public class MyCreationAdapter extends RecyclerView.Adapter<MyCreationAdapter.CreationHolder> {
    public final Activity activity;
    public final CreationItemListener listener;
    /**
     * The same list object the caller passed; the count and binding read it directly.
     */
    public final ArrayList<String> paths;

    public interface CreationItemListener {
    }

    public MyCreationAdapter(Activity activity, CreationItemListener listener, ArrayList<String> paths) {
        this.activity = activity;
        this.listener = listener;
        this.paths = paths;
    }

    @Override
    public int getItemCount() {
        return paths.size();
    }

    @Override
    public CreationHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CreationHolder(LayoutInflater.from(activity).inflate(R.layout.item_creation, parent, false));
    }

    @Override
    public void onBindViewHolder(CreationHolder holder, int position) {
        // Final so that both click listeners below capture this row's path; rebinding replaces
        // them.
        final String path = paths.get(position);
        // Only the last path segment is shown, so a/b/clip.mp4 shows clip.mp4.
        holder.name.setText(new File(path).getName());
        // The placeholder shows while the thumbnail loads, and the broken-image drawable shows if
        // the load fails.
        Glide.with(activity).load(path).apply(new RequestOptions().placeholder(R.drawable.__picker_ic_photo_black_48dp)
                .error(R.drawable.__picker_ic_broken_image_black_48dp)).into(holder.thumb);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the raw path under videourl.
                activity.startActivity(new Intent(activity, AA_VideoView.class).putExtra("videourl", path));
            }
        });
        holder.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes a file Uri under VIDEO, unlike the raw path that a row tap sends.
                activity.startActivity(new Intent(activity, AA_MyFriend.class).putExtra("VIDEO", Uri.fromFile(new File(path))));
            }
        });
    }

    public class CreationHolder extends RecyclerView.ViewHolder {
        public final ImageView thumb, share;
        public final TextView name;

        public CreationHolder(View itemView) {
            super(itemView);
            thumb = itemView.findViewById(R.id.iv_thumb);
            name = itemView.findViewById(R.id.tv_name);
            share = itemView.findViewById(R.id.iv_share);
        }
    }
}
