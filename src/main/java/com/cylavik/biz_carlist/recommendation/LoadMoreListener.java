/*
 * Bridges the refresh layout's load-more gesture to FavoriteActivity.loadMoreList, which decides
 * whether another page is actually requested.
 */
package com.cylavik.biz_carlist.recommendation;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

class LoadMoreListener implements OnLoadMoreListener {
   final FavoriteActivity activity;

   LoadMoreListener(FavoriteActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
      this.activity.loadMoreList();
   }
}
