/*
 * Binds each IconGroupData to a row by setting its icon and giving the row a white background when
 * selected or a transparent one otherwise. Both setNewData and addData mark the first item of the
 * list as selected, so a freshly filled adapter starts with one highlighted entry.
 */
package com.cylavik.im.dealersdk.chatpanel.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cylavik.im.dealersdk.R;
import com.cylavik.im.dealersdk.chatpanel.data.IconGroupData;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class IconGroupAdapter extends BaseQuickAdapter<IconGroupData, BaseViewHolder> {

    public IconGroupAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder helper, IconGroupData item) {
        AppMethodBeat.i(174950);
        helper.setImageResource(R.id.group_icon, item.iconRes);
        helper.setBackgroundRes(R.id.group_item_rel, item.selected ? R.color.white : R.color.transparent);
        AppMethodBeat.o(174950);
    }

    @Override
    public void setNewData(@Nullable List<IconGroupData> data) {
        AppMethodBeat.i(174953);
        // A null list is ignored and the current data stays; the o call before this return keeps
        // the i/o pair matched.
        if (data == null) {
            AppMethodBeat.o(174953);
            return;
        }
        // Sets the flag on the caller's first object only; flags already true on other items are
        // left as they are.
        if (!data.isEmpty()) {
            data.get(0).selected = true;
        }
        super.setNewData(data);
        AppMethodBeat.o(174953);
    }

    @Override
    public void addData(@NonNull IconGroupData data) {
        AppMethodBeat.i(174955);
        // Selects the added item only when it becomes the first one in the adapter.
        if (null == this.mData || this.mData.isEmpty()) {
            data.selected = true;
        }
        super.addData(data);
        AppMethodBeat.o(174955);
    }
}
