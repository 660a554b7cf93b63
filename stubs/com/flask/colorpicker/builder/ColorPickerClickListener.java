// Stand-in for the colour picker library's "colour chosen" listener, written from this project's
// callers.
package com.flask.colorpicker.builder;

import android.content.DialogInterface;

public interface ColorPickerClickListener {
    /**
     * Has an empty default body here; the library declares this method abstract.
     */
    default void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {}
}
