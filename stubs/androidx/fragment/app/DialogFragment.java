/*
 * Stand-in for androidx DialogFragment (not served by the registries here). The framework's
 * DialogFragment does the work.
 */
package androidx.fragment.app;

/**
 * Not a subclass of this package's Fragment, unlike androidx's DialogFragment.
 */
public class DialogFragment extends android.app.DialogFragment {
}
