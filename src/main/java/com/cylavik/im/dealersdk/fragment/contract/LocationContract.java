/*
 * Declares the view and presenter pair for a map location screen built on the Baidu Map SDK. The
 * presenter starts and stops location, binds a BaiduMap, animates the camera to a LatLng, marks
 * and reverse-geocodes a point, and tears down search. The view shows loading, errors, a
 * right-side text state, a centre marker, and lists of search suggestions or POIs with their
 * address.
 */
package com.cylavik.im.dealersdk.fragment.contract;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.cylavik.im.ui.base.BasePresenter;
import com.cylavik.im.ui.base.BaseView;

import java.util.List;

public interface LocationContract {

    interface View extends BaseView {
        void showToast(String msg);

        void finishLoading();

        void retryLoading();

        void showError(String msg, boolean isFinishLoading);

        void showLoading(boolean isLoading, boolean autoCancel);

        void updateRightTvState(boolean isShow);

        void showCenterMarker(boolean isShow);

        void suggestionsDisplay(List<SuggestionResult.SuggestionInfo> list, boolean append);

        void poiDisplay(List<PoiInfo> poiList, boolean append, String poiAddress);
    }

    interface Presenter extends BasePresenter {

        @Override
        void attachView(BaseView v);

        @Override
        void detachView();

        boolean isAttached();

        void initLoc();

        void stopLocation();

        void initBaiduMap(BaiduMap baiduMap);

        void locationDisplay();

        void animateMapStatus(LatLng latLng);

        void geoResultMarker(LatLng latLng);

        void reverseGeoCode(LatLng latLng);

        void destroySearch();
    }
}
