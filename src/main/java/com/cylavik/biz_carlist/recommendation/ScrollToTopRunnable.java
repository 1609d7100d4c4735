/*
 * Runs after a refresh. It replays an idle state to the exposure listener, then calls onScrolled
 * with -1, which collects clue IDs without load-more checks.
 */
package com.cylavik.biz_carlist.recommendation;

class ScrollToTopRunnable implements Runnable {
   final FavoriteActivity activity;

   ScrollToTopRunnable(FavoriteActivity activity) {
      this.activity = activity;
   }

   @Override
   public void run() {
      this.activity.adapter.onScrollStateChanged(this.activity.mBinding.list, 0); // 触发列表曝光
      FavoriteActivity.access$29600(this.activity, -1);
   }
}
