package com.cylavik.biz_carlist.recommendation;

import com.scwang.smartrefresh.layout.d.a_2;

class LoadMoreListener implements a_2 {
   final FavoriteActivity activity;

   LoadMoreListener(FavoriteActivity activity) {
      this.activity = activity;
   }

   @Override
   public void a(com.scwang.smartrefresh.layout.a.j refreshLayout) {
      this.activity.loadMoreList();
   }
}
