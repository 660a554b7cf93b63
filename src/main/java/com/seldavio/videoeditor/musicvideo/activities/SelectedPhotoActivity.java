/*
 * Opens a photo picker as soon as the screen starts, then shows the picked photos in a horizontal
 * strip that can be reordered by drag, with the first photo in a large preview. From here the
 * photos go on to the editor or to MovieActivity. A result from either picker (request codes 233
 * and 666) or from the editor (request 113 with result 115) rebuilds originalPhotoPaths and
 * photoItems from the returned list. It then resets the preview to the first photo. photoItems is
 * the list object the adapter holds, so it is always changed in place and followed by
 * notifyDataSetChanged. Each picker launch first checks read-storage permission; when it is
 * missing, only a permission request (code 2) is made.
 */
package com.seldavio.videoeditor.musicvideo.activities;

import listener.PhotoEventListener;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.SelectedPhotoAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.h6ah4i.android.widget.advrecyclerview.draggable.RecyclerViewDragDropManager;
import com.seldavio.videoeditor.musicvideo.R;
import com.seldavio.videoeditor.musicvideo.view.RoundRectView;

import java.io.File;
import java.util.ArrayList;

import model.PhotoItem;

import permission.Permissions;

import me.iwf.photopicker.PhotoPickerActivity;

import app.ads.AdHelper;
import app.ads.BaseActivity;

public class SelectedPhotoActivity extends BaseActivity implements View.OnClickListener {
    public LinearLayout movieAddLayout;
    public RoundRectView photoListContainer;
    public ImageView previewImage;
    /**
     * Index sent to EditPhotoActivity as POSITION; every rebuild of the list puts it back to 0.
     */
    public int currentPosition = 0;
    public FloatingActionButton editPhotoButton, addPhotoButton;
    public SelectedPhotoAdapter photoAdapter;
    public PhotoItem selectedItem;
    /**
     * The same list object is handed to the adapter, so it must be cleared and refilled rather
     * than replaced, or the strip would keep showing the old list.
     */
    public ArrayList<PhotoItem> photoItems = new ArrayList<>();

