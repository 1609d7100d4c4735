package com.cylavik.biz_carlist.recommendation;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

class RefreshListener implements c_2 {
   final FavoriteActivity activity;

   RefreshListener(FavoriteActivity activity) {
      this.activity = activity;
   }

   @Override
   public void b(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
      this.activity.refreshList();
   }
}
