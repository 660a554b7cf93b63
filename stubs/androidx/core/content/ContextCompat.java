/*
 * Stand-in for androidx ContextCompat, written from this project's callers: hands on to the
 * framework's own permission check.
 */
package androidx.core.content;

import android.content.Context;

public class ContextCompat {
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
