/*
 * Runs a map screen that either lets the user pick a place or shows a stored one, using the Baidu
 * map, location, geocoder and suggestion SDKs. In pick mode (no Location set), user drags of the
 * map end in a reverse-geocode of the map center, and the nearby POI list is pushed to the view.
 * In look mode (setLocation with non-null), locationDisplay centers the map on the stored
 * coordinates and drops one marker. initLoc starts a single device fix: the SDK listener filters
 * fix types and hands accepted fixes to mLocHander, which recenters the map, shows the my-location
 * layer and stops locating. setLocation must precede initBaiduMap, and initLoc must run before
 * reverseGeoCode or searchLocation, because it creates both search objects.
 */
package com.cylavik.im.dealersdk.fragment.presenter;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.cylavik.im.dealersdk.R;
import com.cylavik.im.dealersdk.entity.Location;
import com.cylavik.im.dealersdk.fragment.contract.LocationContract;
import com.cylavik.im.dealersdk.utils.location.BaiduUtils;
import com.cylavik.im.dealersdk.utils.location.LocationEntity;
import com.cylavik.im.dealersdk.utils.location.LocationService;
import com.cylavik.im.ui.base.base.BasePresenter;
import com.tencent.mars.xlog.Log;
import com.tencent.matrix.trace.core.AppMethodBeat;

import threading.ThreadUtils;
import java.util.LinkedList;
import java.util.List;

