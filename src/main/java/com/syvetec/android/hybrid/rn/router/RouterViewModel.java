package com.syvetec.android.hybrid.rn.router;

import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The bundle a tab's router hands to the page it shows (for the find-car page: the sub-tab to
 * open, key auction_tab). The page clears it once read.
 */
public class RouterViewModel extends ViewModel {

    private final MutableLiveData<Bundle> routerBundle = new MutableLiveData<>();

    public LiveData<Bundle> getRouterBundle() {
        return routerBundle;
    }

    public void setRouterBundle(Bundle bundle) {
        routerBundle.setValue(bundle);
    }

    public void clearRouterBundle() {
        routerBundle.setValue(null);
    }
}
