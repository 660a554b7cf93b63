/*
 * Hooks for view holder lifecycle events, each given the holder and its position;
 * onFailedToRecycle also returns a boolean answer.
 */
package com.h6ah4i.android.widget.advrecyclerview.adapter;

import androidx.recyclerview.widget.RecyclerView;

public interface HolderCallback<VH extends RecyclerView.ViewHolder> {

    void bindHolder(VH holder, int position);

    boolean onFailedToRecycle(VH holder, int position);

    void unbindHolder(VH holder, int position);

    void recycleHolder(VH holder, int position);
}
