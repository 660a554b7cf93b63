/*
 * Wraps a growable list of adapter items that starts out empty.
 */
package com.h6ah4i.android.widget.advrecyclerview.adapter;

import java.util.ArrayList;
import java.util.List;

public class ItemList {

    public final List<AdapterItem> items = new ArrayList<>();
}
