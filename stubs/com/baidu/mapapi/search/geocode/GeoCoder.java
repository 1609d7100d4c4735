// Stand-in for the Baidu map SDK: reverse geocoding. Without Baidu's place data, a point is named
// by its coordinates, as one place at that point.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.PoiInfo;

import java.util.Collections;
import java.util.Locale;

public class GeoCoder {
    private OnGetGeoCoderResultListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        if (option.location == null) {
            return false;
        }
        PoiInfo poi = new PoiInfo();
        poi.location = option.location;
        // The point is named by its coordinates to five places (the map's default centre gives
        // "39.91500, 116.40400"); the Baidu SDK asks its server for a real address.
        poi.name = String.format(Locale.US, "%.5f, %.5f", option.location.latitude, option.location.longitude);
        poi.address = poi.name;
        final ReverseGeoCodeResult result = new ReverseGeoCodeResult(option.location, poi.address, Collections.singletonList(poi));
        main.post(() -> {
            if (listener != null) {
                listener.onGetReverseGeoCodeResult(result);
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
