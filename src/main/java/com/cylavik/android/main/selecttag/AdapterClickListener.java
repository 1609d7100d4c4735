/*
 * Click handler that forwards every click on its view to the brand view holder's showBrandPopup.
 */
package com.cylavik.android.main.selecttag;

import android.view.View;

class AdapterClickListener implements View.OnClickListener {

    final SelectTagAdapter.BrandViewHolder holder;

    AdapterClickListener(SelectTagAdapter.BrandViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.showBrandPopup();
    }

}
