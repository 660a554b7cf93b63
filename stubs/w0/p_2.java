/*
 * Stand-in for the support library's fragment-hosting activity, under the short name that the
 * project's files use. The framework's own Activity hosts both kinds of fragment here.
 */
package w0;

import android.app.Activity;

public class p_2 extends Activity {
}
