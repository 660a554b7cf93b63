// Stand-in for the support library's alert dialog and its builder, written from this project's
// callers.
package androidx.appcompat.app;

import android.content.Context;

public class AlertDialog extends android.app.AlertDialog {
    AlertDialog(Context context) { super(context); }

    public static class Builder {
        public final AlertController.AlertParams P = new AlertController.AlertParams();

        public Builder(Context context) { P.mContext = context; }

        /**
         * Applies only the title, the view and two buttons; the library's create applies every
         * param that was set.
         */
        public AlertDialog create() {
            AlertDialog dialog = new AlertDialog(P.mContext);
            dialog.setTitle(P.mTitle);
            if (P.mView != null) dialog.setView(P.mView);
            if (P.mPositiveButtonText != null) dialog.setButton(BUTTON_POSITIVE, P.mPositiveButtonText, P.mPositiveButtonListener);
            if (P.mNegativeButtonText != null) dialog.setButton(BUTTON_NEGATIVE, P.mNegativeButtonText, P.mNegativeButtonListener);
            return dialog;
        }
    }
}
