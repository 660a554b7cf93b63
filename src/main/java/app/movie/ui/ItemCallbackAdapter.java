/*
 * Keeps the item fragment as delegate for item adapter callbacks and overrides no methods.
 */
package app.movie.ui;

import adapter.ItemAdapter;

public class ItemCallbackAdapter implements ItemAdapter.Callback {
    public final ItemFragment delegate;

    public ItemCallbackAdapter(ItemFragment delegate) {
        this.delegate = delegate;
    }
}
