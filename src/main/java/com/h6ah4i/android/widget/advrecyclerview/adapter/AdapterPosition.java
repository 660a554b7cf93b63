/*
 * Mutable adapter-and-position pair whose position starts at -1 until filled in.
 */
package com.h6ah4i.android.widget.advrecyclerview.adapter;

import androidx.recyclerview.widget.RecyclerView;

public class AdapterPosition {

    public int position = -1;
    public RecyclerView.Adapter adapter;
}
