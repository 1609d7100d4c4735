/*
 * Creates six-template banner item views on request, each built as an inner instance of the given
 * SixTemplateHolder so the view can read that holder's fields.
 */
package com.cylavik.android.main.template;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;

class BannerCreatorSix implements CBViewHolderCreator<SixTemplateHolder.SixBannerItemView> {
    BannerCreatorSix(SixTemplateHolder boundView) {
        this.boundView = boundView;
    }
    final SixTemplateHolder boundView;

    @Override
    public SixTemplateHolder.SixBannerItemView createHolder() {
        return boundView.new SixBannerItemView();
    }
}
