/*
 * Passes a RecyclerView's scroll events into a CardScaleHelper through its static accessors. Each
 * onScrolled adds dx to the helper's running offset, then updates the current position and then
 * the item scale. When scrolling becomes idle, snapping is switched off if the offset is 0 or
 * equals the last item's offset; any other scroll state switches snapping back on.
 */
package com.cylavik.android.view.speedrecyclerview;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.matrix.trace.core.AppMethodBeat;

class CardScaleHelper$1 extends RecyclerView.OnScrollListener {
    CardScaleHelper cardScaleHelper;
    public CardScaleHelper$1(CardScaleHelper cardScaleHelper, RecyclerView recyclerView) {
        this.cardScaleHelper = cardScaleHelper;
        this.recyclerView = recyclerView;
    }
    /**
     * Captured at construction; its adapter's item count locates the last item.
     */
    final RecyclerView recyclerView;

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        AppMethodBeat.i(135281);
        super.onScrollStateChanged(recyclerView, newState);
        // 0 is RecyclerView's idle scroll state.
        if (newState == 0) {
            // With 5 items, the offset is compared to getOffsetForPosition(4); an empty adapter
            // would pass -1. getAdapter() must not be null here.
            CardScaleHelper.getLinearSnapHelper(cardScaleHelper).setNoNeedToScroll(CardScaleHelper.getCurrentOffset(cardScaleHelper) == 0 || CardScaleHelper.getCurrentOffset(cardScaleHelper) == CardScaleHelper.getOffsetForPosition(cardScaleHelper, (this.recyclerView.getAdapter().getItemCount() - 1)));
        } else {
            // Any drag or settle state turns snapping back on.
            CardScaleHelper.getLinearSnapHelper(cardScaleHelper).setNoNeedToScroll(false);
        }
        AppMethodBeat.o(135281);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        AppMethodBeat.i(135287);
        super.onScrolled(recyclerView, dx, dy);
        // Summing each dx gives the total horizontal scroll distance.
        CardScaleHelper.addCurrentOffset(cardScaleHelper, dx);
        CardScaleHelper.updateCurrentPosition(cardScaleHelper);
        CardScaleHelper.updateItemScale(cardScaleHelper);
        AppMethodBeat.o(135287);
    }
}
