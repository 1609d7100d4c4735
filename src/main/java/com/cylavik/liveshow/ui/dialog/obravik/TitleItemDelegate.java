/*
 * Binds the group titles of the car list: every String entry becomes a title row whose text is the
 * string itself.
 */
package com.cylavik.liveshow.ui.dialog.obravik;

import com.cylavik.biz_liveshow.R;
import com.cylavik.biz_liveshow.databinding.LayoutObraVikItemTitleBinding;
import com.cylavik.liveshow.base.recyclerview.ItemViewDelegate;
import com.cylavik.liveshow.base.recyclerview.ViewHolder;

/** A group title row of a room's car list ("其他可带看"). */
public class TitleItemDelegate implements ItemViewDelegate<Object> {

    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_car_source_item_title;
    }

    @Override
    public boolean isMe(Object item, int position) {
        // Any String is taken as a title, so the list must carry no other strings; car entries go
        // to ObraVikItemDelegate.
        return item instanceof String;
    }

    @Override
    public void bind(ViewHolder holder, Object item, int position) {
        LayoutObraVikItemTitleBinding binding = (LayoutObraVikItemTitleBinding) holder.getBinding();
        // The cast holds because isMe() accepts only String items.
        binding.setName((String) item);
        binding.executePendingBindings();
    }
}
