package com.cylavik.biz_common.list.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.biz_common.other.action.CollectCarAction;
import com.cylavik.cspsdk.model.ListSourceModel;
import com.cylavik.cspsdk.model.ObraVikModel;

import java.util.ArrayList;

/**
 * Base of the car-list adapters: the rows come from a list of source items (cars, ads, ...).
 */
public abstract class BaseListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected ArrayList<ListSourceModel.SourceItem> sourceItems = new ArrayList<>();

    /**
     * Row of the given item, -1 when it is not in the list.
     */
    public int getItemPosition(ListSourceModel.SourceItem item) {
        return sourceItems.indexOf(item);
    }

    /**
     * Applies a collect event to the cars shown: ids in carIds become collected, ids in seriesIds
     * (the removed ones) not collected; their rows are redrawn.
     */
    public void updateCollectState(CollectCarAction.CollectCarData data) {
        if (data == null) {
            return;
        }
        for (int i = 0; i < sourceItems.size(); i++) {
            ListSourceModel.SourceItem sourceItem = sourceItems.get(i);
            if (sourceItem == null || !(sourceItem.item instanceof ObraVikModel)) {
                continue;
            }
            ObraVikModel car = (ObraVikModel) sourceItem.item;
            if (data.carIds.contains(car.id) || data.seriesIds.contains(car.id)) {
                car.isCollect = data.carIds.contains(car.id) ? "1" : "0";
                notifyItemChanged(getItemPosition(sourceItem));
            }
        }
    }

    /**
     * Redraws the row of the car with this id.
     */
    public void refreshItem(String carId) {
        for (int i = 0; i < sourceItems.size(); i++) {
            ListSourceModel.SourceItem sourceItem = sourceItems.get(i);
            if (sourceItem != null && sourceItem.item instanceof ObraVikModel
                    && carId != null && carId.equals(((ObraVikModel) sourceItem.item).id)) {
                notifyItemChanged(getItemPosition(sourceItem));
                return;
            }
        }
    }
}
