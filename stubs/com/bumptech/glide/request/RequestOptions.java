/*
 * Stand-in for Glide's request options, written from this project's callers.
 */
package com.bumptech.glide.request;

public class RequestOptions {
    public int placeholder, error;

    /** Centre-crop; the ImageView's own scale type decides here. */
    public RequestOptions b() {
        return this;
    }

    public RequestOptions placeholder(int resId) {
        placeholder = resId;
        return this;
    }

    public RequestOptions error(int resId) {
        error = resId;
        return this;
    }
}
