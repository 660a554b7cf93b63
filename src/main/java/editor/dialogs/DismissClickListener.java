/*
 * Click listener for the keep choice, which closes its dialog and leaves the activity running.
 */
package editor.dialogs;

import android.view.View;

public class DismissClickListener implements View.OnClickListener {
    public final DiscardDialog dialog;

    public DismissClickListener(DiscardDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
