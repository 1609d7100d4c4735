/*
 * Keeps the request parameters for the recommend source and passes them to the repository, which
 * is taken from ComponentHolder when this object is created.
 */
package com.cylavik.biz_common.recommend.viewmodel;

import androidx.lifecycle.LiveData;

import com.cylavik.cspsdk.di.ComponentHolder;
import com.cylavik.cspsdk.repository.RecommendSourceRepository;
import com.cylavik.cspsdk.model.gson.RecommendSourceModel;
import com.cylavik.cspsdk.network.base.BaseResponse;

public class RecommendViewModel {
    private String sourceId;
    private int pageNumber;

    private RecommendSourceRepository repository = ComponentHolder.getComponent().getRecommendSourceRepository();

    public void setRequestParams(String sourceId, int pageNumber) {
        this.sourceId = sourceId;
        this.pageNumber = pageNumber;
    }
    /**
     * Call setRequestParams first; otherwise a null sourceId and page 0 are passed on.
     */
    public LiveData<BaseResponse<RecommendSourceModel>> loadRecommendSource() {
        return repository.getRecommendSource(sourceId, pageNumber);
    }
}
