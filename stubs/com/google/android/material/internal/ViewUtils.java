/*
 * Stand-in for Material's dimension helper, written from this project's callers.
 */
package com.google.android.material.internal;

import android.content.Context;

public class ViewUtils {
    public static float dpToPx(Context context, int dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
