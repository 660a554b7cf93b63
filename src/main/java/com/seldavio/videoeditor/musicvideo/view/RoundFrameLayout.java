/*
 * FrameLayout that clips itself and its children to an oval filling its bounds, which is a circle
 * when width equals height.
 */
package com.seldavio.videoeditor.musicvideo.view;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

/**
 * Frame of the text colour button.
 */
public class RoundFrameLayout extends FrameLayout {
    public RoundFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setOval(0, 0, view.getWidth(), view.getHeight());
            }
        });
        // Without this the outline only shapes the shadow; clipping to it needs this flag set.
        setClipToOutline(true);
    }
}
