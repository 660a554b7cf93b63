/*
 * Lists the fixed family names in families, renders each row in its own family and reports the
 * row's typeface through Callback when tapped.
 */
package fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seldavio.videoeditor.musicvideo.R;

/**
 * The fonts that the phone has, each shown in its own typeface.
 */
public class FontAdapter extends RecyclerView.Adapter<FontAdapter.FontHolder> {
    public final Context context;
    public final Callback callback;
    /** Font families that every phone has. */
    public final String[] families = {"sans-serif", "serif", "monospace", "sans-serif-light",
            "sans-serif-condensed", "sans-serif-medium", "serif-monospace", "casual", "cursive"};

    public interface Callback {
        /** A font was tapped. */
        void onFontSelected(Typeface typeface);
    }

    public FontAdapter(Context context, Callback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        // The row count comes from the families array alone.
        return families.length;
    }

    @Override
    public FontHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FontHolder(LayoutInflater.from(context).inflate(R.layout.item_font, parent, false));
    }

    @Override
    public void onBindViewHolder(FontHolder holder, int position) {
        // Builds the typeface by family name in the normal style, so each row previews its own
        // family.
        holder.sample.setTypeface(Typeface.create(families[position], Typeface.NORMAL));
    }

    public class FontHolder extends RecyclerView.ViewHolder {
        public final TextView sample;

        public FontHolder(View itemView) {
            super(itemView);
            sample = itemView.findViewById(R.id.tv_font);
            // Set once per holder, and it reads the sample's typeface at tap time, so after
            // recycling it reports the family the row was last bound with.
            itemView.setOnClickListener(v -> callback.onFontSelected(sample.getTypeface()));
        }
    }
}
