// Stand-in for a colour picker library's colour wheel view, written from this project's callers;
// member names are the short ones the project calls.
package g3;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

public class c_2 extends View {
    public Integer[] j;
    public int k;
    private i3.c_2 renderer;
    private int density = 8;
    private boolean border;
    private j3.c_2 lightnessSlider;
    private j3.b_2 alphaSlider;
    private float hue, sat, val = 1, alpha = 1;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public c_2(Context context) { super(context); }

    public void setRenderer(i3.c_2 r) { renderer = r; invalidate(); }
    public void setDensity(int d) { density = d; invalidate(); }
    public void setShowBorder(boolean b) { border = b; invalidate(); }
    public void setLightnessSlider(j3.c_2 s) { lightnessSlider = s; s.picker = this; }
    public void setAlphaSlider(j3.b_2 s) { alphaSlider = s; s.picker = this; }

    public void c(int color, boolean updateSliders) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hue = hsv[0]; sat = hsv[1]; val = hsv[2];
        alpha = Color.alpha(color) / 255f;
        if (updateSliders) updateSliders();
        invalidate();
    }

    public void b() {
        if (lightnessSlider != null) val = lightnessSlider.v;
        if (alphaSlider != null) alpha = alphaSlider.v;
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
        hue = (float) ((Math.toDegrees(Math.atan2(dy, dx)) + 360) % 360);
        sat = r <= 0 ? 0 : Math.min(1f, (float) Math.hypot(dx, dy) / r);
        updateSliders();
        invalidate();
        return true;
    }
}
