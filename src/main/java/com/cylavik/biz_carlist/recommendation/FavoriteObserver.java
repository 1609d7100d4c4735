/*
 * LiveData observer that pushes each collect-state change into the FavoriteActivity list adapter.
 */
package com.cylavik.biz_carlist.recommendation;

import androidx.lifecycle.Observer;

import com.cylavik.biz_common.other.action.CollectCarAction;

class FavoriteObserver implements Observer<CollectCarAction.CollectCarData> {
    final FavoriteActivity activity;

    FavoriteObserver(FavoriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(CollectCarAction.CollectCarData data) {
        // The adapter may not exist yet, so changes that arrive before it is set are dropped
        // rather than queued.
        if (activity.listAdapter != null) {
            activity.listAdapter.updateCollectState(data);
        }
    }
}
