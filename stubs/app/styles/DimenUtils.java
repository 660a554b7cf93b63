/*
 * Stand-in for Material's dimension helper, written from this project's callers.
 */
package app.styles;

import android.content.Context;

public class DimenUtils {
    public static float dpToPx(Context context, int dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
