/*
 * Edits one photo out of a list passed in the intent. The screen shows the photo and lets the user
 * set and style its text. Panels add emoji stickers to the PhotoEditor's frame, and save writes
 * that frame out as a JPEG. Style panels are swapped into one container, so only one shows at a
 * time. Saving replaces the edited photo's path in the list and returns the whole list to the
 * caller.
 */
package com.seldavio.videoeditor.musicvideo.activities;

import android.app.Fragment;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.seldavio.videoeditor.musicvideo.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import app.ads.AdHelper;
import app.ads.BaseActivity;
import editing.TextEditorListener;
import editor.dialogs.AddTextDialog;
import editor.dialogs.DiscardDialog;
import ja.burhanrashid52.photoeditor.HideStickerControls;
import ja.burhanrashid52.photoeditor.PhotoEditor;
import photoedit.EmojiFragment;
import photoedit.TextEditFragment;

/**
 * The photo editor: text, its style, emoji stickers; saves the edited photo.
 */
public class EditPhotoActivity extends BaseActivity implements AddTextDialog.EditTextCallback,
        EmojiFragment.EditorHost, TextEditorListener, View.OnClickListener,
        ViewGroup.OnHierarchyChangeListener {
    public TextView textView;
    /**
     * Counts children added to the editor frame minus those removed since onCreate registered the
     * listener; views already present at that point are not counted.
     */
    public int stickerCount;
    public PhotoEditor editor;
    public ArrayList<String> photos;
    public int position;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_photo);
        AdHelper.loadAd(this, (LinearLayout) findViewById(R.id.native_ad_container));
        // Precondition: the intent carries a PHOTO list and POSITION indexes into it; POSITION
        // defaults to 0 when absent.
        photos = getIntent().getStringArrayListExtra("PHOTO");
        position = getIntent().getIntExtra("POSITION", 0);
        ((ImageView) findViewById(R.id.photo_view)).setImageBitmap(BitmapFactory.decodeFile(photos.get(position)));
        textView = findViewById(R.id.tv_photo_text);
        editor = new PhotoEditor((FrameLayout) findViewById(R.id.photo_frame));
        editor.parentView.setOnHierarchyChangeListener(this);
        findViewById(R.id.btn_add_text).setOnClickListener(this);
        findViewById(R.id.btn_text_style).setOnClickListener(this);
        findViewById(R.id.btn_emoji).setOnClickListener(this);
        findViewById(R.id.btn_save).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_add_text) {
            AddTextDialog dialog = new AddTextDialog();
            Bundle args = new Bundle();
            // The dialog starts from the text now shown on the photo.
            args.putString("editext", textView.getText().toString());
            dialog.setArguments(args);
            dialog.host = this;
            dialog.show(getFragmentManager(), "addtext");
        } else if (v.getId() == R.id.btn_text_style) {
            TextEditFragment fragment = new TextEditFragment();
            fragment.editorListener = this;
            showPanel(fragment);
        } else if (v.getId() == R.id.btn_emoji) {
            EmojiFragment fragment = new EmojiFragment();
            fragment.host = this;
            showPanel(fragment);
        } else {
            // Any click not matched above saves, which is how btn_save reaches save.
            save();
        }
    }

    /** Stickers come and go on the photo frame. */
    @Override
    public void onChildViewAdded(View parent, View child) {
        stickerCount++;
    }

    @Override
    public void onChildViewRemoved(View parent, View child) {
        stickerCount--;
    }

    public void showPanel(Fragment fragment) {
        getFragmentManager().beginTransaction().replace(R.id.editor_panel, fragment).commit();
    }

    /** 1 bold italic, 2 bold, 3 italic, 4 normal, 5 all caps on, 6 all caps off. */
    public void applyTextStyle(int style) {
        if (style > 4) {
            // Styles above 4 change only caps: 5 turns them on, and 6 or more turns them off.
            textView.setAllCaps(style == 5);
        } else {
            int[] styles = {Typeface.BOLD_ITALIC, Typeface.BOLD, Typeface.ITALIC, Typeface.NORMAL};
            // The index is style minus 1, so 2 selects Typeface.BOLD; the current typeface is
            // passed so that its family stays. Values below 1 fall outside the array.
            textView.setTypeface(Typeface.create(textView.getTypeface(), styles[style - 1]));
        }
    }

    /** 1 left, 2 centre, 3 right. */
    public void applyAlignment(int alignment) {
        int[] gravities = {Gravity.LEFT, Gravity.CENTER_HORIZONTAL, Gravity.RIGHT};
        // Precondition: alignment is 1 to 3; for example, 2 maps to index 1, CENTER_HORIZONTAL.
        textView.setGravity(gravities[alignment - 1]);
    }

    @Override
    public void onBackPressed() {
        // Back shows a DiscardDialog instead of finishing the activity here.
        new DiscardDialog(this).show();
    }

    /** Writes the photo with its text and stickers to a new file and hands the list back. */
    public void save() {
        // Runs HideStickerControls on each child that has a close view before drawing, so the
        // bitmap shows the stickers as that step leaves them; children without a close view are
        // skipped.
        for (int i = 0; i < editor.parentView.getChildCount(); i++) {
            View sticker = editor.parentView.getChildAt(i);
            ImageView close = sticker.findViewById(R.id.imgPhotoEditorClose);
            if (close != null) new HideStickerControls(editor, close, sticker.findViewById(R.id.frmBorder)).run();
        }
        // The bitmap matches the frame's current laid-out size, so the frame must already have
        // been measured; a zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(editor.parentView.getWidth(), editor.parentView.getHeight(), Bitmap.Config.ARGB_8888);
        editor.parentView.draw(new Canvas(bitmap));
        // The timestamp gives each save a new file instead of overwriting the source photo.
        File file = new File(getExternalFilesDir(null), "photo_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            // On a write failure the screen stays open and the list is left unchanged.
            Toast.makeText(this, R.string.try_again, Toast.LENGTH_SHORT).show();
            return;
        }
        photos.set(position, file.getPath());
        // Result code 115 carries the full list under AFTER; only the entry at position differs
        // from what came in.
        setResult(115, new Intent().putStringArrayListExtra("AFTER", photos));
        finish();
    }
}
