/*
 * Keeps the news carousel's dot indicator in step with scrolling, using the first visible
 * position, or the last item once it becomes visible.
 */
package com.jallevex.electrobox.electronics.fragments.home;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import widgets.ScrollLayoutManager;

public final class NewsScrollListener extends RecyclerView.OnScrollListener {
   public final HomeFragment homeFragment;
   public final LinearLayoutManager layoutManager;

   public NewsScrollListener(HomeFragment homeFragment, ScrollLayoutManager layoutManager) {
      this.homeFragment = homeFragment;
      this.layoutManager = layoutManager;
   }

   @Override public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
      int position = layoutManager.findFirstVisibleItemPosition();

      // the last item can never be the first visible one, so mark it once it shows
      if(homeFragment.newsAdapter.getItemCount() - 1 == layoutManager.findLastVisibleItemPosition()) {
         position = homeFragment.newsAdapter.getItemCount() - 1;
      }

      // -1 means no visible item; with 7 items and item 6 visible, dot 6 lights even while item 5
      // is first.
      if(position != -1) homeFragment.newsIndicator.setDot(position);
   }
}
