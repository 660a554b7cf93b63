/*
 * Stand-in for androidx Fragment, written from this project's callers: j() is the hosting
 * activity and F(int) a string resource. The framework's Fragment does the work.
 */
package androidx.fragment.app;

import android.app.Activity;

public class Fragment extends android.app.Fragment {
    /** The hosting activity. */
    public final Activity j() {
        return getActivity();
    }

    /** A string resource. */
    public final String F(int resId) {
        return getString(resId);
    }
}
