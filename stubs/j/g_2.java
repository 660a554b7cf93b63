// Stand-in for the support library's alert dialog and its builder, written from this project's
// callers; member names are the short ones the project calls.
package j;

import android.app.AlertDialog;
import android.content.Context;
import androidx.appcompat.app.AlertController;

public class g_2 extends AlertDialog {
    g_2(Context context) { super(context); }

    public static class a_2 {
        public final AlertController.AlertParams a = new AlertController.AlertParams();

        public a_2(Context context) { a.a = context; }

        public g_2 a() {
            g_2 dialog = new g_2(a.a);
            dialog.setTitle(a.d);
            if (a.u != null) dialog.setView(a.u);
            if (a.f != null) dialog.setButton(BUTTON_POSITIVE, a.f, a.g);
            if (a.h != null) dialog.setButton(BUTTON_NEGATIVE, a.h, a.i);
            return dialog;
        }
    }
}
