/*
 * ViewModel that hands recommendation list, detail and favorite requests to a SourceRepository and
 * holds a loading flag for data binding.
 */
package com.cylavik.biz_carlist.recommendation.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LiveData;

import com.cylavik.cspsdk.model.ListSourceModel;
import com.cylavik.cspsdk.model.gson.NormalModel;
import com.cylavik.cspsdk.network.base.BaseResponse;
import com.cylavik.cspsdk.repository.SourceRepository;

public class RecommendationViewModel extends ViewModel {
   private SourceRepository repository;
   private final ObservableBoolean loading = new ObservableBoolean(false);
   /**
    * Holds the LiveData from the latest loadRecommendations call; each call replaces it, so
    * observers of an earlier call stay on the old instance.
    */
   private LiveData<BaseResponse<ListSourceModel>> listData;

   public RecommendationViewModel(SourceRepository repository) {
    this.repository = repository;
   }

   public LiveData<BaseResponse<ListSourceModel>> loadRecommendations(int page, int sizePage) {
    this.listData = this.repository.fetchSourceList(page, sizePage);
      return this.listData;
   }

   /**
    * Calls fetchDetail and discards whatever it returns, so callers get no result from this
    * method.
    */
   public void markFavorite(String id) {
      this.repository.fetchDetail(id);
   }

   public boolean isLoading() {
      return this.loading.get();
   }

    public LiveData<BaseResponse<NormalModel>> loadDetail(String sourceId) {
        return this.repository.fetchNormal(sourceId);
    }

   /**
    * The flag only changes through this setter; nothing in this class sets it around requests.
    */
   public void setLoading(boolean loading) {
      this.loading.set(loading);
   }
}
