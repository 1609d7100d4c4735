/*
 * Forwards each RecyclerView scroll-state change to ExclusiveActivity.onListScrolled after the
 * base handling. The activity receives the raw state value unchanged.
 */
package com.cylavik.biz_carlist.recommendation;

import androidx.recyclerview.widget.RecyclerView;

class ExclusiveScrollListener extends RecyclerView.OnScrollListener {
   final ExclusiveActivity activity;

   ExclusiveScrollListener(ExclusiveActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onScrollStateChanged(RecyclerView recyclerView, int scrollState) {
      super.onScrollStateChanged(recyclerView, scrollState);
      this.activity.onListScrolled(scrollState);
   }
}
