package creation;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seldavio.videoeditor.musicvideo.R;

import java.util.ArrayList;

/**
 * The created videos: a thumbnail and the file name of each.
 */
public class MyCreationAdapter extends RecyclerView.Adapter<MyCreationAdapter.CreationHolder> {
    public final Activity activity;
    public final CreationItemListener listener;
    public final ArrayList<String> paths;

    public interface CreationItemListener {
    }

    public MyCreationAdapter(Activity activity, CreationItemListener listener, ArrayList<String> paths) {
        this.activity = activity;
        this.listener = listener;
        this.paths = paths;
    }

    @Override
    public int p() {
        return paths.size();
    }

    @Override
    public CreationHolder x(ViewGroup parent, int viewType) {
        return new CreationHolder(LayoutInflater.from(activity).inflate(R.layout.item_creation, parent, false));
    }

    @Override
    public void v(CreationHolder holder, int position) {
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
