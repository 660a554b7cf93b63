/*
 * Pairs a RecyclerView adapter with an arbitrary payload object, both fixed once the item is
 * constructed.
 */
package com.h6ah4i.android.widget.advrecyclerview.adapter;

import androidx.recyclerview.widget.RecyclerView;

public class AdapterItem {

    public final RecyclerView.Adapter adapter;
    public final Object payload;

    public AdapterItem(RecyclerView.Adapter adapter, Object payload) {
        this.adapter = adapter;
        this.payload = payload;
    }
}
