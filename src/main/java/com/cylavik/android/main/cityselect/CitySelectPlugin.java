/*
 * Serves a Flutter city-selection page over a method channel. attach records the activity and
 * launch intent, takes the page type from the isSelectDelivery extra and re-requests location when
 * needed; on first attach it also installs the method router, asks the page to reload and pushes a
 * route. putRequestParams fills a parameter map from page type, intent extras and stored city
 * state, and handleCitySelectResult routes the cities sent back into an event, an activity result
 * or the saved selection before finishing the activity. destroy resets the page state so a later
 * attach starts over.
 */
package com.cylavik.android.main.cityselect;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import app.location.LocationManager;

import com.cylavik.android.flutter.FlutterPageLoader;
import com.cylavik.android.flutter.channel.ChannelPlugin;
import com.cylavik.biz_common.other.SelectCitySwitch;
import com.cylavik.biz_common.other.action.JsActionRegistry;
import com.cylavik.biz_common.other.analytics.EventTracker;
import com.cylavik.biz_common.other.analytics.ListCityClickEvent;
import com.cylavik.biz_common.other.event.ParamsEvent;
import com.cylavik.cspsdk.common.CityManager;
import com.cylavik.cspsdk.common.CoordinateConverter;
import com.cylavik.cspsdk.common.LocationStore;
import com.cylavik.cspsdk.common.UserSession;
import com.cylavik.cspsdk.model.gson.CityModel;
import com.cylavik.cspsdk.model.gson.LocateCityModel;
import com.cylavik.cspsdk.model.options.NValue;
import com.cylavik.cspsdk.network.base.BaseResponse;
import com.cylavik.cspsdk.api.ApiClient;
import com.cylavik.statistic.StatisticHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CitySelectPlugin extends ChannelPlugin.BasePlugin {
    WeakReference<AppCompatActivity> activityRef;
    /**
     * Set from the isSelectDelivery extra in init, 0 by default; getSourceName, locateCity and
     * attach branch on this field.
     */
    int pageType;
    Intent launchIntent;
    boolean locationDenied = false;

    /**
     * 通知Flutter页面重新加载
     */
    private void reloadPage() {
        if (channel == null) {
            return;
        }
        channel.invokeMethod("reload", null, new LocationNoOpResult(this));
    }

    /**
     * 定位失败或尚未定位时重新定位
     */
    private void refreshLocation() {
        // Re-locates when the status is 2, which putLocation shows as a failed fix, or when the
        // stored city id is -1; runs from init and on every onResume.
        if (CityManager.getInstance().getCityStatus() == 2 || CityManager.getInstance().getCityId() == -1) {
            locateCity(true);
        }
    }

    @Override
    public void destroy() {
        // Clearing handlerRegistered lets the next attach install the router and reload again;
        // location updates stop, but locationDenied keeps its value.
        this.pageType = 0;
        this.launchIntent = null;
        this.handlerRegistered = false;
        LocationManager.getInstance().stop();
        channel = null;
        
    }

    @Override
    public void onResume() {
        refreshLocation();
    }

    /**
     * Maps the pageType field to an analytics source label: 0 gives home_page, or pat_page with
     * isBuyCarPage; 3 gives activity_source, or h5_carlist with isFromHtml; 1, 2 and 4 have fixed
     * labels and any other type unkownPage. A null intent takes the plain label.
     */
    private String getSourceName() {
        switch (pageType) {
            case 0:
                if (launchIntent != null && launchIntent.getBooleanExtra("isBuyCarPage", false)) {
                    return "pat_page";
                }
                return "home_page";
            case 1:
                return "delivery";
            case 2:
                return "set_subscription";
            case 3:
                if (launchIntent != null && launchIntent.getBooleanExtra("isFromHtml", false)) {
                    return "h5_carlist";
                }
                return "activity_source";
            case 4:
                return "quickBuy";
            default:
                return "unkownPage";
        }
    }

    final boolean isLocationEnabled() {
        int mode = 0;
        if (Build.VERSION.SDK_INT >= 19) {
            try {
                // On API 19 and later a missing LOCATION_MODE setting counts as disabled; older
                // versions treat any non-empty allowed-providers string as enabled.
                mode = Settings.Secure.getInt(activityRef.get().getContentResolver(), Settings.Secure.LOCATION_MODE);
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
                return false;
            }
            return (mode != Settings.Secure.LOCATION_MODE_OFF);
        } else {
            String locationProviders = Settings.Secure.getString(activityRef.get().getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            return !TextUtils.isEmpty(locationProviders);
        }
    }

    /**
     * Branches on the pageType argument, but the source label comes from the pageType field
     * through getSourceName. isSingle is true here only for type 4, and fillCityParams then sets
     * it true for type 1 as well.
     */
    final void putRequestParams(int pageType, Intent intent, Map<String, Object> carParams) {
        if (pageType == 1) {
            //配送城市定位ID
            boolean cityLoaded = CityManager.getInstance().getCityStatus() == 1001;
            // The located city id is sent only at status 1001, which handleLocateResponse sets
            // after saving a located city; otherwise an empty string.
            String locationCityId = cityLoaded ? String.valueOf(CityManager.getInstance().getCityId()) : "";
            carParams.put("location_city_id", locationCityId);
            carParams.put("carCityId", intent.getStringExtra("carCityId"));
        }
        carParams.put("type", pageType);
        carParams.put("tip", intent.getStringExtra("tip"));
        carParams.put("isSingle", pageType == 4);
        carParams.put("source", getSourceName());
        fillCityParams(pageType, intent, carParams);
    }

    /**
     * Joins names and ids with commas, taking siteId instead of id when useSiteId is set: cities A
     * (id 1) and B (id 2) give name A,B and value 1,2. An empty list leaves NValue's defaults.
     */
    private static NValue buildCityValue(List<CityModel> citys, boolean useSiteId) {
        NValue value = new NValue();
        for (CityModel city : citys) {
            if (TextUtils.isEmpty(value.name)) {
                value.name = city.name;
                value.value = useSiteId ? city.siteId : city.id;
            } else {
                value.name += "," + city.name;
                value.value += "," + (useSiteId ? city.siteId : city.id);
            }
        }
        return value;
    }

    /**
     * 保存选中的城市并同步相关状态
     */
    private void saveSelectedCities(List<CityModel> citys) {
        // Stores the cities as a JSON array with each one's list position as order, then updates
        // statistics, the JS bridge city info, an analytics event and a location report, and marks
        // the city loaded last. A city that fails to serialize is skipped while the rest are kept.
        JSONArray multipleCity = new JSONArray();
        for (int i = 0; i < citys.size(); i++) {
            try {
                JSONObject object = new JSONObject();
                CityModel city = citys.get(i);
                object.put("cityId", city.id);
                object.put("name", city.name);
                object.put("domain", city.domain);
                object.put("siteId", city.siteId);
                object.put("districtId", city.districtId);
                object.put("isSelected", city.isSelected());
                object.put("order", i);
                multipleCity.put(object);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        CityManager.getInstance().saveMultipleCityInfo(multipleCity.toString());

        //同步统计sdk的城市信息
        StatisticHelper.getInstance().setCity(CityManager.getInstance().getSelectedDomain());

        JsActionRegistry.getInstance().refreshCityInfo();

        HashMap<String, String> map = new HashMap<>();
        map.put("city_id", CityManager.getInstance().getSelectedCityCode());
        map.put("location_city_id", CityManager.getInstance().getCityId() + "");
        map.put("user_id", UserSession.getInstance().isLoggedIn() ? UserSession.getInstance().getUserId() : "-1");
        EventTracker.track(new ListCityClickEvent(), map);

        double[] latlng = new double[2];
        // Double.valueOf throws on a null or non-numeric stored coordinate, which would stop the
        // report and the loaded flag below.
        CoordinateConverter.bd09ToGcj02(Double.valueOf(LocationStore.getInstance().getLatitude()),
                Double.valueOf(LocationStore.getInstance().getLongitude()), latlng);
        reportLocation(CityManager.getInstance().getSelectedCityCode(), String.valueOf(latlng[1]),
                String.valueOf(latlng[0]));

        //标识城市已经加载完毕
        CityManager.getInstance().setCityLoaded(true);
    }

    /**
     * Replaces the activity and intent on every attach; without an intent or extra the page type
     * is 0, and a location request may start at once.
     */
    private void init(AppCompatActivity activity, Intent intent) {
        this.activityRef = new WeakReference<>(activity);
        this.launchIntent = intent;
        this.pageType = 0;
        if (launchIntent != null) {
            this.pageType = launchIntent.getIntExtra("isSelectDelivery", 0);
        }
        refreshLocation();
    }

    @Override
    public boolean attach(FlutterPageLoader flutterPageLoader) {
        super.attach(flutterPageLoader);
        // init runs even when no channel exists, in which case attach returns false; once a
        // handler is registered, later attaches return true without reloading or pushing another
        // route.
        init(flutterPageLoader.activity, flutterPageLoader.intent);
        if (channel == null) {
            return false;
        }
        if (handlerRegistered) {
            return true;
        }
        channel.setMethodCallHandler(new LocationMethodRouter(this));
        handlerRegistered = true;
        reloadPage();

        if (pageType != 1)
            FlutterChannelManager.getInstance().pushPage("selectCity");
        else
            FlutterChannelManager.getInstance().pushPage("selectDelivery");
        return true;
    }

    /**
     * Delivery pages (1) get isSingle true plus delivery_city_id when present and stop; quick buy
     * (4) adds nothing more; all other types get the location entry and a selected city.
     */
    private void fillCityParams(int pageType, Intent intent, Map<String, Object> carParams) {
        //配送城市页只传入配送城市
        if (pageType == 1) {
            carParams.put("isSingle", true);
            if (!TextUtils.isEmpty(intent.getStringExtra("delivery_city_id"))) {
                carParams.put("deliveryId", intent.getStringExtra("delivery_city_id"));
            }
            return;
        } else if (4 == pageType) {
            return;
        } else {
            //传入位置信息
            putLocation(carParams);
        }

        //传入选中城市
        if (pageType == 2 || pageType == 3) {
            // Types 2 and 3 take subscribe_city_id from the intent, or an empty string when it is
            // absent or the intent is null.
            if (intent != null && !TextUtils.isEmpty(intent.getStringExtra("subscribe_city_id"))) {
                carParams.put("selectCity", intent.getStringExtra("subscribe_city_id"));
            } else {
                carParams.put("selectCity", "");
            }
        } else {
            try {
                // Other types prefer the stored site id over the selected city code; any exception
                // here is printed and leaves the remaining keys unset.
                if (!TextUtils.isEmpty(CityManager.getInstance().getSiteId())) {
                    carParams.put("selectCity", CityManager.getInstance().getSiteId());
                } else {
                    carParams.put("selectCity", CityManager.getInstance().getSelectedCityCode());
                }
                carParams.put("selectDistrictId", CityManager.getInstance().getDistrictId());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    void locateCity(boolean persist) {
        // Delivery pages never request location; persist is handed unchanged to
        // LocationPermissionCallback.
        if (pageType == 1) {
            return;
        }
        LocationManager.getInstance().requestLocation(new LocationPermissionCallback(this, persist));
    }

    /**
     * Saves id, name and domain only when data is present with a non-empty id; otherwise the
     * stored city state is untouched.
     */
    void handleLocateResponse(BaseResponse<LocateCityModel> response) {
        // Integer.parseInt throws on a non-numeric id, and nothing here catches it. Status becomes
        // 1001 only when isCylavikCity is not "0"; a "0" leaves the previous status.
        if (response.data != null) {
            LocateCityModel locateCityModel = response.data;
            if (locateCityModel != null && !TextUtils.isEmpty(locateCityModel.id)) {
                CityManager.getInstance().saveCity(Integer.parseInt(locateCityModel.id), locateCityModel.name, locateCityModel.domain);
                if (!"0".equals(response.data.isCylavikCity)) {
                    CityManager.getInstance().saveCityStatus(1001);
                }
            }
        }
    }

    private void putLocation(Map<String, Object> carParams) {
        CityModel cityModel = new CityModel();
        // Status 2 gives an empty id and a failure label, 1002 a fixed id and a not-served label,
        // and 1001 or any other status the stored city id and name.
        switch (CityManager.getInstance().getCityStatus()) {
            case 2:
                cityModel.id = "";
                cityModel.name = "定位失败";
                break;
            case 1001:
                cityModel.id = "" + CityManager.getInstance().getCityId();
                cityModel.name = CityManager.getInstance().getCityName();
                break;
            case 1002:
                cityModel.id = "-99999";
                cityModel.name = "当前城市未开通示例平台业务";
                break;
            default:
                cityModel.id = "" + CityManager.getInstance().getCityId();
                cityModel.name = CityManager.getInstance().getCityName();
                break;
        }

        // An empty id arises only from status 2, and becomes -88888 unless locationDenied is true
        // and location services are on; isLocationEnabled runs only when locationDenied is true.
        // Example: status 2 with locationDenied false gives -88888.
        if (TextUtils.isEmpty(cityModel.id) && (!locationDenied || !isLocationEnabled())) {
            cityModel.id = "-88888";
        }

        Map<String, String> map = new HashMap<>();
        map.put("id", cityModel.id);
        map.put("name", cityModel.name);
        carParams.put("location", map);
    }

    void handleCitySelectResult(Activity activity, int pageType, Map<String, String> data) {
        if (data != null) {
            String listJson = data.get("list");
            if (!TextUtils.isEmpty(listJson)) {
                List<CityModel> citys = parseCityList(listJson);
                if (citys == null || citys.size() == 0) {
                    //nothing
                } else if (launchIntent != null && launchIntent.getBooleanExtra("isFromHtml", false)) {
                    // isFromHtml is checked before page type, so it wins even for type 3; it sends
                    // joined names and ids, not site ids.
                    EventBus.getDefault().post(new SelectCitySwitch.CitySelectedEvent(buildCityValue(citys, false).name, buildCityValue(citys, false).value));
                } else if (pageType == 2) {
                    postCityEvent(citys);
                } else if (pageType == 3) {
                    Intent intent = new Intent();
                    intent.putExtra("select_city", buildCityValue(citys, false));
                    activity.setResult(Activity.RESULT_OK, intent);
                } else if (pageType == 1 || pageType == 4) {
                    Intent intent = new Intent();
                    // Types 1 and 4 return only the first parsed city; any later ones are dropped.
                    intent.putExtra("city", citys.get(0));
                    activity.setResult(Activity.RESULT_OK, intent);
                } else {
                    saveSelectedCities(citys);
                }
            }
        }

        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * optString turns missing keys into empty strings, and display copies name. A parse error ends
     * the loop silently and returns the cities read so far, possibly none.
     */
    private List<CityModel> parseCityList(String listJson) {
        List<CityModel> citys = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(listJson);
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                CityModel city = new CityModel();
                city.id = object.optString("cityId");
                city.domain = object.optString("domain");
                city.name = object.optString("name");
                city.display = city.name;
                city.siteId = object.optString("siteId");
                city.districtId = object.optString("districtId");
                citys.add(city);
            }
        } catch (Exception e) {

        }
        return citys;
    }

    /**
     * 上报选中城市和经纬度
     */
    public void reportLocation(String cityId, String latitude, String longitude) {
        ApiClient.getInstance().submitNormal(cityId, latitude, longitude, new NormalResponseCallback(this));
    }

    private void postCityEvent(List<CityModel> citys) {
        ParamsEvent event = new ParamsEvent(1);
        // Unlike the other result paths this joins site ids: site ids 10 and 20 give value 10,20.
        event.params.put("cityId", buildCityValue(citys, true));
        EventBus.getDefault().post(event);
    }

    @Override
    public String getChannelName() {
        return "csp.cylavik.com/selectCityEvent";
    }

}
