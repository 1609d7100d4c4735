/*
 * Removes a filter tag as soon as it receives a touch event: in brand mode it drops the tag's name
 * and value from the popup, first creating a popup on the holder if none exists, and in city mode
 * it calls removeCity. Once no tags remain the holder shows its add placeholder again. Returning
 * true consumes the touch.
 */
package com.cylavik.biz_auctioncar.subscription.ui.holder;

import android.view.MotionEvent;
import android.view.View;

import app.brand.popup.BrandOptionPopup;

class FilterTagTouchListener implements View.OnTouchListener {

    final View tagView;
    final FilterGroupViewHolder holder;

    final String name;
    final String value;

    FilterTagTouchListener(FilterGroupViewHolder holder, View tagView, String name, String value) {
        this.holder = holder;
        this.tagView = tagView;
        this.name = name;
        this.value = value;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        holder.labelBinding.flLabels.removeView(tagView);
        if (holder.getMode() == 1) {
            if (holder.popup == null) {
                // Built with the same arguments showBrandPicker uses, but not shown.
                holder.popup = new BrandOptionPopup(view.getContext(), holder.brandModel,
                        holder.filters, 2, holder.labelBinding.getRoot());
            }
            holder.popup.removeTagParams(name, value);
            holder.popup.clearTagById(value);
            holder.popup.notifyDataChanged();
        } else {
            holder.removeCity(value);
        }

        if (holder.labelBinding.flLabels.getChildCount() == 0) {
            holder.labelBinding.llContainer.setVisibility(View.GONE);
            holder.labelBinding.flPosition.setVisibility(View.VISIBLE);
        }
        return true;
    }
}
