/*
 * A dialog fragment that shows a text field prefilled from its arguments. Its clear button empties
 * the field, and its done button copies the text into the host's text view and closes the dialog.
 */
package editor.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.seldavio.videoeditor.musicvideo.R;
import com.seldavio.videoeditor.musicvideo.activities.EditPhotoActivity;

import androidx.fragment.app.DialogFragment;

public class AddTextDialog extends DialogFragment implements View.OnClickListener {

    public EditText editText;
    public EditTextCallback host;

    public interface EditTextCallback {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View dialogView = inflater.inflate(R.layout.dialog_addtext, container, false);

        editText = dialogView.findViewById(R.id.dialog_add_edittext);
        dialogView.findViewById(R.id.tv_clear).setOnClickListener(this);
        dialogView.findViewById(R.id.tv_done).setOnClickListener(this);
        // The fragment must be created with an arguments bundle. The prefill is read under the key
        // "editext", and if that key is absent the field starts empty.
        editText.setText(getArguments().getString("editext"));

        return dialogView;
    }

    @Override
    public void onClick(View item) {
        // Both buttons share this listener, so the view id picks the action, and any other id does
        // nothing.
        int itemId = item.getId();

        if (itemId == R.id.tv_clear) {
            editText.setText("");
            return;
        }

        if (itemId == R.id.tv_done) {
            String text = editText.getText().toString();
            // The host is always the photo editor; push the entered text into its text view
            ((EditPhotoActivity) this.host).textView.setText(text);
            // The host must be an EditPhotoActivity, or the cast above throws before the dialog is
            // dismissed.
            dismiss();
        }
    }
}
