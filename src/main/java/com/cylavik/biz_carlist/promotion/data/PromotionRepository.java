package com.cylavik.biz_carlist.promotion.data;

import androidx.lifecycle.LiveData;

import com.cylavik.cspsdk.model.gson.PromotionModel;
import com.cylavik.cspsdk.network.base.BaseResponse;

/**
 * 优惠活动的Repository
 */
public class PromotionRepository {
    private com.cylavik.cspsdk.repository.PromotionRepository promotionService;

    public PromotionRepository(com.cylavik.cspsdk.repository.PromotionRepository promotionService) {
        this.promotionService = promotionService;
    }

    /**
     * Pass-through: the LiveData comes straight from the cspsdk PromotionRepository, with no caching or
     * mapping here.
     */
    public LiveData<BaseResponse<PromotionModel>> fetchPromotion(String time, String cityCode) {
        return this.promotionService.getPromotion(time, cityCode);
    }
}
