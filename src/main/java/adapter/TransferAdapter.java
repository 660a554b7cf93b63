/*
 * Lists TransferItem entries, each row showing the item's drawable and name, and reports taps
 * through Callback. The list is held as given, and a tap passes on the code of the item the row
 * was bound to.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seldavio.videoeditor.musicvideo.R;

import java.util.ArrayList;

import model.TransferItem;

/**
 * The movie's transitions, each with its picture and name.
 */
public class TransferAdapter extends RecyclerView.Adapter<TransferAdapter.TransferHolder> {
    public final ArrayList<TransferItem> items;
    public final Context context;
    public final Callback callback;

    public interface Callback {
        /** The tapped transition's code. */
        void onTransfer(int code);
    }

    public TransferAdapter(ArrayList<TransferItem> items, Context context, Callback callback) {
        this.items = items;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public TransferHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the context given to the constructor rather than the parent's;
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new TransferHolder(LayoutInflater.from(context).inflate(R.layout.item_transfer, parent, false));
    }

    @Override
    public void onBindViewHolder(TransferHolder holder, int position) {
        TransferItem item = items.get(position);
        holder.picture.setImageResource(item.drawable);
        holder.name.setText(item.name);
        // The item is captured when the row is bound, and rebinding a recycled row replaces the
        // listener, so a tap sends the code of the item the row shows.
        holder.itemView.setOnClickListener(v -> callback.onTransfer(item.code));
    }

    public class TransferHolder extends RecyclerView.ViewHolder {
        public final ImageView picture;
        public final TextView name;

        public TransferHolder(View itemView) {
            super(itemView);
            picture = itemView.findViewById(R.id.iv_transfer);
            name = itemView.findViewById(R.id.tv_transfer);
        }
    }
}
