/*
 * Stand-in for Material's animation helper, written from this project's callers.
 */
package com.google.android.material.animation;

public class AnimationUtils {
    /** The value at fraction of the way from start to end. */
    public static int lerp(int start, int end, float fraction) {
        return start + Math.round(fraction * (end - start));
    }
}
