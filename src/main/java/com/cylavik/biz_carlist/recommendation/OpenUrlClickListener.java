/*
 * Opens the URL held by the current source model when the no-data view's consultant button is
 * tapped. Nothing happens if the URL is empty or the view's context is not an Activity.
 */
package com.cylavik.biz_carlist.recommendation;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import app.link.UrlOpener;

class OpenUrlClickListener implements View.OnClickListener {
   final FavoriteActivity activity;

   OpenUrlClickListener(FavoriteActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      if (this.activity.sourceModel != null && !TextUtils.isEmpty(this.activity.sourceModel.url) && view.getContext() instanceof Activity) {
         (new UrlOpener(this.activity.sourceModel.url)).open((Activity)view.getContext());
      }

   }
}
