/*
 * Singleton that forwards car series and car image requests to a CarModelApi service, which
 * createService builds once in the constructor.
 */
package com.torsavex.wuxian.saas.business.carselect;

import com.torsavex.awesome.network.fastjson.BaseResponse;
import com.torsavex.wuxian.saas.network.BaseReportRequest;

import io.reactivex.rxjava3.core.Observable;

/**
 * 需要网络请求的接口
 */

public class CarModelRequest extends BaseReportRequest {

    private final CarModelApi mService;

    private CarModelRequest() {
        mService = createService(CarModelApi.class);
    }

    /**
     * The holder class is initialised only on the first getInstance call. The instance and its
     * service are therefore created lazily and only once, and the JVM's class initialisation
     * guards against concurrent creation.
     */
    public static class CarModelRequestHolder {
        private final static CarModelRequest instance = new CarModelRequest();

        public static CarModelRequest getInstance() {
            return instance;
        }

        private CarModelRequestHolder() {}
    }

    public static CarModelRequest getInstance() {
        return CarModelRequestHolder.getInstance();
    }

    /**
     * 获取车系列表
     */
    public Observable<BaseResponse<GetCarsByTagProtocol>> getCarsByTag(int tagId) {
        return mService.getCarsByTag(tagId);
    }

    /**
     * 获取车型配图
     */
    public Observable<BaseResponse<CarImagesProtocol>> getCarImages(int tagId,
                                                             int carYear,
                                                             int carId) {

        return mService.getCarsImages(tagId, carYear, carId);
    }

}
