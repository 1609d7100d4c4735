/*
 * A ViewModel that passes list, detail and send-only requests through to an ExclusiveRepository.
 * It also holds an exclusive flag, exposed as a plain boolean through its getter and setter.
 */
package com.cylavik.biz_carlist.recommendation.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.ViewModel;
import android.databinding.ObservableBoolean;

import com.cylavik.cspsdk.model.ListSourceModel;
import com.cylavik.cspsdk.model.gson.NormalModel;
import com.cylavik.cspsdk.network.base.BaseResponse;
import com.cylavik.cspsdk.repository.ExclusiveRepository;

public class ExclusiveViewModel extends ViewModel {

    private ExclusiveRepository repository;
    private LiveData<BaseResponse<ListSourceModel>> listLiveData;

    /**
     * An ObservableBoolean, so data binding can watch the flag while callers read and write it as
     * a boolean.
     */
    private final ObservableBoolean exclusiveFlag = new ObservableBoolean(false);

    public ExclusiveViewModel(ExclusiveRepository repository) {
        this.repository = repository;
    }

    /**
     * 获取车源列表数据请求
     */
    public LiveData<BaseResponse<ListSourceModel>> loadList(int cityId, int pageSize) {
        // Each call replaces the stored LiveData with the repository's new one. Observers of an
        // earlier call still hold the old instance.
        listLiveData = repository.getListSource(cityId, pageSize);
        return listLiveData;
    }

    public void submitRequest(String url) {
        repository.sendRequest(url);
    }

    public LiveData<BaseResponse<NormalModel>> loadDetail(String carId) {
        return repository.requestNormalModel(carId);
    }

    public void setExclusiveFlag(boolean exclusiveFlag) {
        this.exclusiveFlag.set(exclusiveFlag);
    }

    public boolean getExclusiveFlag() {
        return this.exclusiveFlag.get();
    }
}
