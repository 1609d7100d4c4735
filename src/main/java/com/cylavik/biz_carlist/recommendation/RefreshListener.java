/*
 * Bridges the pull-to-refresh gesture to FavoriteActivity.refreshList, which reloads page 1 only
 * while the layout is refreshing and not loading.
 */
package com.cylavik.biz_carlist.recommendation;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

class RefreshListener implements OnRefreshListener {
   final FavoriteActivity activity;

   RefreshListener(FavoriteActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
      this.activity.refreshList();
   }
}
