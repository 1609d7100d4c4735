/*
 * Singleton client that builds a CarStorageApi service and requests temporary thumbnail URLs from
 * it.
 */
package com.torsavex.wuxian.saas.network;

import com.torsavex.awesome.network.fastjson.BaseResponse;
import com.torsavex.wuxian.saas.network.model.PrivateStoragePicTempUrl;

import io.reactivex.rxjava3.core.Observable;

public class CarStorageRequest extends BaseCarStorageRequest {

    /**
     * Created during construction, so the singleton holds one service for its whole life.
     */
    private final CarStorageApi carStorageApi = createService(CarStorageApi.class);

    public static CarStorageRequest getInstance() {
        return CarStorageRequestHolder.getInstance();
    }

    /**
     * The holder class loads, and so builds INSTANCE, only on the first getInstance call.
     */
    public static class CarStorageRequestHolder {
        private final static CarStorageRequest INSTANCE = new CarStorageRequest();

        private CarStorageRequestHolder() {
        }

        public static CarStorageRequest getInstance() {
            return INSTANCE;
        }
    }

    private CarStorageRequest() {
    }

    public Observable<BaseResponse<PrivateStoragePicTempUrl>> getThumbUrl(String originUrl) {
        // The refer value is a fixed class name and redirect is false, so thumbnail requests
        // differ only by originUrl.
        return carStorageApi.getTempUrl(originUrl, "com.torsavex.wuxian.saas.business.basicinfo.view.BasicInfoActivity", false);
    }
}
