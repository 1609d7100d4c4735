/*
 * Passes every scroll-state change of the list to FavoriteActivity.onScrolled through
 * access$29600. There, idle or settling states may trigger load-more, and visible car clue IDs are
 * collected.
 */
package com.cylavik.biz_carlist.recommendation;

import androidx.recyclerview.widget.RecyclerView;

class FavoriteScrollListener extends RecyclerView.OnScrollListener {
   final FavoriteActivity activity;

   FavoriteScrollListener(FavoriteActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onScrollStateChanged(RecyclerView recyclerView, int scrollState) {
      super.onScrollStateChanged(recyclerView, scrollState);
      FavoriteActivity.access$29600(this.activity, scrollState);
   }
}
