/*
 * Stand-in for the support library's DialogFragment, under the short names that the project's
 * files use: W builds its view, i holds its arguments, K0 dismisses it. The framework's
 * DialogFragment does the work.
 */
package w0;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class l_2 extends DialogFragment {
    /** Its arguments. */
    public Bundle i;

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        i = args;
    }

    /** Builds the dialog's view. */
    public View W(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return W(inflater, container, savedInstanceState);
    }

    /** Dismisses the dialog. */
    public void K0(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) dismissAllowingStateLoss(); else dismiss();
    }
}
