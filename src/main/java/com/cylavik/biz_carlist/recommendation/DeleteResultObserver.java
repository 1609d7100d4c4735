/*
 * Receives the result of deleting the selected cars and updates the page. A response code of zero
 * counts as success.
 */
package com.cylavik.biz_carlist.recommendation;

import androidx.lifecycle.Observer;

import com.cylavik.cspsdk.model.gson.NormalModel;
import com.cylavik.cspsdk.network.base.BaseResponse;

import app.ui.ToastUtil;

class DeleteResultObserver implements Observer<BaseResponse<NormalModel>> {
   final FavoriteActivity activity;

   DeleteResultObserver(FavoriteActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onChanged(BaseResponse<NormalModel> normalModelBaseResponse) {
      if (normalModelBaseResponse.code == 0) {
         // 删除成功
         ToastUtil.makeSimpleToast(this.activity, "删除成功").show();
         // On success the selection is cleared and edit mode is left before the reload, so the
         // list comes back unselected and out of edit mode. initLoadingView then refetches from
         // page 1.
         this.activity.listAdapter.clearSelection();
         FavoriteActivity.access$19900(this.activity, false);
         this.activity.mBinding.setChecked(false);
         this.activity.initLoadingView();
      } else {
         // 删除失败
         ToastUtil.makeSimpleToast(this.activity, "删除失败").show();
      }

   }
}
