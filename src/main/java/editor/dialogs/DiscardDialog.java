/*
 * A confirmation dialog over an activity: tapping discard finishes that activity, while tapping
 * keep or touching outside only closes the dialog.
 */
package editor.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.seldavio.videoeditor.musicvideo.R;

public class DiscardDialog extends Dialog {
    public Activity activity;
    public TextView discardText;
    public TextView keepText;

    public DiscardDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        // The layout must be set before the lookups below, or findViewById returns null.
        setContentView(R.layout.dialog_discard);
        this.discardText = (TextView) findViewById(R.id.tv_discard);
        this.keepText = (TextView) findViewById(R.id.tv_keep);
        setCanceledOnTouchOutside(true);
        this.discardText.setOnClickListener(new FinishClickListener(this));
        this.keepText.setOnClickListener(new DismissClickListener(this));
    }
}
