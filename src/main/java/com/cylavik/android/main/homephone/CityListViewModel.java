/*
 * Holds paging state for a list of sources and builds requests for list pages, the home page, and
 * the city located from coordinates. Each request reads the selected city from CityManager at call
 * time, so a city change takes effect on the next call. loading and refreshing are public flags
 * that nothing in this class sets to true.
 */
package com.cylavik.android.main.homephone;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.cylavik.cspsdk.common.AppPrefs;
import com.cylavik.cspsdk.common.CityManager;
import com.cylavik.cspsdk.common.UserSession;
import com.cylavik.cspsdk.model.ListSourceModel;
import com.cylavik.cspsdk.model.gson.HomePageData;
import com.cylavik.cspsdk.model.gson.LocateCityModel;
import com.cylavik.cspsdk.network.base.BaseResponse;
import com.cylavik.cspsdk.repository.ObraVikViewModel;
import com.cylavik.cspsdk.api.ApiClient;

public class CityListViewModel extends ViewModel {

    private ObraVikViewModel repository;
    public ObservableField<HomePageData> homePageData = new ObservableField<>();
    public boolean loading = false;
    public boolean refreshing = false;
    public int itemOffset = 0;
    public int pageNumber = 1;

    public CityListViewModel(ObraVikViewModel obraVikViewModel) {
        repository = obraVikViewModel;
    }

    /**
     * The parameter shadows the pageNumber field, so the field is neither read nor advanced here.
     */
    public LiveData<BaseResponse<ListSourceModel>> loadListPage(int pageNumber) {
        // Page size is fixed at 20; for example, page 3 sends "3" and "20". The trailing false and
        // 101 are passed through unchanged.
        return repository.fetchCarSources(CityManager.getInstance().getSelectedCityCode(), String.valueOf(pageNumber), String.valueOf(20), false, 101);
    }

    public boolean isIdle() {
        // True only when both flags are false.
        return !loading && !refreshing;
    }

    /**
     * Returns to page 1 with a zero offset and clears both flags, so isIdle becomes true.
     */
    public void resetPaging() {
        loading = false;
        refreshing = false;
        pageNumber = 1;
        itemOffset = 0;
    }

    public LiveData<BaseResponse<HomePageData>> loadHomePage() {
        return ApiClient.getInstance()
                .getService()
                .getHomePage(CityManager.getInstance().getSelectedCityCode(), AppPrefs.getInstance().getDataVersion(), UserSession.getInstance()
                        .getUserId());
    }

    public LiveData<BaseResponse<LocateCityModel>> loadLocateCity(String latitude, String longitude) {
        return repository.fetchLocateCity(latitude, longitude);
    }

}
