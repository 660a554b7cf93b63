package com.seldavio.videoeditor.musicvideo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Frame of the text colour button.
 */
public class RoundFrameLayout extends FrameLayout {
    public RoundFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
