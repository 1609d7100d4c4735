package com.cylavik.biz_carlist.recommendation;

import com.scwang.smartrefresh.layout.d.c_2;

class RefreshListener implements c_2 {
   final FavoriteActivity activity;

   RefreshListener(FavoriteActivity activity) {
      this.activity = activity;
   }

   @Override
   public void b(com.scwang.smartrefresh.layout.a.j refreshLayout) {
      this.activity.refreshList();
   }
}
