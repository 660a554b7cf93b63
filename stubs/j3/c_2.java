// Stand-in for a colour picker library's lightness slider, written from this project's callers;
// member names are the short ones the project calls. Value = HSV value (black to full colour).
package j3;

import android.content.Context;
import android.graphics.Color;

public class c_2 extends a_2 {
    public c_2(Context context) { super(context); }

    private float[] hsv(int c) { float[] hsv = new float[3]; Color.colorToHSV(c, hsv); return hsv; }

    @Override float valueOf(int c) { return hsv(c)[2]; }
    @Override int start() { return Color.BLACK; }
    @Override int end() { float[] hsv = hsv(color); hsv[2] = 1; return Color.HSVToColor(hsv); }
}