    /**
     * Paths exactly as the last picker or editor result returned them; also handed to the add-more
     * picker under ORIGINAL_PHOTOS.
     */
    public ArrayList<String> originalPhotoPaths = new ArrayList<>();
    /**
     * Filled from photoItems only when the movie button is tapped, and cleared on every result.
     */
    public ArrayList<String> selectedPhotoPaths = new ArrayList<>();
    /**
     * Last list read from a result intent; when a result arrives with a null intent, the previous
     * list is kept and used again for the rebuild.
     */
    public ArrayList<String> pickedPhotoPaths = null;
    public ProgressDialog progressDialog;
    public Uri currentPhotoUri = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selected_photo);
        // The flag is passed as its own mask, so the status bar is hidden.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.native_ad_container);
        // True for every adMode except "1": "0" and, say, "2" both load a banner, and only "1"
        // loads a native ad.
        if (AdHelper.adMode.equals("0") || !AdHelper.adMode.equals("1")) {
            AdHelper.loadBanner(SelectedPhotoActivity.this, linearLayout);
        } else {
            AdHelper.loadNative(SelectedPhotoActivity.this, linearLayout);
        }

        // This replaces the default handler for the whole process, not just this screen, and
        // applies to every thread that has no handler of its own; the error is handed on to the
        // handler it replaces, so the process still ends as it would have.
        final Thread.UncaughtExceptionHandler previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable ex) {
                thread.getName();
                ex.getMessage();
                if (previousHandler != null) {
                    previousHandler.uncaughtException(thread, ex);
                }
            }
        });
        photoListContainer = findViewById(R.id.llRecyclerView);
        editPhotoButton = findViewById(R.id.btnEditPhoto);
        // Held only as a ViewGroup because it is needed just to attach the click listener; taps on
        // it reach the movie_add_float branch of onClick.
        ViewGroup nextFloatingActionButton = (ViewGroup) findViewById(R.id.movie_add_float);
        addPhotoButton = findViewById(R.id.photo_add_float);
        movieAddLayout = findViewById(R.id.movie_add);
        previewImage = findViewById(R.id.imageViewPhoto);

        addPhotoButton.setOnClickListener(this);
        movieAddLayout.setOnClickListener(this);
        editPhotoButton.setOnClickListener(this);
        nextFloatingActionButton.setOnClickListener(this);

        //photo list
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerPhoto);
        RecyclerViewDragDropManager mRecyclerViewDragDropManager = new RecyclerViewDragDropManager();
        // Dragging starts only after a long press on an item, so ordinary horizontal swipes still
        // scroll the strip.
        mRecyclerViewDragDropManager.setInitiateOnMove(false);
        mRecyclerViewDragDropManager.setInitiateOnLongPress(true);

        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        photoAdapter = new SelectedPhotoAdapter(photoItems, this, new PhotoEventListener(this));
        photoAdapter.setHasStableIds(true);
        final RecyclerView.Adapter wrappedAdapter = mRecyclerViewDragDropManager.createWrappedAdapter(photoAdapter);

        recyclerView.setAdapter(wrappedAdapter);  // requires *wrapped* adapter

        mRecyclerViewDragDropManager.attachRecyclerView(recyclerView);

        // Nothing is shown until the picker returns; if permission is missing, only the request is
        // made, and the movie_add layout calls this again when tapped.
        openPhotoPicker();

    }


    /**
     * Asks for at most 30 photos, with a camera tile, no GIFs and no preview, under request code
     * 233, whose cancel result finishes this screen.
     */
    public final void openPhotoPicker() {
        Bundle bundle;
        Intent intent;
        bundle = new Bundle();
        intent = new Intent();
        bundle.putInt("MAX_COUNT", 30);
        bundle.putBoolean("SHOW_CAMERA", true);
        bundle.putBoolean("SHOW_GIF", false);
        bundle.putBoolean("PREVIEW_ENABLED", false);
        boolean hasReadExternalStoragePermission = ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        // When this check fails the method only requests permission and returns without starting
        // the picker, because the second check sees the same false value.
        if (!hasReadExternalStoragePermission){
            ActivityCompat.requestPermissions(this,
                    Permissions.STORAGE, 2);
        }

        if (hasReadExternalStoragePermission) {
            intent.setClass(this, PhotoPickerActivity.class);
            intent.putExtras(bundle);
            startActivityForResult(intent, 233);
        }
    }


    @Override
    @SuppressLint("RestrictedApi")
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {

        super.onActivityResult(requestCode, resultCode, intent);

        // 233 is the first pick and 666 the add-more picker; only cancelling the first pick
        // finishes this screen.
        if (requestCode == 233 || requestCode == 666) {
            if (resultCode == Activity.RESULT_OK) {
                if (intent != null) {
                    pickedPhotoPaths = intent
                            .getStringArrayListExtra("SELECTED_PHOTOS");

                    movieAddLayout.setVisibility(View.GONE);
                    photoListContainer.setVisibility(View.VISIBLE);
                    addPhotoButton.setVisibility(View.VISIBLE);
                    editPhotoButton.setVisibility(View.VISIBLE);
                }
                // All three lists are emptied before refilling, so an item left over from an
                // earlier result cannot remain.
                originalPhotoPaths.clear();
                selectedPhotoPaths.clear();
                photoItems.clear();

                if (pickedPhotoPaths != null) {
                    originalPhotoPaths.addAll(pickedPhotoPaths);
                    // Item ids follow list order: three paths give items 0, 1 and 2 for the first,
                    // second and third path.
                    for (int i = 0; i < originalPhotoPaths.size(); i++) {
                        photoItems.add(new PhotoItem(i, originalPhotoPaths.get(i)));
                    }
                }
                // Expects the result to hold at least one path, since the first item becomes the
                // selection and the preview.
                selectedItem = photoItems.get(0);
                currentPosition = 0;
                currentPhotoUri = Uri.fromFile(new File(selectedItem.path));
                RequestOptions options = new RequestOptions();
                options.b().placeholder(R.drawable.__picker_ic_photo_black_48dp)
                        .error(R.drawable.__picker_ic_broken_image_black_48dp);

                RequestBuilder<Drawable> requestManager = Glide.with(this)
                        .load(currentPhotoUri);
                requestManager.apply(options);
                // Glide first shows a copy at a tenth of full size, then swaps in the full image
                // once it has loaded.
                requestManager.thumbnail(0.1f);
                requestManager.into(previewImage);

                // Needed because photoItems was changed in place; without it the strip would keep
                // drawing the old rows.
                photoAdapter.notifyDataSetChanged();

            } else if (resultCode == Activity.RESULT_CANCELED && requestCode == 233) {
                finish();
            }

        }

        // Result code 115 from the editor means the photos came back under "AFTER"; that list
        // replaces the current order exactly as the picker result does.
        if (requestCode == 113 && resultCode == 115) {
            pickedPhotoPaths = intent.getStringArrayListExtra("AFTER");

            originalPhotoPaths.clear();
            selectedPhotoPaths.clear();
            photoItems.clear();

            if (pickedPhotoPaths != null) {
                originalPhotoPaths.addAll(pickedPhotoPaths);
                for (int i = 0; i < originalPhotoPaths.size(); i++) {
                    photoItems.add(new PhotoItem(i, originalPhotoPaths.get(i)));
                }
            }
            selectedItem = photoItems.get(0);
            currentPosition = 0;
            currentPhotoUri = Uri.fromFile(new File(selectedItem.path));
            RequestOptions options = new RequestOptions();
            options.b().placeholder(R.drawable.__picker_ic_photo_black_48dp)
                    .error(R.drawable.__picker_ic_broken_image_black_48dp);

            RequestBuilder<Drawable> requestManager = Glide.with(this)
                    .load(currentPhotoUri);
            requestManager.apply(options);
            requestManager.thumbnail(0.1f);
            requestManager.into(previewImage);
            photoAdapter.notifyDataSetChanged();

        }
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // The add-more picker allows 20 photos instead of 30 and receives the current paths, and
        // its result goes through the same rebuild under code 666.
        if (i == R.id.photo_add_float) {
            Bundle bundle;
            Intent intent;

            bundle = new Bundle();
            intent = new Intent();
            bundle.putInt("MAX_COUNT", 20);
            bundle.putBoolean("SHOW_CAMERA", true);
            bundle.putBoolean("PREVIEW_ENABLED", false);
            bundle.putStringArrayList("ORIGINAL_PHOTOS",
                    originalPhotoPaths);
            bundle.putBoolean("SHOW_GIF", false);
            boolean hasReadExternalStoragePermission = ContextCompat.checkSelfPermission(this,
                    Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
            if (!hasReadExternalStoragePermission){
                ActivityCompat.requestPermissions(this,
                        Permissions.STORAGE, 2);
            }

            if (hasReadExternalStoragePermission) {
                intent.setClass(this, PhotoPickerActivity.class);
                intent.putExtras(bundle);
                startActivityForResult(intent, 666);
            }

        } else if (i == R.id.movie_add_float) {
            // The dialog is dismissed in onStop, or at once when there are too few photos.
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Loading...");
            progressDialog.show();
            photoAdapter.notifyDataSetChanged();
            selectedPhotoPaths.clear();
            // Paths are taken from photoItems at tap time, so the list sent on is in whatever
            // order the adapter list holds then.
            for (int i1 = 0; i1 < photoItems.size(); i1++) {
                selectedPhotoPaths.add(photoItems.get(i1).path);
            }
            photoAdapter.notifyDataSetChanged();
            // At least three photos are needed: with 2 a toast is shown and the dialog closed,
            // while with 3 MovieActivity opens under the key "PHOTO".
            if (selectedPhotoPaths.size() < 3) {
                progressDialog.dismiss();
                Toast.makeText(this, getString(R.string.more_than_3_photos), Toast.LENGTH_SHORT).show();

            } else {

                Intent intent = new Intent(this, MovieActivity.class);
                Bundle photoBundle = new Bundle();
                photoBundle.putStringArrayList("PHOTO", selectedPhotoPaths);
                intent.putExtras(photoBundle);
                openScreen(intent);

            }
        } else if (i == R.id.movie_add) {
            openPhotoPicker();
        } else if (i == R.id.btnEditPhoto) {
            // Sends every current path plus currentPosition; the edited list comes back through
            // the 113/115 branch of onActivityResult.
            Intent it = new Intent(this, EditPhotoActivity.class);
            ArrayList<String> enhancedPaths = new ArrayList<>();
            for (int i1 = 0; i1 < photoItems.size(); i1++) {
                enhancedPaths.add(photoItems.get(i1).path);
            }
            it.putStringArrayListExtra("PHOTO", enhancedPaths);
            it.putExtra("POSITION", currentPosition);
            startActivityForResult(it, 113);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only asks the runtime to collect garbage; the JVM may ignore the request.
        Runtime.getRuntime().gc();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Closes the dialog left open after MovieActivity was opened from the movie button.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

    }

    @Override
    public void onPostResume() {
        super.onPostResume();
    }
}
