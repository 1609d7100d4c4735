/*
 * Handles the title bar back button of this page: it reports RESULT_OK to the caller, then closes
 * the activity.
 */
package com.cylavik.biz_carlist.recommendation;

import android.app.Activity;
import android.view.View;

class BackClickListener implements View.OnClickListener {
   final FavoriteActivity activity;

   BackClickListener(FavoriteActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      this.activity.setResult(Activity.RESULT_OK);
      this.activity.finish();
   }
}
