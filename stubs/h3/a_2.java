// Stand-in for a colour picker library's "colour chosen" listener, written from this project's
// callers; member names are the short ones the project calls.
package h3;

import android.content.DialogInterface;

public interface a_2 {
    default void a(DialogInterface dialog, int selectedColor, Integer[] allColors) {}
}
