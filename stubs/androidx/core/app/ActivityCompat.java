/*
 * Stand-in for androidx ActivityCompat, written from this project's callers: hands on to the
 * framework's own permission request.
 */
package androidx.core.app;

import android.app.Activity;

public class ActivityCompat {
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        // No androidx permission delegate or pre-23 fallback here.
        activity.requestPermissions(permissions, requestCode);
    }
}
