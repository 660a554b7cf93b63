// Stand-in for the colour picker library's wheel renderer, written from this project's callers.
package com.flask.colorpicker.renderer;

import android.graphics.Canvas;

public interface ColorWheelRenderer {
    /** Draws density rings of circles around (cx, cy) out to radius r (hue = angle, sat = r'/r). */
    void draw(Canvas canvas, float cx, float cy, float r, int density, float lightness, float alpha);
}
