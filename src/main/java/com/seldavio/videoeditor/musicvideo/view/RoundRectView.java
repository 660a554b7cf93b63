/*
 * Plain FrameLayout with only the XML constructor; it adds no drawing, clipping or behaviour of
 * its own.
 */
package com.seldavio.videoeditor.musicvideo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Frame that holds the photo strip.
 */
public class RoundRectView extends FrameLayout {
    public RoundRectView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
