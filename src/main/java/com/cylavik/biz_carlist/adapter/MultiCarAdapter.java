/*
 * A RecyclerView adapter over a mixed list of SourceItem entries; items whose type is "car" carry
 * ObraVikModel payloads. Callers fill the list with updateItems or addItem. requestCarData asks
 * CarDataLoader to load fresh models under a request id, and the callback copies selected fields
 * into the existing car models in place, then notifies the changed rows. pendingIds allows only
 * one load in flight per id. A lifecycle observer rebinds all rows on resume, and
 * applyCollectChanges sets collect flags from an event.
 */
package com.cylavik.biz_carlist.adapter;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.cylavik.biz_common.other.action.CollectAction;
import com.cylavik.biz_common.view.recyclerview.BaseRecyclerAdapter;
import com.cylavik.biz_common.view.recyclerview.BaseViewHolder;
import com.cylavik.cspsdk.model.ObraVikModel;
import com.cylavik.cspsdk.model.ListSourceModel.SourceItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import loader.CarDataLoader;
import log.CspLog2;

/**
 * Holds mixed list items. Only items whose type is "car" carry a ObraVikModel that can be
 * refreshed or marked as collected.
 */
public class MultiCarAdapter extends BaseRecyclerAdapter<SourceItem> {
    private static final String TAG = MultiCarAdapter.class.getSimpleName();

    /**
     * Holds the ids of loads that have started but not yet called back. A request repeating one of
     * these ids is dropped until updateCarModels removes the id.
     */
    private final ArrayList<String> pendingIds = new ArrayList<>();
    private final CarDataLoader dataLoader = new CarDataLoader();

    public MultiCarAdapter(Context context, Lifecycle lifecycle) {
        super(context);
        // With a null lifecycle no observer is registered, so rows are not rebound when the owner
        // resumes.
        if (lifecycle != null) {
            lifecycle.addObserver(new DefaultLifecycleObserver() {
                @Override
                public void onCreate(LifecycleOwner owner) {
                    DefaultLifecycleObserver.super.onCreate(owner);
                }

                @Override
                public void onStart(LifecycleOwner owner) {
                    DefaultLifecycleObserver.super.onStart(owner);
                }

                @Override
                public void onResume(LifecycleOwner owner) {
                    CspLog2.log(TAG, String.format("lifecycleObserver-onResume size:%s owner:%s", dataList.size(), owner));
                    // On resume every row is rebound when the list is not empty. This makes model
                    // fields changed in place while the owner was paused visible.
                    if (!dataList.isEmpty()) {
                        notifyDataSetChanged();
                    }
                }

                @Override
                public void onPause(LifecycleOwner owner) {
                    DefaultLifecycleObserver.super.onPause(owner);
                }

                @Override
                public void onStop(LifecycleOwner owner) {
                    DefaultLifecycleObserver.super.onStop(owner);
                }

                @Override
                public void onDestroy(LifecycleOwner owner) {
                    DefaultLifecycleObserver.super.onDestroy(owner);
                }
            });
        }
    }

    // Copies the refreshed fields of the loaded models onto the matching car items
    private void updateCarModels(String pendingId, List<ObraVikModel> models) {
        // The id is removed before the early return. A callback with null models, or one arriving
        // after the list was cleared, still frees the id for a later request.
        pendingIds.remove(pendingId);
        if (dataList.isEmpty() || models == null) {
            return;
        }
        ObraVikModel obraVikModel = null;
        SourceItem item = null;
        // The map is keyed by model id. If the loaded list holds two models with the same id, the
        // later one wins.
        Map<String, ObraVikModel> map = new HashMap<>();
        for (int index = 0; index < models.size(); index++) {
            map.put(models.get(index).id, models.get(index));
        }
        // Each car item removes its match from the map, so each loaded model is applied at most
        // once. If two car items share an id, only the first one is updated. Once the map is
        // empty, the loop stops at the next car item it reaches.
        for (int i = 0; i < getItems().size(); i++) {
            item = getItems().get(i);
            if (TextUtils.equals(item.type, "car")) {
                // The existing model object is changed in place rather than replaced. Because of
                // this, lists returned earlier by getCarModels also see the new values.
                obraVikModel = (ObraVikModel) item.item;
                ObraVikModel target = map.remove(obraVikModel.id);
                if (target != null) {
                    obraVikModel.bidType = target.bidType;
                    obraVikModel.bidTxtShort = target.bidTxtShort;
                    obraVikModel.participantsNum = target.participantsNum;
                    obraVikModel.currPriceDisp = target.currPriceDisp;
                    obraVikModel.isNew = target.isNew;
                    obraVikModel.labelList = target.labelList;
                    obraVikModel.newCarList = target.newCarList;
                    obraVikModel.isChangeColor = target.isChangeColor;
                    obraVikModel.subTitleLeft = target.subTitleLeft;
                    obraVikModel.subTitleRight = target.subTitleRight;
                    //倒计时
                    obraVikModel.countDown = target.countDown;
                    obraVikModel.countDownFormat = target.countDownFormat;
                    obraVikModel.countDownType = target.countDownType;
                }
                if (map.size() <= 0) {
                    break;
                }
            }
        }
        // After the loop, item holds the last item visited. Example: models [A], items [banner,
        // car B, car A, car C]. The loop breaks at car A, so only position 2 is redrawn. Several
        // models always cause a full refresh.
        if (models.size() == 1 && obraVikModel != null) {
            int pos = indexOfItem(item);
            if (pos == -1) {
                notifyDataSetChanged();
            } else {
                notifyItemChanged(pos);
            }
        } else {
            notifyDataSetChanged();
        }
    }


