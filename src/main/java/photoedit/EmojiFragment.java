/*
 * Shows a seven-column grid of emoji built from a string-array resource of hex code strings, and
 * adds the tapped emoji to the host activity's photo editor as a text sticker. The adapter
 * converts every array entry to a character string once, in its constructor. When the activity's
 * sticker count is 6 or more, a tap only shows a toast. Otherwise the new sticker shows its close
 * button and border, schedules HideStickerControls 2500 ms later and gets a touch listener whose
 * gesture hook is a ShowStickerControls for the same views.
 */
package photoedit;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seldavio.videoeditor.musicvideo.R;
import com.seldavio.videoeditor.musicvideo.activities.EditPhotoActivity;

import java.util.ArrayList;

import ja.burhanrashid52.photoeditor.HideStickerControls;
import ja.burhanrashid52.photoeditor.MultiTouchListener;
import ja.burhanrashid52.photoeditor.PhotoEditor;
import ja.burhanrashid52.photoeditor.ShowStickerControls;
import ja.burhanrashid52.photoeditor.ViewType;

import androidx.fragment.app.Fragment;

public class EmojiFragment extends Fragment{
    public RecyclerView emojiRecycler;
    /**
     * Must be an EditPhotoActivity, because the click handler casts it and reads its editor and
     * sticker count.
     */
    public EditorHost host;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_image_emoji, container, false);
        emojiRecycler = (RecyclerView) rootView.findViewById(R.id.recyclerEmoji);
        emojiRecycler.setLayoutManager(new GridLayoutManager(getActivity(),7));
        // The adapter loads its emoji list in its constructor, so the fragment has to be attached
        // to an activity at this point.
        emojiRecycler.setAdapter(new EmojiAdapter());
        return rootView;
    }

    public class EmojiAdapter extends RecyclerView.Adapter<EmojiAdapter.EmojiHolder> {

        public ArrayList<String> emojis;
        public EmojiAdapter() {
            emojis = getEmojis(getActivity());
        }

        @Override
        public void onBindViewHolder(EmojiHolder holder, int position) {
            holder.emojiText.setText(emojis.get(position));
        }

        @Override
        public EmojiHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_emoji, parent, false);
            return new EmojiHolder(itemView);
        }

        @Override
        public int getItemCount() {
            return emojis.size();
        }

        public class EmojiHolder extends RecyclerView.ViewHolder {
            public TextView emojiText;


            public EmojiHolder(View itemView) {
                super(itemView);
                emojiText = (TextView) itemView.findViewById(R.id.txtEmoji);

                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time, so the emoji matches the holder's
                        // current place in the list rather than the place it had when first bound.
                        String emoji = emojis.get(getAdapterPosition());
                        EditPhotoActivity activity = (EditPhotoActivity) host;
                        // Stickers are added only while the count is 0 to 5; the count itself is
                        // not changed here.
                        if (activity.stickerCount < 6) {
                            PhotoEditor editor = activity.editor;
                            // Brush drawing mode is switched off before the sticker is added.
                            editor.brushDrawingView.setBrushDrawingMode(false);
                            ViewType viewType = ViewType.EMOJI;
                            // The sticker view comes from the editor's EMOJI layout, and its text,
                            // border frame and close button are looked up inside it.
                            View emojiView = editor.getLayout(viewType);
                            TextView emojiTextView = (TextView) emojiView.findViewById(R.id.tvPhotoEditorText);
                            FrameLayout borderFrame = (FrameLayout) emojiView.findViewById(R.id.frmBorder);
                            ImageView closeButton = (ImageView) emojiView.findViewById(R.id.imgPhotoEditorClose);
                            // Close button and border start out visible; the delayed
                            // HideStickerControls receives these same two views.
                            closeButton.setVisibility(View.VISIBLE);
                            borderFrame.setBackgroundResource(R.drawable.rounded_border_tv);
                            editor.parentView.postDelayed(new HideStickerControls(editor, closeButton, borderFrame), 2500L);
                            // Drawn at text size 56 in the TextView's default scaled-pixel unit.
                            emojiTextView.setTextSize(56.0F);
                            emojiTextView.setText(emoji);
                            MultiTouchListener touchListener = editor.getMultiTouchListener();
                            // Gestures on the sticker run a ShowStickerControls built on the same
                            // close button and border.
                            touchListener.onGestureControl = new ShowStickerControls(editor, closeButton, borderFrame);
                            emojiView.setOnTouchListener(touchListener);
                            editor.addViewToParent(emojiView, viewType);
                        } else {
                            Toast.makeText(activity, R.string.max_sticker, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        }
    }

    private ArrayList<String> getEmojis(Context context) {
        ArrayList<String> convertEmoji = new ArrayList<>();
        // One output entry per array entry, in the same order, so grid positions match the
        // resource.
        for (String emojiCode:context.getResources().getStringArray(R.array.photo_editor_emoji)) {
            convertEmoji.add(convertEmoji(emojiCode));
        }
        return convertEmoji;
    }

    private String convertEmoji(String emoji) {
        try {
            // Drops the first two characters and parses the rest as hex: an entry ending in 1F600
            // gives 0x1F600 (128512), which is above 0xFFFF, so toChars returns a surrogate pair
            // of two chars.
            int convertEmojiToInt = Integer.parseInt(emoji.substring(2), 16);
            return new String(Character.toChars(convertEmojiToInt));
        } catch (NumberFormatException e) {
            // An unparsable entry becomes an empty string rather than being skipped, so the grid
            // keeps one cell per array entry.
            return "";
        }
    }

    /**
     * Declares no methods; it serves only as the type of the host field.
     */
    public interface EditorHost{

    }
}
