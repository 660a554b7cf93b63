/*
 * Stand-in for the Glide image loader (not served by the registries here), written from this
 * project's callers: loads a file into an ImageView.
 */
package com.bumptech.glide;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.net.Uri;

public class Glide {
    public final Activity activity;

    public Glide(Activity activity) {
        this.activity = activity;
    }

    /**
     * Returns a new Glide; the library's with returns a lifecycle-bound RequestManager.
     */
    public static Glide with(Activity activity) {
        return new Glide(activity);
    }

    public RequestBuilder<Drawable> load(Uri uri) {
        return new RequestBuilder<>(activity, uri.getPath());
    }

    /** A path, or a file Uri written out as text. */
    public RequestBuilder<Drawable> load(String path) {
        return path != null && path.startsWith("file:") ? load(Uri.parse(path)) : new RequestBuilder<>(activity, path);
    }
}
