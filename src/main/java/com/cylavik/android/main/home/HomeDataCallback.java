/*
 * Reacts to a property change on the home list model. It reads the current homePageData, not the
 * sender. When data exists, the model is loading, and the adapter is set, it passes that data and
 * the model's item offset to the adapter footer with an empty first argument.
 */
package com.cylavik.android.main.home;

import androidx.databinding.Observable;

import com.cylavik.cspsdk.model.gson.HomePageData;

class HomeDataCallback extends Observable.OnPropertyChangedCallback {

    final HomeFragment owner;

    HomeDataCallback(HomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        HomePageData pageData = owner.homeListModel.homePageData.get();
        if (pageData != null) {
            if (owner.homeListModel.loading && owner.listAdapter != null) {
                owner.listAdapter.setFooterData("", pageData, owner.homeListModel.itemOffset);
            }
        }
    }
}
