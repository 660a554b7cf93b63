/*
 * Stand-in for the drag-and-drop list library's adapter interface, written from this project's
 * callers: the adapter that takes the drag's moves.
 */
package com.h6ah4i.android.widget.advrecyclerview.draggable;

/**
 * The library's interface is generic over the view holder and also asks whether a drag may start
 * and where it may drop.
 */
public interface DraggableItemAdapter {
    /** Moves the item at fromPosition to toPosition. */
    void onMoveItem(int fromPosition, int toPosition);
}
