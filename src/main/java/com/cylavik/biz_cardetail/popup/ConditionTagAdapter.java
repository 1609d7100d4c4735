/*
 * Tag adapter for the subscription dialog. It labels each condition with its desc text, gives
 * every tag label type 3, and keeps a reference to the owning dialog.
 */
package com.cylavik.biz_cardetail.popup;

import android.content.Context;

import com.cylavik.android.view.FlowLayout;
import com.cylavik.biz_common.base.FilterLabelAdapter;
import com.cylavik.cspsdk.model.gson.HomeSubscribeModel;

class ConditionTagAdapter extends FilterLabelAdapter<HomeSubscribeModel.ConditionItem> {


    final CollectionSubscribeDialog dialog;

    ConditionTagAdapter(CollectionSubscribeDialog dialog, Context context, FlowLayout flowLayout) {
        super(context, flowLayout);
        this.dialog = dialog;
    }

    @Override
    protected String getLabelText(HomeSubscribeModel.ConditionItem item) {
        return item.desc;
    }

    @Override
    protected int getLabelType(HomeSubscribeModel.ConditionItem item) {
        // Every condition gets the same type, whatever the item.
        return 3;
    }



}
