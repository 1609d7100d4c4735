/*
 * Fetches court data through the API. Before the caller sees it, the cities are indexed by id and
 * the city order list is rearranged. load subscribes a CourtResponseObserver for the lifecycle
 * owner. That observer runs prepareModel on responses that carry data, then forwards them to the
 * caller's callback.
 */
package com.cylavik.android.main.baomai.repository;

import androidx.lifecycle.LifecycleOwner;

import app.ui.CollectionUtils;

import com.cylavik.cspsdk.cache.ResponseObserver;
import com.cylavik.cspsdk.model.gson.BaomaiCourtModel;
import com.cylavik.cspsdk.api.ApiService;

import java.util.HashMap;
import java.util.Iterator;

public class BaomaiCourtRepository {

    private ApiService api;

    public BaomaiCourtRepository(ApiService api) {
        this.api = api;
    }

    public void load(String courtId, LifecycleOwner lifecycleOwner, ResponseObserver<BaomaiCourtModel> callback) {
        api.getBaomaiCourt(courtId).observe(lifecycleOwner, new CourtResponseObserver(this, callback));
    }

    final void prepareModel(BaomaiCourtModel model) {
        if (model == null) {
            return;
        }
        // The map is rebuilt on every response. If a cityId appears twice, the later entry wins.
        model.courtMap = new HashMap<>();
        if (!CollectionUtils.isEmpty(model.cityList)) {
            for (BaomaiCourtModel.BaomaiCityInfo city : model.cityList) {
                model.courtMap.put(city.cityId, city);
            }
        }

        if (!CollectionUtils.isEmpty(model.cityOrderList)) {
            // move hot cities, then recommended cities, to the front of the order list
            if (!CollectionUtils.isEmpty(model.hotCityList)) {
                for (BaomaiCourtModel.HotCityInfo city : model.hotCityList) {
                    model.cityOrderList.remove(city.cityId);
                    // Each city is removed, then reinserted at its index in the source list.
                    // Example: order [a,b,c,d], hot [c] and recommend [d] give [c,a,b,d] after
                    // this loop and [d,c,a,b] after the next one. Recommended cities end up ahead
                    // of hot ones.
                    model.cityOrderList.add(model.hotCityList.indexOf(city), city.cityId);
                }
            }

            if (!CollectionUtils.isEmpty(model.recommendCityList)) {
                for (BaomaiCourtModel.HotCityInfo city : model.recommendCityList) {
                    model.cityOrderList.remove(city.cityId);
                    model.cityOrderList.add(model.recommendCityList.indexOf(city), city.cityId);
                }
            }

            // drop ids that have no court data
            Iterator<String> it = model.cityOrderList.iterator();
            while (it.hasNext()) {
                String id = it.next();
                if (!model.courtMap.containsKey(id)) {
                    it.remove();
                }
            }
        }

    }


}
