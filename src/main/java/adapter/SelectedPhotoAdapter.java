/*
 * Shows a list of PhotoItem entries as image thumbnails and lets a drag reorder them. The adapter
 * keeps the caller's list object itself, so reorders made here change that same list and the
 * caller sees them. Glide fills each row's image from the item's path. A tap reports the row's
 * current position to the PhotoEventListener, and onMoveItem moves one entry and notifies the
 * view.
 */
package adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.h6ah4i.android.widget.advrecyclerview.draggable.DraggableItemAdapter;
import com.seldavio.videoeditor.musicvideo.R;

import java.util.ArrayList;

import listener.PhotoEventListener;
import model.PhotoItem;

/**
 * The photo strip: a thumbnail per picked photo.
 */
public class SelectedPhotoAdapter extends RecyclerView.Adapter<SelectedPhotoAdapter.PhotoHolder>
        implements DraggableItemAdapter {
    /**
     * The same list object the constructor was given; the count, binding and moves all read or
     * change it directly.
     */
    public final ArrayList<PhotoItem> items;
    public final Activity activity;
    public final PhotoEventListener listener;

    public SelectedPhotoAdapter(ArrayList<PhotoItem> items, Activity activity, PhotoEventListener listener) {
        this.items = items;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // Each row's id comes from its PhotoItem, so the id stays with the photo when a drag moves
        // it.
        return items.get(position).id;
    }

    @Override
    public PhotoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PhotoHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_selected_photo, parent, false));
    }

    @Override
    public void onBindViewHolder(PhotoHolder holder, int position) {
        Glide.with(activity).load(items.get(position).path)
                .apply(new RequestOptions().b().placeholder(R.drawable.__picker_ic_photo_black_48dp)
                        .error(R.drawable.__picker_ic_broken_image_black_48dp))
                .into(holder.photo);
        // The position is read at tap time, not captured at bind, so after moves the listener gets
        // the row's present index.
        holder.itemView.setOnClickListener(v -> listener.onPhotoClick(holder.getAdapterPosition()));
    }

    /** The drag's move: the photo moves in the list and the strip is told. */
    @Override
    public void onMoveItem(int fromPosition, int toPosition) {
        // Remove, then insert: for [A,B,C] with from 0 and to 2, removing A leaves [B,C], and
        // inserting at 2 gives [B,C,A].
        items.add(toPosition, items.remove(fromPosition));
        notifyItemMoved(fromPosition, toPosition);
    }

    public class PhotoHolder extends RecyclerView.ViewHolder {
        public final ImageView photo;

        public PhotoHolder(View itemView) {
            super(itemView);
            photo = itemView.findViewById(R.id.iv_photo);
        }
    }
}
