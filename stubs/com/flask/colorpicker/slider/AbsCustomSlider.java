// Stand-in for the colour picker library's slider base, written from this project's callers
// (value: 0..1, picker: the wheel to notify).
package com.flask.colorpicker.slider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.MotionEvent;
import android.view.View;

import com.flask.colorpicker.ColorPickerView;

public abstract class AbsCustomSlider extends View {
    public float value = 1;
    public ColorPickerView picker;
    protected int color = -1;
    private boolean border;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    AbsCustomSlider(Context context) { super(context); }

    abstract float valueOf(int color);
    abstract int start();
    abstract int end();

    public void setColor(int c) { color = c; value = valueOf(c); invalidate(); }
    public void setShowBorder(boolean b) { border = b; invalidate(); }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight();
        if (w <= 0) return;
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(new LinearGradient(0, 0, w, 0, start(), end(), Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, w, h, paint);
        paint.setShader(null);
        paint.setColor(Color.GRAY);
        canvas.drawRect(value * w - 2, 0, value * w + 2, h, paint);
        paint.setStyle(Paint.Style.STROKE);
        if (border) canvas.drawRect(0, 0, w - 1, h - 1, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (getWidth() <= 0) return false;
        value = Math.max(0, Math.min(1, e.getX() / getWidth()));
        if (picker != null) picker.onSliderChanged();
        invalidate();
        return true;
    }
}
