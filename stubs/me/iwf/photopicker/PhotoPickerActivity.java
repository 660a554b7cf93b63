/*
 * Stand-in for the photo picker library's screen (not served by the registries here), written from
 * this project's callers: a grid of the images in the public Pictures folder; the user ticks up to
 * MAX_COUNT of them and done, enabled only while one is ticked, returns SELECTED_PHOTOS in the order ticked.
 */
package me.iwf.photopicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.seldavio.videoeditor.musicvideo.R;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;

public class PhotoPickerActivity extends Activity {
    public final ArrayList<String> photos = new ArrayList<>();
    public final ArrayList<String> selected = new ArrayList<>();
    public int maxCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_picker);
        Intent intent = getIntent();
        maxCount = intent.getIntExtra("MAX_COUNT", 9);
        boolean gif = intent.getBooleanExtra("SHOW_GIF", false);
        if (intent.hasExtra("ORIGINAL_PHOTOS")) selected.addAll(intent.getStringArrayListExtra("ORIGINAL_PHOTOS"));
        // Lists only the top level of the public Pictures folder, while the library queries the
        // media store across all folders.
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        if (files != null) {
            Arrays.sort(files);
            for (File file : files) {
                String type = URLConnection.guessContentTypeFromName(file.getName());
                if (file.isFile() && type != null && type.startsWith("image/") && (gif || !type.equals("image/gif"))) {
                    photos.add(file.getPath());
                }
            }
        }
        RecyclerView grid = findViewById(R.id.rv_picker);
        grid.setLayoutManager(new GridLayoutManager(this, 3));
        grid.setAdapter(new Grid());
        findViewById(R.id.btn_picker_done).setEnabled(!selected.isEmpty());
        findViewById(R.id.btn_picker_done).setOnClickListener(v -> {
            setResult(RESULT_OK, new Intent().putStringArrayListExtra("SELECTED_PHOTOS", selected));
            finish();
        });
    }

    /** A cell per photo with its tick; a tap ticks or unticks it. */
    public class Grid extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemCount() {
            return photos.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(getLayoutInflater().inflate(R.layout.item_picker_photo, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            String path = photos.get(position);
            Glide.with(PhotoPickerActivity.this).load(path)
                    .apply(new RequestOptions().placeholder(R.drawable.__picker_ic_photo_black_48dp)
                            .error(R.drawable.__picker_ic_broken_image_black_48dp))
                    .into((ImageView) holder.itemView.findViewById(R.id.iv_picker_photo));
            CheckBox tick = holder.itemView.findViewById(R.id.cb_picker_photo);
            tick.setChecked(selected.contains(path));
            holder.itemView.setOnClickListener(v -> {
                if (!selected.remove(path) && selected.size() < maxCount) selected.add(path);
                tick.setChecked(selected.contains(path));
                findViewById(R.id.btn_picker_done).setEnabled(!selected.isEmpty());
            });
        }
    }
}
