// Stand-in for the colour picker library's colour wheel view, written from this project's callers.
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import com.flask.colorpicker.renderer.ColorWheelRenderer;
import com.flask.colorpicker.slider.AlphaSlider;
import com.flask.colorpicker.slider.LightnessSlider;

public class ColorPickerView extends View {
    public Integer[] initialColors;
    public int colorSelection;
    private ColorWheelRenderer renderer;
    private int density = 8;
    private boolean border;
    private LightnessSlider lightnessSlider;
    private AlphaSlider alphaSlider;
    private float hue, sat, val = 1, alpha = 1;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ColorPickerView(Context context) { super(context); }

    public void setRenderer(ColorWheelRenderer r) { renderer = r; invalidate(); }
    public void setDensity(int d) { density = d; invalidate(); }
    public void setShowBorder(boolean b) { border = b; invalidate(); }
    public void setLightnessSlider(LightnessSlider s) { lightnessSlider = s; s.picker = this; }
    public void setAlphaSlider(AlphaSlider s) { alphaSlider = s; s.picker = this; }

    public void setColor(int color, boolean updateSliders) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hue = hsv[0]; sat = hsv[1]; val = hsv[2];
        alpha = Color.alpha(color) / 255f;
        if (updateSliders) updateSliders();
        invalidate();
    }

    /** A slider moved: its value becomes the colour's lightness or alpha. */
    public void onSliderChanged() {
        if (lightnessSlider != null) val = lightnessSlider.value;
        if (alphaSlider != null) alpha = alphaSlider.value;
        invalidate();
    }

    public int getSelectedColor() {
        return Color.HSVToColor(Math.round(alpha * 255), new float[] {hue, sat, val});
    }

    private void updateSliders() {
        int color = getSelectedColor();
        if (lightnessSlider != null) lightnessSlider.setColor(color);
        if (alphaSlider != null) alphaSlider.setColor(color);
    }

    /** Radius of the outer ring of circle centres (saturation 1). */
    private float radius() {
        int d = Math.max(2, density);
        return Math.min(getWidth(), getHeight()) / 2f * (d - 1) / (d - 0.5f);
    }

    @Override
    protected void onMeasure(int ws, int hs) {
        int w = MeasureSpec.getMode(ws) == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : MeasureSpec.getSize(ws);
        int h = MeasureSpec.getMode(hs) == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : MeasureSpec.getSize(hs);
        int s = Math.min(w, h);
        if (s == Integer.MAX_VALUE) s = Math.round(200 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(s, s);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = radius();
        if (renderer != null) renderer.draw(canvas, cx, cy, r, density, val, alpha);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.GRAY);
        if (border) canvas.drawCircle(cx, cy, Math.min(cx, cy) - 1, paint);
        double rad = Math.toRadians(hue);
        canvas.drawCircle(cx + sat * r * (float) Math.cos(rad), cy + sat * r * (float) Math.sin(rad), 8, paint);
    }

    /** A touch picks hue = angle from the centre (clockwise from +x), saturation = distance / radius. */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        int action = e.getActionMasked();
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE
                && action != MotionEvent.ACTION_UP) return super.onTouchEvent(e);
        float dx = e.getX() - getWidth() / 2f, dy = e.getY() - getHeight() / 2f, r = radius();
        // Keeps the exact angle and distance of the touch, while the library snaps the choice to
        // the nearest drawn circle.
        hue = (float) ((Math.toDegrees(Math.atan2(dy, dx)) + 360) % 360);
        sat = r <= 0 ? 0 : Math.min(1f, (float) Math.hypot(dx, dy) / r);
        updateSliders();
        invalidate();
        return true;
    }
}
