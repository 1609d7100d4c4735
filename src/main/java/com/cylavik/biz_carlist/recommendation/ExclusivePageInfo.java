/*
 * Supplies page-tracking data for the exclusive page: the EXCLUSIVE page type, its name, and a
 * single "empty" parameter taken from the activity's current source model.
 */
package com.cylavik.biz_carlist.recommendation;

import app.ui.CollectionUtils;

import com.cylavik.android.statistics.tracking.PageTrackable;
import com.cylavik.android.statistics.tracking.PageType;

import java.util.HashMap;

class ExclusivePageInfo implements PageTrackable {
   final ExclusiveActivity activity;

   ExclusivePageInfo(ExclusiveActivity activity) {
      this.activity = activity;
   }

   @Override
   public HashMap getTrackParams() {
      HashMap params = new HashMap();
      // "empty" is "0" only when a source model exists and CollectionUtils does not report its car
      // list as empty. A null model gives "1".
      params.put("empty", this.activity.sourceModel != null && !CollectionUtils.isEmpty(this.activity.sourceModel.carsList) ? "0" : "1");
      return params;
   }

   @Override
   public String getPageName() {
      return PageType.EXCLUSIVE.name();
   }

   @Override
   public PageType getPageType() {
      return PageType.EXCLUSIVE;
   }
}
