/*
 * Stand-in for Glide's request builder, written from this project's callers: decodes the file, or
 * a frame of it where it is a video, into the ImageView, showing the placeholder until then and the
 * error drawable when neither can be had.
 */
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;

public class RequestBuilder<T> {
    public final Context context;
    public final String path;
    public RequestOptions options = new RequestOptions();
    public float thumbnailSize = 1f;

    public RequestBuilder(Context context, String path) {
        this.context = context;
        this.path = path;
    }

    public RequestBuilder<T> apply(RequestOptions options) {
        this.options = options;
        return this;
    }

    /** Shows a copy decoded at this fraction of the size before the whole image. */
    public RequestBuilder<T> thumbnail(float sizeMultiplier) {
        thumbnailSize = sizeMultiplier;
        return this;
    }

    public void into(final ImageView view) {
        if (options.placeholder != 0) view.setImageResource(options.placeholder);
        if (thumbnailSize < 1f) {
            BitmapFactory.Options small = new BitmapFactory.Options();
            small.inSampleSize = Math.round(1f / thumbnailSize);
            Bitmap thumb = path == null ? null : BitmapFactory.decodeFile(path, small);
            if (thumb != null) view.setImageBitmap(thumb);
        }
        // Decodes the full file on the main thread through post, while Glide decodes on a
        // background thread and scales to the view's size.
        view.post(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = path == null ? null : BitmapFactory.decodeFile(path);
                if (bitmap == null && path != null) bitmap = ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MINI_KIND);
                if (bitmap != null) view.setImageBitmap(bitmap);
                else if (options.error != 0) view.setImageResource(options.error);
            }
        });
    }
}
