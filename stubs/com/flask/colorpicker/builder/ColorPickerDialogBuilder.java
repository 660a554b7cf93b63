// Stand-in for the colour picker library's dialog builder, written from this project's callers.
package com.flask.colorpicker.builder;

import android.content.Context;
import android.widget.LinearLayout;
import androidx.appcompat.app.AlertDialog;
import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.slider.AlphaSlider;
import com.flask.colorpicker.slider.LightnessSlider;

public class ColorPickerDialogBuilder {
    public AlertDialog.Builder builder;
    public LinearLayout pickerContainer;
    public ColorPickerView colorPickerView;
    public LightnessSlider lightnessSlider;
    public AlphaSlider alphaSlider;
    public Integer[] initialColor = new Integer[5];

    /**
     * Public here, while the library hides its constructor behind a static with(context) factory.
     */
    public ColorPickerDialogBuilder(Context context) {
        builder = new AlertDialog.Builder(context);
        pickerContainer = new LinearLayout(context);
        pickerContainer.setOrientation(LinearLayout.VERTICAL);
        colorPickerView = new ColorPickerView(context);
        pickerContainer.addView(colorPickerView);
        builder.P.mView = pickerContainer;
    }

    public static int getDimensionAsPx(Context context, int dimenRes) {
        return context.getResources().getDimensionPixelSize(dimenRes);
    }

    public int getStartColor(Integer[] colors) {
        Integer color = colors[getStartOffset(colors)];
        return color == null ? -1 : color;
    }

    public int getStartOffset(Integer[] colors) {
        for (int i = 0; i < colors.length; i++) if (colors[i] != null) return i;
        return 0;
    }
}
