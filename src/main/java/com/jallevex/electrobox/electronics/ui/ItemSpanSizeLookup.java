/*
 * Hands GridLayoutManager's span-size queries to the callbacks held by an ItemsList, so each
 * adapter position's span comes from there.
 */
package com.jallevex.electrobox.electronics.ui;

import androidx.recyclerview.widget.GridLayoutManager;

public final class ItemSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    public final ItemsList itemsList;

    public ItemSpanSizeLookup(ItemsList itemsList) {
        this.itemsList = itemsList;
    }

    @Override
    public final int getSpanSize(int position) {
        return itemsList.callbacks.getSpanSize(position);
    }
}
