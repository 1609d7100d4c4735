/*
 * Keeps the user's city selection in SecureStorage and builds comma-joined views of it for other
 * code. The multi-city selection is stored as a JSON array string: buildCityJson and
 * appendCityJson create it from parallel comma-separated strings, saveMultipleCityInfo writes it,
 * and getCityField reads it back to join one field across all entries with duplicates removed.
 * siteId and districtId are cached in memory and refilled on save or whenever they are empty. A
 * separate single city id, name and domain, a status and a selected id live under their own keys.
 * Listeners held by weak references are notified from setCityLoaded, and init must run first to
 * create their list.
 */
package com.cylavik.cspsdk.common;

import android.content.Context;
import android.text.TextUtils;

import com.cylavik.cspsdk.model.gson.CityModel;
import com.cylavik.spsecured.SecureStorage;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CityManager {
    private boolean cityLoaded;
    /**
     * Cache of getCityField("siteId"); it starts empty, is filled on first read, and is refreshed
     * whenever the multi-city JSON is saved.
     */
    private String siteId = "";
    /**
     * Cache of getCityField("districtId"), kept the same way as siteId.
     */
    private String districtId = "";
    /**
     * Null until init runs; entries are weak, so this list alone does not keep a listener
     * reachable, and cleared entries are removed during notification.
     */
    private List<WeakReference<CityChangeListener>> listeners;

    /**
     * Parses the stored JSON array and collects one field from each entry in array order, skipping
     * values already seen, then joins them with commas; for example entries whose parsed ids are
     * 12, 34 and 12 give "12,34". When nothing was collected, cityId falls back to "-1", name to
     * "全国" and domain to "www", while siteId, districtId and any other type give "". A
     * JSONException is printed and whatever was joined before it is returned.
     */
    private String getCityField(String type) {
        String cityInfo = getMultipleCityInfo();
        StringBuffer buffer = new StringBuffer();
        // Only one case runs per call, so this set holds values of the requested field alone.
        Set<String> uniqueIds = new HashSet<>();
        try {
            JSONArray cityArray = new JSONArray(cityInfo);
            int length = cityArray.length();
            switch (type) {
                case "cityId":
                    for (int i = 0; i < length; i++) {
                        CityModel cityModel = new CityModel();
                        String cityStr = cityArray.get(i).toString();
                        cityModel.parseFromJSONProtocol(cityStr);
                        boolean b = uniqueIds.add(cityModel.id);
                        if (b) {
                            // The first value is appended bare and later ones get a leading comma,
                            // decided by whether the buffer holds anything yet.
                            buffer.append(TextUtils.isEmpty(buffer) ? cityModel.id : "," + cityModel.id);
                        }
                    }
                    // Appends "-1" only when no id was collected, so a parsed array that yields no
                    // ids still gives "-1".
                    buffer.append(TextUtils.isEmpty(buffer) ? -1 : "");
                    break;
                case "name":
                    for (int i = 0; i < length; i++) {
                        CityModel cityModel = new CityModel();
                        String cityStr = cityArray.get(i).toString();
                        cityModel.parseFromJSONProtocol(cityStr);
                        boolean b = uniqueIds.add(cityModel.name);
                        if (b) {
                            buffer.append(TextUtils.isEmpty(buffer) ? cityModel.name : "," + cityModel.name);
                        }
                    }
                    buffer.append(TextUtils.isEmpty(buffer) ? "全国" : "");
                    break;
                case "domain":
                    for (int i = 0; i < length; i++) {
                        CityModel cityModel = new CityModel();
                        String cityStr = cityArray.get(i).toString();
                        cityModel.parseFromJSONProtocol(cityStr);
                        boolean b = uniqueIds.add(cityModel.domain);
                        if (b) {
                            buffer.append(TextUtils.isEmpty(buffer) ? cityModel.domain : "," + cityModel.domain);
                        }
                    }
                    buffer.append(TextUtils.isEmpty(buffer) ? "www" : "");
                    break;
                case "siteId":
                    for (int i = 0; i < length; i++) {
                        CityModel cityModel = new CityModel();
                        String cityStr = cityArray.get(i).toString();
                        cityModel.parseFromJSONProtocol(cityStr);
                        boolean b = uniqueIds.add(cityModel.siteId);
                        if (b) {
                            buffer.append(TextUtils.isEmpty(buffer) ? cityModel.siteId : "," + cityModel.siteId);
                        }
                    }
                    // No fallback for siteId: an empty result stays "", which makes getSiteId read
                    // storage again on each call.
                    break;
                case "districtId":
                    for (int i = 0; i < length; i++) {
                        CityModel cityModel = new CityModel();
                        String cityStr = cityArray.get(i).toString();
                        cityModel.parseFromJSONProtocol(cityStr);
                        boolean b = uniqueIds.add(cityModel.districtId);
                        if (b) {
                            buffer.append(TextUtils.isEmpty(buffer) ? cityModel.districtId : "," + cityModel.districtId);
                        }
                    }
                    break;
                default:
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return !TextUtils.isEmpty(buffer) ? buffer.toString() : "";
    }

    private static class InstanceHolder {
        private static final CityManager instance = new CityManager();


    }

    /**
     * Holder idiom: the single instance is created when getInstance first touches InstanceHolder.
     */
    public static CityManager getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Must run before addListener or setCityLoaded, which both use the list; calling it again
     * discards every registered listener.
     */
    public void init(Context context) {
        listeners = new ArrayList<>();
    }

    /**
     * Single-city values written by saveCity; each getter returns its default when nothing was
     * stored, here "www".
     */
    public String getCityDomain() {
        return SecureStorage.getString("city_domain", "www");
    }

    public int getCityId() {
        return SecureStorage.getInt("city_id", -1);
    }

    public String getCityName() {
        return SecureStorage.getString("city_name", "全国");
    }

    /**
     * Defaults to 1001 when saveCityStatus has not stored a value.
     */
    public int getCityStatus() {
        return SecureStorage.getInt("city_status", 1001);
    }

    /**
     * Comma-joined ids of every selected city from the multi-city JSON, not the single id written
     * by saveCity.
     */
    public String getSelectedCityCode() {
        return getCityField("cityId");
    }

    /**
     * With nothing stored, falls back to a one-entry array built from id "-1", name "全国", domain
     * "www" and empty site and district ids, so getCityField yields those defaults.
     */
    public String getMultipleCityInfo() {
        return SecureStorage.getString("select_multiple_city_info", buildCityJson("-1","全国","www","",""));
    }

    public String getSelectedDomain() {
        return getCityField("domain");
    }

    /**
     * Defaults to -1 when nothing is stored under select_city_id.
     */
    public int getSelectedCityId() {
        return SecureStorage.getInt("select_city_id", -1);
    }

    public String getSelectedCityName() {
        return getCityField("name");
    }

    /**
     * Unlike getSelectedCityName, this reads one stored key directly instead of deriving names
     * from the multi-city JSON.
     */
    public String getSavedCityName() {
        return SecureStorage.getString("select_city_name", "全国");
    }

    /**
     * Lazily fills the cache from storage; because the test is emptiness, an empty result is
     * recomputed on every call.
     */
    public String getSiteId() {
        if (TextUtils.isEmpty(siteId)) {
            siteId = getCityField("siteId");
        }
        return siteId;
    }

    private CityManager() {

    }

    /**
     * Skips a listener that equals a live entry; cleared entries are left for setCityLoaded to
     * prune. The caller must keep its own strong reference, or the listener can be collected and
     * then no longer receives calls.
     */
    public void addListener(CityChangeListener listener) {
        for (WeakReference<CityChangeListener> listenerRef : listeners) {
            if (listenerRef.get() != null && listenerRef.get().equals(listener)){
                return;
            }
        }
        listeners.add(new WeakReference<>(listener));
    }

    /**
     * Records the flag, then calls onCityChanged on every live listener whatever value was passed,
     * removing cleared references through the iterator so the list is not changed behind the loop.
     */
    public void setCityLoaded(boolean cityLoaded) {
        this.cityLoaded = cityLoaded;
        Iterator<WeakReference<CityChangeListener>> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            WeakReference<CityChangeListener> listenerRef = iterator.next();
            if (listenerRef.get() != null) {
                listenerRef.get().onCityChanged();
            } else {
                iterator.remove();
            }
        }
    }

    public void saveCityStatus(int status) {
        SecureStorage.putInt("city_status", status);
    }

    /**
     * Writes the single-city keys only; the multi-city JSON and the siteId and districtId caches
     * stay as they were.
     */
    public void saveCity(int id, String name, String domain) {
        SecureStorage.putInt("city_id", id);
        SecureStorage.putString("city_name", name);
        SecureStorage.putString("city_domain", domain);
    }

    /**
     * Refreshes both caches right after writing, so getSiteId and getDistrictId reflect the new
     * selection at once.
     */
    public void saveMultipleCityInfo(String jsonStr) {
        SecureStorage.putString("select_multiple_city_info", jsonStr);
        siteId = getCityField("siteId");
        districtId = getCityField("districtId");
    }

    /**
     * Pairs the five comma-separated strings by index into one JSON object per city id, and a
     * shorter list leaves the missing fields as "": ids "1,2" with names "A" give entries (1, A)
     * and (2, ""). Splitting happens only when the id string contains a comma; otherwise one entry
     * takes each string as given. String.split drops trailing empty parts, so "a,b," yields two
     * values.
     */
    public String buildCityJson(String cityIdS,String cityNameS,
                             String cityDomainS, String siteIdS, String districtIdS) {
        JSONArray cityInfoJsonArray = new JSONArray();
        if (cityIdS.contains(",")) {
            String[] cityIdArr = cityIdS.split(",");
            String[] cityNameArr = cityNameS.split(",");
            String[] cityDomainArr = cityDomainS.split(",");
            String[] siteIdArr = siteIdS.split(",");
            String[] districtIdArr = districtIdS.split(",");
            for (int i=0;i < cityIdArr.length;i++) {
                String cityId = cityIdArr[i];
                String cityName = i < cityNameArr.length ? cityNameArr[i] : "";
                String cityDomain = i < cityDomainArr.length ? cityDomainArr[i] : "";
                String siteId = i < siteIdArr.length ? siteIdArr[i] : "";
                String districtId = i < districtIdArr.length ? districtIdArr[i] : "";
                appendCityJson(cityId,cityName,cityDomain,siteId,districtId,cityInfoJsonArray);
            }
        } else {
            appendCityJson(cityIdS,cityNameS,cityDomainS,siteIdS,districtIdS,cityInfoJsonArray);
        }
        return cityInfoJsonArray.toString();
    }

    /**
     * Every entry is marked selected with order "0"; if JSONObject throws, the exception is
     * printed and nothing is added to the array.
     */
    public void appendCityJson(String id,String name,String domain,String siteId, String districtId, JSONArray jsonArray) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("cityId",id);
            jsonObject.put("name",name);
            jsonObject.put("domain",domain);
            jsonObject.put("siteId",siteId);
            jsonObject.put("districtId",districtId);
            jsonObject.put("isSelected",true);
            jsonObject.put("order","0");
            jsonArray.put(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same lazy cache as getSiteId, for the district ids.
     */
    public String getDistrictId() {
        if (TextUtils.isEmpty(districtId)) {
            districtId = getCityField("districtId");
        }
        return districtId;
    }

    /**
     * Builds the JSON and saves it in one step, which also refreshes the siteId and districtId
     * caches.
     */
    public void saveMultipleCities(String cityIdS,String cityNameS,
                                   String cityDomainS, String siteIdS, String districtIdS) {
        String json = buildCityJson(cityIdS, cityNameS, cityDomainS, siteIdS, districtIdS);
        saveMultipleCityInfo(json);
    }

    /**
     * Shows the first name plus "等" when several cities are selected, so "A,B,C" becomes "A等"; a
     * single name is returned as is.
     */
    public String getCityDisplayName() {
        String cityName = getSelectedCityName();
        if (cityName.contains(",")) {
            return cityName.split(",")[0] + "等";
        } else {
            return cityName;
        }
    }

    /**
     * Called from setCityLoaded; implementations are held only through weak references.
     */
    public interface CityChangeListener {
        void onCityChanged();
    }
}
