/*
 * Stand-in for the support library's Fragment, under the short names that the project's files
 * use: W builds its view, j() is its hosting activity. The framework's Fragment does the work.
 */
package w0;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class m_2 extends Fragment {
    /** Builds the fragment's view. */
    public View W(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return W(inflater, container, savedInstanceState);
    }

    /** The hosting activity. */
    public final p_2 j() {
        return (p_2) getActivity();
    }
}
