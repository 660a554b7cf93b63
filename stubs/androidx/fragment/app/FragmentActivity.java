/*
 * Stand-in for androidx FragmentActivity (not served by the registries here). The framework's own
 * Activity hosts both kinds of fragment here.
 */
package androidx.fragment.app;

import android.app.Activity;

/**
 * No getSupportFragmentManager here, unlike the library; only the framework's getFragmentManager.
 */
public class FragmentActivity extends Activity {
}
