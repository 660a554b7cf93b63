// Stand-in for the colour picker library's renderer factory, written from this project's callers.
package com.flask.colorpicker.builder;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.flask.colorpicker.renderer.ColorWheelRenderer;

public class ColorWheelRendererBuilder {
    /**
     * Ignores the type and always draws rings of circles; the library returns a flower or circle
     * renderer by type.
     */
    public static ColorWheelRenderer getRenderer(int type) { return ColorWheelRendererBuilder::draw; }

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
