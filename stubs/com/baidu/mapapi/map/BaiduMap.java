// Stand-in for the Baidu map SDK: the map of a MapView. There are no tiles here; it keeps its
// centre, zoom, markers and the user's position, and tells its listener when the centre changes.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    public static final int MAP_TYPE_NORMAL = 1;

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    private MapStatus status = new MapStatus(new LatLng(39.915, 116.404), 12);
    private final List<MarkerOptions> overlays = new ArrayList<>();
    private OnMapStatusChangeListener listener;
    private MyLocationData myLocation;
    private boolean myLocationEnabled;

    /**
     * The type is ignored in this stub, as it draws no tiles; the Baidu SDK switches the map's
     * layer.
     */
    public void setMapType(int type) {
    }

    public MapStatus getMapStatus() {
        return status;
    }

    public void setMapStatus(MapStatusUpdate update) {
        status = new MapStatus(update.target != null ? update.target : status.target,
                update.zoom != null ? update.zoom : status.zoom);
        if (listener != null && update.target != null) {
            listener.onMapStatusChangeStart(status);
            listener.onMapStatusChange(status);
            listener.onMapStatusChangeFinish(status);
        }
    }

    /**
     * Jumps at once through setMapStatus, with the listener called before return; the Baidu SDK
     * animates the move over time.
     */
    public void animateMapStatus(MapStatusUpdate update) {
        setMapStatus(update);
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        this.listener = listener;
    }

    public void clear() {
        overlays.clear();
    }

    public void addOverlay(MarkerOptions options) {
        overlays.add(options);
    }

    public List<MarkerOptions> getOverlays() {
        return overlays;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void setMyLocationData(MyLocationData data) {
        myLocation = data;
    }

    public MyLocationData getMyLocationData() {
        return myLocationEnabled ? myLocation : null;
    }

    public void setMyLocationConfiguration(MyLocationConfiguration configuration) {
    }
}