public class LocationPresenter extends BasePresenter<LocationContract.View> implements LocationContract.Presenter,
        OnGetGeoCoderResultListener, OnGetSuggestionResultListener, BaiduMap.OnMapStatusChangeListener {

    private static final String TAG = "LocationPresenter";

    private Location mLocation;
    private BaiduMap mBaiduMap;

    private GeoCoder mSearch;
    private LocationService mLocService;
    private BitmapDescriptor mCurrentLocBitmap;
    private SuggestionSearch mSuggestionSearch;
    /**
     * Handed to BaiduUtils.Algorithm with every fix that passes the type filter; this class never
     * reads it otherwise.
     */
    private LinkedList<LocationEntity> mLocationList = new LinkedList<LocationEntity>();
    /**
     * Set by animateMapStatus and cleared in onMapStatusChangeFinish; while true, a map move keeps
     * its overlays and does not trigger reverse geocoding.
     */
    private boolean mManualAnimateMap = false;
    /**
     * Becomes true once setLocation gets a non-null value and is never reset, so a later
     * setLocation(null) stays in look mode.
     */
    private boolean mIsLookMode = false;

    public boolean isLookMode() {
        return mIsLookMode;
    }

    /**
     * Jumps without animation and, unlike animateMapStatus, leaves mManualAnimateMap untouched.
     */
    public void setMapStatus(LatLng point) {
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(point));
    }

    @Override
    public void destroySearch() {
        if (mSearch != null) {
            mSearch.destroy();
        }
        if (mSuggestionSearch != null) {
            mSuggestionSearch.destroy();
        }
    }

    @Override
    public void stopLocation() {
        if (mLocService != null) {
            mLocService.unregisterListener(listener);
            mLocService.stop();
        }
    }

    @Override
    public void reverseGeoCode(LatLng latLng) {
        // The result arrives asynchronously in onGetReverseGeoCodeResult; mSearch is null until
        // initLoc has run.
        mSearch.reverseGeoCode(new ReverseGeoCodeOption().location(latLng));
    }

    @Override
    public void animateMapStatus(LatLng latLng) {
        // The flag is raised before the animation starts, so the start and finish callbacks it
        // causes already see it.
        mManualAnimateMap = true;
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(latLng));
    }

    public void setLocation(Location location) {
        mLocation = location;
        if (location != null) {
            mIsLookMode = true;
        }
    }

    public LocationPresenter(LocationContract.View view) {
        super(view);
    }

    public Location getLocation() {
        return mLocation;
    }

    @Override
    public void initBaiduMap(BaiduMap baiduMap) {
        mBaiduMap = baiduMap;
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(16));

        // 地址查看模式不需要监听地图移动事件
        if (!mIsLookMode) {
            // Registered only in pick mode; because this reads mIsLookMode, calling setLocation
            // afterwards leaves the listener in place.
            mBaiduMap.setOnMapStatusChangeListener(this);
        }
    }

    @Override
    public void initLoc() {
        // -----------location config ------------
        mLocService = LocationService.getInstance();

        //获取locationclient实例
        mLocService.initClient();

        //获取定位参数配置的实例
        LocationClientOption locationOption = mLocService.getDefaultLocationClientOption();

        //定位参数配置成节电模式
        locationOption.setLocationMode(LocationClientOption.LocationMode.Battery_Saving);

        //返回坐标类型,可选值为
        // BD09ll 百度经纬度坐标系 ,
        // BD09 百度墨卡托坐标系 ，
        // GCJ02 国测局经纬度坐标系
        locationOption.setCoorType("bd09ll");
        // 经纬度坐标类型

        //设置定位参数配置生效
        mLocService.setLocationOption(locationOption);

        // 注册监听
        mLocService.registerListener(listener);

        //开始定位
        mLocService.start();
        // -----------location config ------------

        mSearch = GeoCoder.newInstance();
        mSearch.setOnGetGeoCodeResultListener(this);

        mSuggestionSearch = SuggestionSearch.newInstance();
        mSuggestionSearch.setOnGetSuggestionResultListener(this);
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds the presenter, so the
     * map calls below run there rather than on the SDK's callback thread.
     */
    private Handler mLocHander = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                // Key "loc" is filled in by the location listener before sending.
                BDLocation currentLocation = msg.getData().getParcelable("loc");
                if (currentLocation != null) {
                    LatLng cenpt = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());
                    //将地图移动至我的位置
                    setMapStatus(cenpt);

                    //显示我的位置
                    currentLocationDisplay(currentLocation);

                    //只需要定位一次
                    stopLocation();
                }
            } catch (Exception e) {
                // Failures in the map calls are logged and swallowed; locating is then not stopped
                // and a later fix can retry.
                Log.printErrStackTrace(TAG, e, "");
            }
        }
    };

    /**
     * 定位SDK监听函数
     */
    BDAbstractLocationListener listener = new BDAbstractLocationListener() {

        // Fixes of type GPS, network, offline or 160 are accepted; any other type, and a null
        // location, take the failure branch instead.
        @Override
        public void onReceiveLocation(BDLocation location) {
            //Receive Location
            if (location != null && (location.getLocType() == BDLocation.TypeGpsLocation || location.getLocType()
                    == BDLocation.TypeNetWorkLocation || location.getLocType() == BDLocation.TypeOffLineLocation
                    || location.getLocType() == 160)) {
                Message locMsg = mLocHander.obtainMessage();
                // If Algorithm returns null the fix is dropped silently and locating keeps
                // running; otherwise its Bundle is reused to carry the raw location.
                Bundle locData = BaiduUtils.Algorithm(location, mLocationList);
                if (locData != null) {
                    locData.putParcelable("loc", location);
                    locMsg.setData(locData);
                    mLocHander.sendMessage(locMsg);
                }
            } else {
                // Posted like a fix, and dropped if the view has detached by then.
                final String failure = "位置获取失败：" + (location == null ? null : location.getLocType());
                mLocHander.post(new Runnable() {
                    @Override
                    public void run() {
                        if (isAttached()) {
                            mView.poiDisplay(null, true, failure);
                        }
                    }
                });
            }
        }

    };

    /**
     * 显示当前定位
     */
    public void currentLocationDisplay(BDLocation currentLocation) {
        mBaiduMap.setMyLocationEnabled(true);
        // Direction 360 is passed as a fixed value and the accuracy circle uses the fix radius.
        MyLocationData data = new MyLocationData.Builder()
                .accuracy(currentLocation.getRadius())
                .direction(360)
                .latitude(currentLocation.getLatitude())
                .longitude(currentLocation.getLongitude()).build();
        mBaiduMap.setMyLocationData(data);
        // The locked GPS icon is decoded from the resource on every call, separately from the
        // cached marker bitmap.
        MyLocationConfiguration config = new MyLocationConfiguration(
                MyLocationConfiguration.LocationMode.FOLLOWING,
                true, BitmapDescriptorFactory.fromResource(R.drawable.navi_map_gps_locked),
                0xAA87CEFA,
                0x0087CEFA);
        mBaiduMap.setMyLocationConfiguration(config);
    }

    private BitmapDescriptor getCurrentLocBitmap() {
        // recycleCurrentLocBitmap recycles without dropping the reference, so a recycled bitmap is
        // detected here and rebuilt.
        if (mCurrentLocBitmap == null || mCurrentLocBitmap.getBitmap().isRecycled()) {
            mCurrentLocBitmap = BitmapDescriptorFactory.fromResource((R.drawable.ic_current_marker));
        }
        return mCurrentLocBitmap;
    }

    public void disableMyLocation() {
        if (mBaiduMap != null) {
            mBaiduMap.setMyLocationEnabled(false);
        }
    }

    @Override
    public void locationDisplay() {
        if (mLocation == null) return;
        String lat = mLocation.getLat();
        String lng = mLocation.getLng();

        // A failed parse leaves its value at 0; for lat "31.2" and an empty lng, parsing stops at
        // lng and the point becomes (31.2, 0).
        double d1 = 0, d2 = 0;

        try {
            d1 = Double.parseDouble(lat);
            d2 = Double.parseDouble(lng);
        } catch (Exception e) {
            Log.printErrStackTrace(TAG, e, "");
        }

        LatLng point = new LatLng(d1, d2);

        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(point));

        // 300 毫秒后添加当前marker
        ThreadUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                geoResultMarker(point);
            }
        }, 300);
    }

    @Override
    public void geoResultMarker(LatLng point) {
        // Clearing first keeps at most one marker on the map; it also removes any other overlay.
        mBaiduMap.clear();

        MarkerOptions options = new MarkerOptions()
                .position(point)
                .icon(getCurrentLocBitmap());
        mBaiduMap.addOverlay(options);
    }

    public void recycleCurrentLocBitmap() {
        // The descriptor stays referenced after recycling; getCurrentLocBitmap rebuilds it on next
        // use.
        if (mCurrentLocBitmap != null) {
            mCurrentLocBitmap.recycle();
        }
    }

    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus) {
        // A user-started move removes the result marker and lets the view show its fixed center
        // marker; a programmatic animation leaves both as they are.
        if (!mManualAnimateMap) {
            mBaiduMap.clear();
            mView.showCenterMarker(true);
        }
    }

    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus, int reason) {

    }

    @Override
    public void onMapStatusChange(MapStatus mapStatus) {

    }

    @Override
    public void onMapStatusChangeFinish(MapStatus mapStatus) {
        if (mManualAnimateMap) { // 手动移动，不逆地理更新中心位置
            Log.i(TAG, "onMapStatusChangeFinish 手动移动地图，不请求逆地理编码");
            // Resetting here means the flag skips exactly one finished move; the next user drag
            // geocodes again.
            mManualAnimateMap = false;
            return;
        }
        if (mapStatus == null) {
            return;
        }
        LatLng latLng = mapStatus.target;
        if (latLng == null) {
            return;
        }
        // For example, a drag ending over a new center sends it to the geocoder, and
        // onGetReverseGeoCodeResult then calls poiDisplay with the nearby POIs.
        reverseGeoCode(latLng);
    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
        // The view may have detached while the request was in flight, so nothing touches mView
        // after that.
        if (!isAttached()) return;
        if (reverseGeoCodeResult == null || reverseGeoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
            mView.updateRightTvState(false);
            mView.poiDisplay(null, true, "附近没有地标："
                    + (reverseGeoCodeResult == null ? null : reverseGeoCodeResult.error));
            return;
        }

        // A successful result without a location returns with no view update at all, unlike the
        // error path, which reports through poiDisplay.
        if (reverseGeoCodeResult.getLocation() == null)
            return;

        List<PoiInfo> poiInfo = reverseGeoCodeResult.getPoiList();
        mView.poiDisplay(poiInfo, false, "");
    }

    public void searchLocation(String cityName, String locationName) {
        // A null or empty city falls back to a fixed default city name.
        String city = TextUtils.isEmpty(cityName) ? "北京" : cityName;
        mSuggestionSearch.requestSuggestion(new SuggestionSearchOption()
                .city(city)
                .keyword(locationName));
    }

    @Override
    public void onGetSuggestionResult(SuggestionResult suggestionResult) {
        // Same detach guard as the reverse-geocode callback; an error disables the right text and
        // reports through poiDisplay.
        if (!isAttached()) return;
        if (suggestionResult == null || suggestionResult.error != SearchResult.ERRORNO.NO_ERROR) {
            mView.updateRightTvState(false);
            mView.poiDisplay(null, true, "没有搜索结果:"
                    + (suggestionResult == null ? null : suggestionResult.error));
            return;
        }
        List<SuggestionResult.SuggestionInfo> sinfo = suggestionResult.getAllSuggestions();
        mView.suggestionsDisplay(sinfo, false);
    }

    @Override
    public void detachView() {
        super.detachView();
        if (mLocHander != null) {
            // A null token removes every pending message and runnable, including queued fixes and
            // posted failure reports.
            mLocHander.removeCallbacksAndMessages(null);
        }
    }
}
