package com.seldavio.videoeditor.musicvideo.activities;

import android.widget.TextView;

import app.ads.BaseActivity;
import editing.TextEditorListener;
import editor.dialogs.AddTextDialog;
import l9.n_2;
import photoedit.EmojiFragment;

/**
 * The photo editor: text, its style, emoji stickers; saves the edited photo.
 */
public class EditPhotoActivity extends BaseActivity implements AddTextDialog.EditTextCallback,
        EmojiFragment.EditorHost, TextEditorListener {
    public TextView textView;
    public int stickerCount;
    public n_2 editor;

    public void applyTextStyle(int style) {
    }

    public void applyAlignment(int alignment) {
    }
}