    public void resetItems() {
        clearData();
        notifyDataSetChanged();
    }

    /**
     * Relies on List.indexOf, which compares with SourceItem.equals. It returns -1 when the item
     * is absent, and the caller falls back to a full refresh in that case.
     */
    protected int indexOfItem(SourceItem item) {
        return dataList.indexOf(item);
    }

    /**
     * Skips non-car items and car items whose payload is not a ObraVikModel.
     */
    public List<ObraVikModel> getCarModels() {
        // The list returned is new, but it holds the same model objects as the adapter. Changing a
        // model's fields therefore changes what the rows display after the next bind.
        List<ObraVikModel> models = new ArrayList<>();
        for (SourceItem item : dataList) {
            if ("car".equals(item.type)) {
                if (item.item instanceof ObraVikModel) {
                    models.add((ObraVikModel) item.item);
                }
            }
        }
        return models;
    }

    public List<SourceItem> getItems() {
        // Returns the backing list itself, not a copy. Changes made through it bypass the
        // adapter's notify calls.
        return dataList;
    }

    public void applyCollectChanges(CollectAction.CollectChangedEvent event) {
        if (event == null) {
            return;
        }
        // The uncollected check runs after the collected check. An id present in both sets
        // therefore ends up as "0", and its row is notified twice.
        for (SourceItem item : dataList) {
            if (!TextUtils.equals(item.type, "car")) {
                continue;
            }
            // This cast assumes every "car" item holds a ObraVikModel. Any other payload throws
            // ClassCastException.
            ObraVikModel sourceModel = (ObraVikModel) item.item;
            if (event.collectedIds.contains(sourceModel.id)) {
                sourceModel.isCollect = "1";
                notifyItemChanged(getItemPosition(item));
            }
            if (event.uncollectedIds.contains(sourceModel.id)) {
                sourceModel.isCollect = "0";
                notifyItemChanged(getItemPosition(item));
            }
        }
    }

    @Override
    public void onViewRecycled(BaseViewHolder viewHolder) {
        super.onViewRecycled(viewHolder);
    }

    /**
     * Null input is ignored. With refresh true the data is replaced and everything is rebound,
     * even for an empty list, which clears the adapter. Otherwise non-empty items are appended and
     * only the new range is notified. For example, 10 existing rows plus 5 new ones gives
     * notifyItemRangeInserted(10, 5).
     */
    public void updateItems(List<SourceItem> items, boolean refresh) {
        if (items == null) {
            return;
        }
        if (refresh) {
            setData(items);
            notifyDataSetChanged();
        } else if (!items.isEmpty()) {
            int start = dataList.size();
            addAllData(items);
            notifyItemRangeInserted(start, items.size());
        }
    }

    public void addItem(SourceItem item) {
        // The size is read before the add, so it is the new item's position.
        int start = dataList.size();
        addData(item);
        notifyItemRangeInserted(start, 1);
    }

    public void requestCarData(String pendingId) {
        // A second request with an id that is still pending returns here without starting another
        // load.
        if (pendingIds.contains(pendingId)) {
            return;
        }
        if (dataLoader == null) {
            return;
        }
        pendingIds.add(pendingId);
        // The id is recorded before load is called, so a request made again before the callback
        // arrives is rejected.
        dataLoader.load(pendingId, models -> {
            updateCarModels(pendingId, models);
        });
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The cast assumes the RecyclerView's item animator is a SimpleItemAnimator. A null or
        // different animator makes this line throw. Turning off change animations makes
        // notifyItemChanged rebind a row in place, without a cross-fade.
        SimpleItemAnimator simpleItemAnimator =
                (SimpleItemAnimator) recyclerView.getItemAnimator();
        simpleItemAnimator.setSupportsChangeAnimations(false);
    }
}
