/*
 * Dialog click listener that sends every click, whatever button it came from, to the host's
 * onExitConfirmed.
 */
package app.ads;

import android.content.DialogInterface;

public final class ExitDialogClickListener implements DialogInterface.OnClickListener {
    public ExitDialogClickListener(BaseActivity host) {
        this.host = host;
    }

    public final BaseActivity host;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        host.onExitConfirmed();
    }
}
