/*
 * ImageButton that keeps a checked flag, flips it on each click and mirrors it into the selected
 * state so that drawables can follow it.
 */
package com.seldavio.videoeditor.musicvideo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.CompoundButton;
import android.widget.ImageButton;

/**
 * Image button that a click checks and unchecks.
 */
public class ToggleImageButton extends ImageButton implements Checkable {
    public boolean checked;
    public CompoundButton.OnCheckedChangeListener listener;

    public ToggleImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean performClick() {
        // Toggled before super so that click listeners already see the new state.
        toggle();
        return super.performClick();
    }

    @Override
    public void setChecked(boolean checked) {
        // The early return means the listener fires only on a real change.
        if (this.checked == checked) return;
        this.checked = checked;
        setSelected(checked);
        // Null is passed as the button, since this class is not a CompoundButton.
        if (listener != null) listener.onCheckedChanged(null, checked);
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }
}
