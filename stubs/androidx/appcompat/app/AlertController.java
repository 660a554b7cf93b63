// Stand-in for the support library's alert controller and its builder params, written from this
// project's callers.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class AlertController {
    public static class AlertParams {
        public Context mContext;
        public CharSequence mTitle, mPositiveButtonText, mNegativeButtonText;
        public DialogInterface.OnClickListener mPositiveButtonListener, mNegativeButtonListener;
        public View mView;
    }
}
