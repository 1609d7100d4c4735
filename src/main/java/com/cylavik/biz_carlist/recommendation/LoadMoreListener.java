package com.cylavik.biz_carlist.recommendation;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

class LoadMoreListener implements a_2 {
   final FavoriteActivity activity;

   LoadMoreListener(FavoriteActivity activity) {
      this.activity = activity;
   }

   @Override
   public void a(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
      this.activity.loadMoreList();
   }
}
