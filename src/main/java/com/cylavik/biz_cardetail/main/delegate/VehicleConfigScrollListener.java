/*
 * Records a tracking event naming the configuration entry that the list settles on after
 * scrolling, skipping repeats of the same position.
 */
package com.cylavik.biz_cardetail.main.delegate;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.biz_cardetail.main.helpers.DetailTrackingHelper;
import com.cylavik.cspsdk.model.entity.VehicleConfigEntity;

import java.util.HashMap;

class VehicleConfigScrollListener extends RecyclerView.OnScrollListener {

    final VehicleConfigSegment owner;
    final VehicleConfigEntity entity;

    VehicleConfigScrollListener(VehicleConfigSegment owner, VehicleConfigEntity entity) {
        this.owner = owner;
        this.entity = entity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // Assumes a LinearLayoutManager, and that adapter positions match indices in
            // entity.list.
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            int position = layoutManager.findFirstCompletelyVisibleItemPosition();
            // findFirstCompletelyVisibleItemPosition returns -1 when no item is fully visible.
            // Comparing against owner.scrollPosition, which is shared with VehicleConfigSegment,
            // sends one event per newly settled position: settling on 2 twice in a row tracks
            // once.
            if (-1 != position && owner.scrollPosition != position) {
                owner.scrollPosition = position;
                HashMap<String, String> map = new HashMap<>();
                map.put("type", entity.list.get(position).title);
                DetailTrackingHelper.trackClickWithParams(owner.genericsBean, "901545644356", map);
            }
        }
    }
}
