/*
 * Builds the text styling panel of the photo editor: alignment buttons, bold, italic and all-caps
 * toggles, a horizontal font list and a colour button. Every control reports to editorListener,
 * which each handler casts to EditPhotoActivity; handlers call its applyAlignment or
 * applyTextStyle with a numeric code, or change its textView directly. The bold and italic toggles
 * each read the other toggle's state, so the code they send covers both styles together. The
 * colour button assembles a colour picker dialog field by field and sets the chosen colour on the
 * activity's textView.
 */
package photoedit;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.flask.colorpicker.builder.ColorWheelRendererBuilder;
import com.flask.colorpicker.builder.PositiveButtonClickListener;
import com.flask.colorpicker.renderer.ColorWheelRenderer;
import com.flask.colorpicker.slider.AlphaSlider;
import com.flask.colorpicker.slider.LightnessSlider;
import com.seldavio.videoeditor.musicvideo.R;
import com.seldavio.videoeditor.musicvideo.activities.EditPhotoActivity;
import com.seldavio.videoeditor.musicvideo.view.RoundFrameLayout;
import com.seldavio.videoeditor.musicvideo.view.ToggleImageButton;

import editing.TextEditorListener;
import fonts.FontAdapter;


import androidx.fragment.app.Fragment;

public class TextEditFragment extends Fragment
        implements View.OnClickListener, FontAdapter.Callback {
    public ToggleImageButton boldToggle, italicToggle, allCapsToggle;
    public ImageView leftAlignButton, centerAlignButton, rightAlignButton;
    public RoundFrameLayout colorPickerFrame;
    public FontAdapter fontAdapter;
    public RecyclerView fontRecycler;
    /**
     * Receives every style change; it must be an EditPhotoActivity, because each handler casts it
     * to that class.
     */
    public TextEditorListener editorListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_image_text, container, false);

        leftAlignButton = (ImageView) view.findViewById(R.id.btn_align_left);
        centerAlignButton = (ImageView) view.findViewById(R.id.btn_align_center);
        rightAlignButton = (ImageView) view.findViewById(R.id.btn_align_right);

        fontRecycler = (RecyclerView) view.findViewById(R.id.recyclerFont);
        // Fixed size lets RecyclerView skip measuring itself again when the adapter's contents
        // change.
        fontRecycler.setHasFixedSize(true);

        // Fonts scroll horizontally in normal, not reversed, order.
        fontRecycler.setLayoutManager(new LinearLayoutManager(getActivity(),
                LinearLayoutManager.HORIZONTAL, false));
        // The fragment is the font callback, so a tapped font arrives in onFontSelected.
        fontAdapter = new FontAdapter(getActivity(),this);
        fontRecycler.setAdapter(fontAdapter);

        // The three alignment buttons share the fragment's onClick, which tells them apart by view
        // ID.
        leftAlignButton.setOnClickListener(this);
        rightAlignButton.setOnClickListener(this);
        centerAlignButton.setOnClickListener(this);

        boldToggle = (ToggleImageButton) view.findViewById(R.id.btn_bold);
        italicToggle = (ToggleImageButton) view.findViewById(R.id.btn_italic);
        allCapsToggle = (ToggleImageButton) view.findViewById(R.id.btn_all_caps);
        colorPickerFrame = (RoundFrameLayout) view.findViewById(R.id.btn_picker_color_text);
        // A new dialog is assembled on every tap of the colour button.
        colorPickerFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds the text color picker dialog step by step and shows it.
                Activity activity = getActivity();
                // Only the builder object comes from a constructor; the rest of the setup writes
                // its fields and those of its picker view directly.
                ColorPickerDialogBuilder colorPickerDialogBuilder = new ColorPickerDialogBuilder(activity);
                colorPickerDialogBuilder.builder.P.mTitle = "Select color";
                ColorWheelRenderer renderer = ColorWheelRendererBuilder.getRenderer(1);
                colorPickerDialogBuilder.colorPickerView.setRenderer(renderer);
                colorPickerDialogBuilder.colorPickerView.setDensity(12);
                // The chosen colour becomes the colour of the editor's text.
                ColorPickerClickListener selectedListener = new ColorPickerClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                        ((EditPhotoActivity) editorListener).textView.setTextColor(selectedColor);
                    }
                };
                AlertDialog.Builder dialogBuilder = colorPickerDialogBuilder.builder;
                PositiveButtonClickListener positiveListener = new PositiveButtonClickListener(colorPickerDialogBuilder, selectedListener);
                AlertController.AlertParams params = dialogBuilder.P;
                // The OK and Cancel labels and listeners go into the same AlertController
                // parameters as the title.
                params.mPositiveButtonText = "OK";
                params.mPositiveButtonListener = positiveListener;
                // Cancel has an empty handler; the dialog's own button handling closes it.
                DialogInterface.OnClickListener negativeListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                    }
                };
                params.mNegativeButtonText = "Cancel";
                params.mNegativeButtonListener = negativeListener;
                // The context the builder was created with, used below to size and create the
                // sliders.
                Context context = params.mContext;
                ColorPickerView pickerView = colorPickerDialogBuilder.colorPickerView;
                Integer[] initialColors = colorPickerDialogBuilder.initialColor;
                // getStartOffset picks which initial colour is selected; the picker view gets both
                // the array and that index before its colour is set.
                int selectedIndex = colorPickerDialogBuilder.getStartOffset(initialColors);
                pickerView.initialColors = initialColors;
                pickerView.colorSelection = selectedIndex;
                Integer initialColor = initialColors[selectedIndex];
                // A null entry at the chosen index would fail to unbox, so -1 is used in its
                // place.
                pickerView.setColor(initialColor == null ? -1 : initialColor, true);
                colorPickerDialogBuilder.colorPickerView.setShowBorder(true);

                // Each slider spans the full width, with the default_slider_height dimension
                // converted to pixels as its height.
                LinearLayout.LayoutParams lightnessParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        ColorPickerDialogBuilder.getDimensionAsPx(context, R.dimen.default_slider_height));
                colorPickerDialogBuilder.lightnessSlider = new LightnessSlider(context);
                colorPickerDialogBuilder.lightnessSlider.setLayoutParams(lightnessParams);
                // The lightness slider is added to the picker container first, so it comes before
                // the alpha slider.
                colorPickerDialogBuilder.pickerContainer.addView(colorPickerDialogBuilder.lightnessSlider);
                // The picker view is given the slider, and the slider starts at getStartColor of
                // the same initial colours.
                colorPickerDialogBuilder.colorPickerView.setLightnessSlider(colorPickerDialogBuilder.lightnessSlider);
                colorPickerDialogBuilder.lightnessSlider.setColor(colorPickerDialogBuilder.getStartColor(colorPickerDialogBuilder.initialColor));
                colorPickerDialogBuilder.lightnessSlider.setShowBorder(true);

                LinearLayout.LayoutParams alphaParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        ColorPickerDialogBuilder.getDimensionAsPx(context, R.dimen.default_slider_height));
                colorPickerDialogBuilder.alphaSlider = new AlphaSlider(context);
                colorPickerDialogBuilder.alphaSlider.setLayoutParams(alphaParams);
                // The alpha slider is set up the same way and added after the lightness slider.
                colorPickerDialogBuilder.pickerContainer.addView(colorPickerDialogBuilder.alphaSlider);
                colorPickerDialogBuilder.colorPickerView.setAlphaSlider(colorPickerDialogBuilder.alphaSlider);
                colorPickerDialogBuilder.alphaSlider.setColor(colorPickerDialogBuilder.getStartColor(colorPickerDialogBuilder.initialColor));
                colorPickerDialogBuilder.alphaSlider.setShowBorder(true);

                // The dialog is created and shown only after both sliders are attached.
                colorPickerDialogBuilder.builder.create().show();
            }

        });

        // Text style codes: 1 bold italic, 2 bold, 3 italic, 4 normal.
        boldToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Bold's new state is combined with italic's current state: bold on with italic on
                // sends 1, and bold off with italic on sends 3.
                boolean isItalic = italicToggle.isChecked();
                if (isChecked) {
                    if (isItalic) {
                        ((EditPhotoActivity) editorListener).applyTextStyle(1);
                    } else {
                        ((EditPhotoActivity) editorListener).applyTextStyle(2);
                    }
                } else {
                    if (isItalic) {
                        ((EditPhotoActivity) editorListener).applyTextStyle(3);
                    } else {
                        ((EditPhotoActivity) editorListener).applyTextStyle(4);
                    }
                }
            }
        });

        italicToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Mirrors the bold handler: italic on with bold off sends 3, and italic off with
                // bold on sends 2.
                boolean isBold = boldToggle.isChecked();
                if (isChecked) {
                    if (isBold) {
                        ((EditPhotoActivity) editorListener).applyTextStyle(1);
                    } else {
                        if (boldToggle.isChecked()) {
                            return;
                        }
                        ((EditPhotoActivity) editorListener).applyTextStyle(3);
                    }
                } else {
                    if (isBold) {
                        ((EditPhotoActivity) editorListener).applyTextStyle(2);
                    } else {
                        if (boldToggle.isChecked()) {
                            return;
                        }
                        ((EditPhotoActivity) editorListener).applyTextStyle(4);
                    }
                }
            }
        });

        // 5 turns all caps on, 6 turns it off.
        allCapsToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    ((EditPhotoActivity) editorListener).applyTextStyle(5);
                } else {
                    ((EditPhotoActivity) editorListener).applyTextStyle(6);
                }
            }
        });

        return view;
    }

    /**
     * Shared click handler for the three alignment buttons; any other view ID matches no case and
     * is ignored.
     */
    @Override
    public void onClick(View view) {
        // Alignment codes: 1 left, 2 center, 3 right.
        switch (view.getId()) {
            case R.id.btn_align_left:
                ((EditPhotoActivity) editorListener).applyAlignment(1);
                break;
            case R.id.btn_align_center:
                ((EditPhotoActivity) editorListener).applyAlignment(2);
                break;
            case R.id.btn_align_right:
                ((EditPhotoActivity) editorListener).applyAlignment(3);
                break;
        }
    }


    /**
     * Changes only the font family: the textView's current style is passed back with the new
     * typeface, so bold or italic survive a font change.
     */
    @Override
    public void onFontSelected(Typeface typeface) {
        TextView textView = ((EditPhotoActivity) editorListener).textView;
        textView.setTypeface(typeface, textView.getTypeface().getStyle());
    }
}
