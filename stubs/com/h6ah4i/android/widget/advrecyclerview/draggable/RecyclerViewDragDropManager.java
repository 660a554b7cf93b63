/*
 * Stand-in for the drag-and-drop list library's manager (not served by the registries here),
 * written from this project's callers.
 */
package com.h6ah4i.android.widget.advrecyclerview.draggable;

import androidx.recyclerview.widget.RecyclerView;

import guardedadapter.GuardedWrappedAdapter;

public class RecyclerViewDragDropManager {
    public boolean initiateOnMove = true, initiateOnLongPress;
    public GuardedWrappedAdapter wrapper;
    public RecyclerView list;

    public void setInitiateOnMove(boolean initiateOnMove) {
        this.initiateOnMove = initiateOnMove;
    }

    public void setInitiateOnLongPress(boolean initiateOnLongPress) {
        this.initiateOnLongPress = initiateOnLongPress;
    }

    @SuppressWarnings("unchecked")
    public RecyclerView.Adapter createWrappedAdapter(RecyclerView.Adapter adapter) {
        wrapper = new GuardedWrappedAdapter(adapter);
        return wrapper;
    }

    public void attachRecyclerView(RecyclerView recyclerView) {
        list = recyclerView;
    }
}
