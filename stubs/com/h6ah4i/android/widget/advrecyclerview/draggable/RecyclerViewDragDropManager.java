/*
 * Stand-in for the drag-and-drop list library's manager (not served by the registries here),
 * written from this project's callers: follows the list's touches; a long press (or a move, if
 * set) on an item starts a drag, reaching another item's place moves the dragged item there and
 * lifting the finger ends it.
 */
package com.h6ah4i.android.widget.advrecyclerview.draggable;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

import guardedadapter.GuardedWrappedAdapter;

public class RecyclerViewDragDropManager implements View.OnTouchListener, Runnable {
    public boolean initiateOnMove = true, initiateOnLongPress;
    public GuardedWrappedAdapter wrapper;
    public RecyclerView list;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** The pressed item until a drag starts, where the press began, and the dragged item's position. */
    public RecyclerView.ViewHolder pressed;
    public float downX, downY;
    public int dragPosition;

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

    /**
     * Only installs the touch listener; the library also draws the dragged item as a floating
     * shadow and scrolls the list near its edges.
     */
    public void attachRecyclerView(RecyclerView recyclerView) {
        list = recyclerView;
        list.itemTouchListener = this;
    }

    /** The long press: the drag starts. */
    @Override
    public void run() {
        dragPosition = pressed.mPosition;
        pressed = null;
        wrapper.busy = true;
    }

    /** Returns true while the gesture is a drag. */
    @Override
    public boolean onTouch(View view, MotionEvent e) {
        boolean dragging = wrapper.isBusy();
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            pressed = itemAt(e);
            downX = e.getX();
            downY = e.getY();
            handler.removeCallbacks(this);
            if (pressed != null && initiateOnLongPress) handler.postDelayed(this, ViewConfiguration.getLongPressTimeout());
        } else if (action == MotionEvent.ACTION_MOVE) {
            if (pressed != null && Math.hypot(e.getX() - downX, e.getY() - downY)
                    > ViewConfiguration.get(list.getContext()).getScaledTouchSlop()) {
                handler.removeCallbacks(this);
                if (initiateOnMove) run();
                else pressed = null;
            }
            RecyclerView.ViewHolder over = itemAt(e);
            if (wrapper.isBusy() && over != null && over.mPosition != dragPosition) {
                wrapper.moveItem(dragPosition, over.mPosition);
                dragPosition = over.mPosition;
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            handler.removeCallbacks(this);
            pressed = null;
            wrapper.busy = false;
        }
        return dragging || wrapper.isBusy();
    }

    public RecyclerView.ViewHolder itemAt(MotionEvent e) {
        View child = list.findChildViewUnder(e.getX(), e.getY());
        return child == null ? null : list.findContainingViewHolder(child);
    }
}
