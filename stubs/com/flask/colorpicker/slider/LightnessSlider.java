// Stand-in for the colour picker library's lightness slider, written from this project's callers.
// Value = HSV value (black to full colour).
package com.flask.colorpicker.slider;

import android.content.Context;
import android.graphics.Color;

public class LightnessSlider extends AbsCustomSlider {
    public LightnessSlider(Context context) { super(context); }

    private float[] hsv(int c) { float[] hsv = new float[3]; Color.colorToHSV(c, hsv); return hsv; }

    @Override float valueOf(int c) { return hsv(c)[2]; }
    @Override int start() { return Color.BLACK; }
    @Override int end() { float[] hsv = hsv(color); hsv[2] = 1; return Color.HSVToColor(hsv); }
}
