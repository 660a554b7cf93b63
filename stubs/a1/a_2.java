// Stand-in for a colour picker library's renderer factory, written from this project's callers;
// member names are the short ones the project calls.
package a1;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

public class a_2 {
    public static i3.c_2 q(int type) { return a_2::draw; }

    private static void draw(Canvas cv, float cx, float cy, float r, int density, float lightness, float alpha) {
        int d = Math.max(2, density);
        float cr = 0.45f * r / (d - 1);
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        for (int i = 0; i < d; i++) {
            float rr = r * i / (d - 1);
            int n = Math.max(1, Math.round((float) (2 * Math.PI * i)));
            for (int k = 0; k < n; k++) {
                float hue = 360f * k / n;
                double rad = Math.toRadians(hue);
                p.setColor(Color.HSVToColor(Math.round(alpha * 255),
                        new float[] {hue, (float) i / (d - 1), lightness}));
                cv.drawCircle(cx + rr * (float) Math.cos(rad), cy + rr * (float) Math.sin(rad), cr, p);
            }
        }
    }
}
