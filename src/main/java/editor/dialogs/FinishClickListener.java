/*
 * Click listener for the discard choice, which finishes the dialog's activity without dismissing
 * the dialog first.
 */
package editor.dialogs;

import android.view.View;

public class FinishClickListener implements View.OnClickListener {
    public final DiscardDialog dialog;

    public FinishClickListener(DiscardDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.activity.finish();
    }
}
