/*
 * Adds the holder hooks to mapping a global position into an item's adapter and to filling an
 * AdapterPosition.
 */
package com.h6ah4i.android.widget.advrecyclerview.adapter;

import androidx.recyclerview.widget.RecyclerView;

public interface PositionMapper<VH extends RecyclerView.ViewHolder> extends HolderCallback<VH> {

    int mapPosition(AdapterItem item, int globalPosition);

    void fillPosition(AdapterPosition position, int global);
}
