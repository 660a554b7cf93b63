/*
 * Stand-in for androidx Fragment (not served by the registries here). The framework's Fragment
 * does the work.
 */
package androidx.fragment.app;

/**
 * Lacks androidx-only members such as requireContext, unlike the library's Fragment.
 */
public class Fragment extends android.app.Fragment {
}
