/*
 * Supplies the ConvenientBanner with page holders for an EightTemplateViewHolder, creating each
 * one as an inner BannerItemHolder of the given owner so that each page can inflate against the
 * owner's banner view.
 */
package com.cylavik.android.main.template;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;

class BannerHolderCreator implements CBViewHolderCreator<EightTemplateViewHolder.BannerItemHolder> {
    final EightTemplateViewHolder owner;

    BannerHolderCreator(EightTemplateViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public EightTemplateViewHolder.BannerItemHolder createHolder() {
        return owner.new BannerItemHolder();
    }
}
