/*
 * Lists the user's saved videos from the public Movies directory and lets them start a new one.
 * onCreate rebuilds the static creationPaths list from that folder, keeping entries over 1024
 * bytes whose path contains ".mp4" or ".mkv". The list is sorted in descending order and handed to
 * MyCreationAdapter. When nothing matches, an empty-state layout is shown instead of the list. The
 * create tile opens SelectedPhotoActivity.
 */
package com.seldavio.videoeditor.musicvideo.mycreation;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.seldavio.videoeditor.musicvideo.R;
import com.seldavio.videoeditor.musicvideo.activities.SelectedPhotoActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import creation.MyCreationAdapter;

import app.ads.AdHelper;
import app.ads.BaseActivity;

public class AD_CreationACtivity extends BaseActivity implements MyCreationAdapter.CreationItemListener {

    public ImageView backButton;
    public LinearLayout createVideoLayout;
    /**
     * Static, so the list outlives any one instance and is shared with other code that reads it;
     * each onCreate clears it before refilling, and the adapter holds this same object.
     */
    public static ArrayList<String> creationPaths = new ArrayList<>();
    public RecyclerView creationRecycler;
    public LinearLayout emptyLayout;
    public MyCreationAdapter creationAdapter;

    @Override
    public void onBackPressed() {
        exitHelper.exit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_creation);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.native_ad_container);

        if (AdHelper.adMode.equals("0") || !AdHelper.adMode.equals("1")) {
            AdHelper.loadBanner(AD_CreationACtivity.this, linearLayout);
        } else {
            AdHelper.loadNative(AD_CreationACtivity.this, linearLayout);
        }


        getResources().getString(R.string.app_name);
        emptyLayout = (LinearLayout) findViewById(R.id.newstart);
        backButton = (ImageView) findViewById(R.id.iv_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onBackPressed();
            }
        });

        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        creationPaths.clear();
        // listFiles returns null when the folder is missing or cannot be read, which is the "Empty
        // Folder" branch below.
        File[] listFiles = new File(String.valueOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES))).listFiles();
        if (listFiles != null) {
            int length = listFiles.length;
            // Walks the array from its last index down to 0; the order does not matter, because
            // the list is sorted afterwards.
            while (true) {
                length--;
                if (length < 0) {
                    break;
                }
                String tempPath = listFiles[length].toString();
                File file = new File(tempPath);
                file.length();
                file.length();
                // A match anywhere in the path counts, so "clip.mp4.bak" is kept too; the size
                // test drops files of 1024 bytes or less, including empty ones.
                if (file.length() > 1024 && (file.toString().contains(".mp4") || file.toString().contains(".mkv"))) {
                    creationPaths.add(tempPath);
                }
                System.out.println(tempPath);
            }
            // Sort then reverse gives descending string order, which compares text, not numbers:
            // "v9.mp4" comes before "v10.mp4" because '9' is greater than '1'.
            Collections.sort(creationPaths);
            Collections.reverse(creationPaths);
        } else {
            System.out.println("Empty Folder");
        }

        creationRecycler = (RecyclerView) findViewById(R.id.rv_mycreation);
        creationRecycler.setHasFixedSize(true);
        // A size is never negative, so this branch covers exactly the empty list.
        if (creationPaths.size() <= 0) {
            emptyLayout.setVisibility(View.VISIBLE);
            creationRecycler.setVisibility(View.GONE);
        } else {
            emptyLayout.setVisibility(View.GONE);
            creationRecycler.setVisibility(View.VISIBLE);
        }

        createVideoLayout = (LinearLayout) findViewById(R.id.createnewvideo);
        createVideoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent createIntent = new Intent(AD_CreationACtivity.this, SelectedPhotoActivity.class);
                openScreen(createIntent);
            }
        });
        Collections.sort(creationPaths);
        Collections.reverse(creationPaths);
        creationAdapter = new MyCreationAdapter(this, this, creationPaths);
        creationRecycler.setAdapter(creationAdapter);
    }
}
