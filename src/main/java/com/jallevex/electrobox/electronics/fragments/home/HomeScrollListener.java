/*
 * Moves the home fragment's dot indicator to match the first visible item of the attached list,
 * and marks the last dot once the final item comes into view.
 */
package com.jallevex.electrobox.electronics.fragments.home;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import widgets.ScrollLayoutManager;

public final class HomeScrollListener extends RecyclerView.OnScrollListener {
    public final HomeFragment homeFragment;
    public final LinearLayoutManager layoutManager;

    /**
     * The constructor accepts a ScrollLayoutManager and stores it in a LinearLayoutManager field,
     * so it relies on that type being a LinearLayoutManager.
     */
    public HomeScrollListener(HomeFragment homeFragment,
                              ScrollLayoutManager layoutManager) {

        this.homeFragment = homeFragment;
        this.layoutManager = layoutManager;
    }

    @Override
    public final void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        int first = layoutManager.findFirstVisibleItemPosition();
        int count = homeFragment.workingOnAdapter.getItemCount();

        // Once the last item is visible, the last dot is marked
        if (layoutManager.findLastVisibleItemPosition() == count - 1) first = count - 1;
        // With an empty list, both positions are -1 and count - 1 is also -1, so first stays -1
        // and no dot is set. With 5 items showing 2 to 4, dot 4 is marked instead of dot 2.
        if (first != -1) homeFragment.workingOnIndicator.setDot(first);
    }
}
