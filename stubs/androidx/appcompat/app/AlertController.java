// Stand-in for the support library's alert controller and its builder params, written from this
// project's callers; member names are the short ones the project calls (u: the content view).
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class AlertController {
    public static class AlertParams {
        public Context a;
        public CharSequence d, f, h;
        public DialogInterface.OnClickListener g, i;
        public View u;
    }
}
