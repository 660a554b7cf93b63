// Stand-in for a colour picker library's wheel renderer, written from this project's callers;
// member names are the short ones the project calls.
package i3;

import android.graphics.Canvas;

public interface c_2 {
    /** Draws density rings of circles around (cx, cy) out to radius r (hue = angle, sat = r'/r). */
    void draw(Canvas canvas, float cx, float cy, float r, int density, float lightness, float alpha);
}
