// Stand-in for the colour picker library's alpha slider, written from this project's callers.
// Value = alpha (transparent to opaque).
package com.flask.colorpicker.slider;

import android.content.Context;
import android.graphics.Color;

public class AlphaSlider extends AbsCustomSlider {
    public AlphaSlider(Context context) { super(context); }

    @Override float valueOf(int c) { return Color.alpha(c) / 255f; }
    @Override int start() { return color & 0xFFFFFF; }
    @Override int end() { return color | 0xFF000000; }
}
