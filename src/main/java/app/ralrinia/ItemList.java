package app.ralrinia;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds adapter items; the list reference is fixed but its contents are not.
 */
public class ItemList {

    public final List<AdapterItem> items = new ArrayList<>();
}
