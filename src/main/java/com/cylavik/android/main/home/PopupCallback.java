/*
 * Handles the location result for the home location popup. On success it stops location updates,
 * records the province and city for statistics, and resolves the located city through the list
 * model, observed for the fragment's lifecycle. If the response is unusable or location fails, the
 * global pop queue proceeds as though the popup had been closed.
 */
package com.cylavik.android.main.home;

import app.location.LocationManager;
import app.location.LocationReceiver;

import com.cylavik.biz_common.globalpop.GlobalPopQueue;
import com.cylavik.statistic.StatisticHelper;

class PopupCallback implements LocationReceiver.LocationCallback {

    final HomeFragment.LocationPopCallback owner;

    PopupCallback(HomeFragment.LocationPopCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(String province, String city) {
        LocationManager.getInstance().stop();
        StatisticHelper.getInstance().setLatLng(province, city);
        owner.fragment.homeListModel.loadLocateCity(province, city).observe(owner.fragment, response -> {
            // A response counts as usable only when it has data and its code is not -1. Data with
            // code -1 still takes the proceed path.
            if (response.data != null && response.code != -1) {
                owner.fragment.handleLocateResponse(response);
            } else {
                //无数据、接口出错 当作弹窗关闭处理
                GlobalPopQueue.getInstance().proceed(owner);
            }
        });
    }

    @Override
    public void onFailure() {
        // Location updates are stopped on failure as well, so both paths leave the location
        // manager stopped.
        LocationManager.getInstance().stop();
        //定位失败，当作位置切换弹窗关闭
        GlobalPopQueue.getInstance().proceed(owner);
    }

}
