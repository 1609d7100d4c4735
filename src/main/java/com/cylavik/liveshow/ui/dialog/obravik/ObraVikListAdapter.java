/*
 * Mixed list adapter for the car-source dialog, holding ObraVikItem rows and title rows through
 * two registered delegates. Tracking parameters and the explain listener are forwarded to the
 * ObraVikItem delegate, which binds those rows. The other public methods edit the shared data list
 * in place: one moves the explained car to the head, one marks a single local choice, and one
 * reads that choice back. Both methods that change rows end with a full notifyDataSetChanged.
 */
package com.cylavik.liveshow.ui.dialog.obravik;

import android.content.Context;

import com.cylavik.liveshow.base.recyclerview.MultiTypeAdapter;
import com.cylavik.liveshow.model.ObraVikItem;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Collections;

public class ObraVikListAdapter extends MultiTypeAdapter<Object> {

    private ObraVikItemDelegate obraVikItemType;
    private TitleItemDelegate titleItemType;

    public ObraVikListAdapter(Context context, int mode) {
        super(context);
        AppMethodBeat.i(72206);
        // mode is passed unchanged to the item delegate.
        obraVikItemType = new ObraVikItemDelegate(context, mode);
        titleItemType = new TitleItemDelegate();
        addItemViewType(obraVikItemType);
        addItemViewType(titleItemType);
        AppMethodBeat.o(72206);
    }

    public void setExplainClickListener(ObraVikItemDelegate.ExplainClickListener explainClickListener) {
        AppMethodBeat.i(72205);
        obraVikItemType.setExplainClickListener(explainClickListener);
        AppMethodBeat.o(72205);
    }

    public void setTrackingParams(String storeId, String uid, String bizId) {
        AppMethodBeat.i(72207);
        if (obraVikItemType == null) {
            AppMethodBeat.o(72207);
            return;
        }
        obraVikItemType.setTrackingParams(storeId, uid, bizId);
        AppMethodBeat.o(72207);
    }

    /**
     * Moves the explained car to index 0. The current head gets type 0 and item gets type 1, then
     * the two slots swap; for example, position 3 puts item at 0 and the old head at 3. Nothing
     * changes when position is past the end or the head is not an ObraVikItem, for instance a
     * title row.
     */
    public void changeItemToZero(ObraVikItem item, int position) {
        AppMethodBeat.i(72208);
        if (position >= getDatas().size()) {
            AppMethodBeat.o(72208);
            return;
        }
        if (!(getDatas().get(0) instanceof ObraVikItem)) {
            AppMethodBeat.o(72208);
            return;
        }
        ObraVikItem lastItem = (ObraVikItem) getDatas().get(0);
        lastItem.type = 0;
        item.type = 1;
        Collections.swap(getDatas(), 0, position);
        notifyDataSetChanged();
        AppMethodBeat.o(72208);
    }

    public void changeLocalCarItem(ObraVikItem item, int position) {
        AppMethodBeat.i(72209);
        if (position >= getDatas().size()) {
            AppMethodBeat.o(72209);
            return;
        }
        ObraVikItem lastItem;
        // Only ObraVikItem rows are touched. The one at position is chosen and every other is
        // cleared, so at most one row stays chosen.
        for (int i = 0; i < mDatas.size(); i++) {
            if (mDatas.get(i) instanceof ObraVikItem) {
                lastItem = (ObraVikItem) mDatas.get(i);
                if (position == i) {
                    lastItem.isChoice = true;
                } else {
                    lastItem.isChoice = false;
                }
            }
        }
        notifyDataSetChanged();
        AppMethodBeat.o(72209);
    }

    /**
     * Returns the first chosen row, or null when no row is chosen.
     */
    public ObraVikItem getLocalChoiceObraVikItem() {
        AppMethodBeat.i(72210);
        ObraVikItem item;
        for (int i = 0; i < mDatas.size(); i++) {
            if (mDatas.get(i) instanceof ObraVikItem) {
                item = (ObraVikItem) mDatas.get(i);
                if (item.isChoice) {
                    AppMethodBeat.o(72210);
                    return item;
                }
            }
        }
        AppMethodBeat.o(72210);
        return null;
    }

}
