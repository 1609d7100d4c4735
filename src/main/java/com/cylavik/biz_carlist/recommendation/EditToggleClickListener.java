/*
 * Toggles edit mode when the title bar menu is tapped. The repository's loading flag is used as
 * the stored edit state.
 */
package com.cylavik.biz_carlist.recommendation;

import android.view.View;

class EditToggleClickListener implements View.OnClickListener {
   final FavoriteActivity activity;

   EditToggleClickListener(FavoriteActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      this.activity.repository.setLoading(!this.activity.repository.isLoading());
      FavoriteActivity.access$19900(this.activity, this.activity.repository.isLoading());
      // Leaving edit mode also unticks the check-all box.
      if (!this.activity.repository.isLoading()) {
         this.activity.mBinding.setChecked(false);
      }

   }
}
