package com.cylavik.biz_cardetail.main.detailnew.picture;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.cylavik.cspsdk.api.ApiClient;
import com.cylavik.cspsdk.model.CarDetailPictureModel;
import com.cylavik.cspsdk.network.base.BaseResponse;

/**
 * Loads a car's pictures for the two picture pages (scene "all" for the list, "single" for the
 * one-at-a-time page) and keeps the last model the page took. Each load's answer reaches the same
 * result, so a page observes it once and reloads through load.
 */
public class CarDetailPictureLoader {
    private final MediatorLiveData<BaseResponse<CarDetailPictureModel>> result = new MediatorLiveData<>();
    private LiveData<BaseResponse<CarDetailPictureModel>> source;
    private CarDetailPictureModel data;

    public void load(String clueId, int type, String scene) {
        if (source != null) {
            result.removeSource(source);
        }
        source = ApiClient.getInstance().getService().getCarPictures(clueId, type, scene);
        result.addSource(source, result::setValue);
    }

    public LiveData<BaseResponse<CarDetailPictureModel>> getResult() {
        return result;
    }

    public CarDetailPictureModel getData() {
        return data;
    }

    public void setData(CarDetailPictureModel data) {
        this.data = data;
    }

    /** The page asking whether the picture is clear links here; none without one in the answer. */
    public String getFeedbackUrl() {
        return data == null ? null : data.feedbackUrl;
    }
}
