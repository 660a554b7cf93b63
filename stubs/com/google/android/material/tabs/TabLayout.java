/*
 * Stand-in for Material's TabLayout, written from this project's callers: only the indicator
 * width setting and the tab view with its content size and badge.
 */
package com.google.android.material.tabs;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TabLayout extends FrameLayout {
    /** Whether the indicator spans the whole tab rather than its content. */
    public boolean tabIndicatorFullWidth = true;

    public TabLayout(Context context) {
        super(context);
    }

    /** One tab: its label and an optional badge drawn over another view. */
    public static class TabView extends LinearLayout {
        public final TextView label;
        public Drawable badge;

        public TabView(Context context) {
            super(context);
            label = new TextView(context);
            addView(label);
        }

        /**
         * Counts only the label, while Material spans the text, icon and custom view together.
         */
        public int getContentWidth() {
            return label.getWidth();
        }

        public int getContentHeight() {
            return label.getHeight();
        }

        /** Places the badge over the top right corner of the anchor. */
        public void tryUpdateBadgeDrawableBounds(View anchor) {
            if (badge == null) return;
            int w = badge.getIntrinsicWidth(), h = badge.getIntrinsicHeight();
            badge.setBounds(anchor.getRight() - w / 2, anchor.getTop() - h / 2,
                    anchor.getRight() + w / 2, anchor.getTop() + h / 2);
        }
    }
}
