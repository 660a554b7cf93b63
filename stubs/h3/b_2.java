// Stand-in for a colour picker library's positive-button listener, written from this project's
// callers; member names are the short ones the project calls.
package h3;

import android.content.DialogInterface;

public class b_2 implements DialogInterface.OnClickListener {
    private final c_2 builder;
    private final a_2 listener;

    public b_2(c_2 builder, a_2 listener) { this.builder = builder; this.listener = listener; }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        listener.a(dialog, builder.c.getSelectedColor(), builder.c.j);
    }
}
