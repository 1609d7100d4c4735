/*
 * Smooths Baidu location fixes against a short history of earlier fixes kept in the caller's list.
 * Algorithm appends every fix to that list. Once two or more fixes are stored, it scores the new
 * fix by weighted distance per elapsed time to each stored fix, and a score inside a narrow band
 * moves the fix halfway toward the newest stored one.
 */
package com.cylavik.im.dealersdk.utils.location;

import android.os.Bundle;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.LinkedList;

public class BaiduUtils {
    /**
     * 高德坐标系
     */
    public static final String CoorType_GCJ02 = "gcj02";
    /**
     * 百度墨卡托坐标系
     */
    public static final String CoorType_BD09MC = "bd09";
    /**
     * 百度经纬度坐标系,默认值
     */
    public static final String CoorType_BD09LL = "bd09ll";

    /**
     * 按历史定位点加权平滑新的定位结果，并把新定位加入历史列表。
     *
     * @param newLocation     新的定位结果，可能被修正
     * @param oldLocationList 历史定位列表
     * @return bundle，"iscalculate" 为 1 表示定位被修正过
     */
    public static Bundle Algorithm(BDLocation newLocation, LinkedList<LocationEntity> oldLocationList) {
        Bundle bundle = new Bundle();
        // With fewer than two stored fixes there is nothing to compare, so the fix is stored
        // unchanged and reported as not corrected.
        if (oldLocationList.isEmpty() || oldLocationList.size() < 2) {
            LocationEntity locationEntity = new LocationEntity();
            locationEntity.setLocation(newLocation);
            locationEntity.setTime(System.currentTimeMillis());
            bundle.putInt("iscalculate", 0);
            oldLocationList.add(locationEntity);
        } else {
            // Drops the oldest entry once more than five are held, so the loop below sees at most
            // five entries and stays within EARTH_WEIGHT.
            if (oldLocationList.size() > 5) {
                oldLocationList.removeFirst();
            }
            double score = 0;
            for (int i = 0; i < oldLocationList.size(); ++i) {
                LatLng lastPoint = new LatLng(oldLocationList.get(i).getLocation().getLatitude(),
                        oldLocationList.get(i).getLocation().getLongitude());
                LatLng curPoint = new LatLng(newLocation.getLatitude(), newLocation.getLongitude());
                // Each term is metres divided by elapsed milliseconds, then by 1000, times the
                // weight; e.g. 10 m over 2000 ms with weight 0.8 adds 10/2000/1000*0.8 = 0.000004.
                score += (DistanceUtil.getDistance(lastPoint, curPoint) / (System.currentTimeMillis() - oldLocationList.get(i).getTime()) / 1000) * EARTH_WEIGHT[i];
            }
            if (score > 0.00000999 && score < 0.00005) {
                // Example: a newest stored latitude of 30.0 and a new one of 30.2 give 30.1.
                // newLocation itself is changed, so the caller's object holds the corrected point.
                newLocation.setLongitude((oldLocationList.get(oldLocationList.size() - 1).getLocation().getLongitude() + newLocation.getLongitude()) / 2);
                newLocation.setLatitude((oldLocationList.get(oldLocationList.size() - 1).getLocation().getLatitude() + newLocation.getLatitude()) / 2);
                bundle.putInt("iscalculate", 1);
            } else {
                bundle.putInt("iscalculate", 0);
            }
            LocationEntity locationEntity = new LocationEntity();
            locationEntity.setLocation(newLocation);
            locationEntity.setTime(System.currentTimeMillis());
            oldLocationList.add(locationEntity);
        }
        return bundle;
    }

    /**
     * Weights rise with index, and entries are appended at the end and removed from the front, so
     * newer fixes count more.
     */
    public static float[] EARTH_WEIGHT = {0.1f, 0.2f, 0.4f, 0.6f, 0.8f};
}
