/*
 * Creates banner item views on request, each built as an inner instance of the given
 * FourTemplateHolder so the view can read that holder's fields.
 */
package com.cylavik.android.main.template;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;

class BannerCreatorFour implements CBViewHolderCreator<FourTemplateHolder.BannerItemView> {
    BannerCreatorFour(FourTemplateHolder holder) {
        this.holder = holder;
    }
    final FourTemplateHolder holder;
    @Override
    public FourTemplateHolder.BannerItemView createHolder() {
        return holder.new BannerItemView();
    }
}
