/*
 * Keeps the selection fragment as delegate for selection adapter callbacks and adds no behavior of
 * its own.
 */
package app.movie.ui;

import adapter.SelectionAdapter;

public class SelectionCallbackAdapter implements SelectionAdapter.Callback {
    public final SelectionFragment delegate;

    public SelectionCallbackAdapter(SelectionFragment delegate) {
        this.delegate = delegate;
    }
}
