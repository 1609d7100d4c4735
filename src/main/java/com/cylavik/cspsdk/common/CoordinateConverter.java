package com.cylavik.cspsdk.common;

/**
 * 全球协议坐标系（WGS84），目前广泛使用的GPS全球卫星定位系统使用的坐标系统
 * 中华人民共和国国家测绘局（SAM）国测局坐标系（火星坐标系，GCJ-02）
 * 百度坐标系（BD-09）
 */
public class CoordinateConverter {
    /**
     * 百度坐标系(BD-09)转国测局坐标系(GCJ-02)
     *
     * @param fromBdLat bd    纬度
     * @param fromBdLon bd    经度
     * @param result    out   [0] 纬度, [1] 经度
     */
    public static void bd09ToGcj02(double fromBdLat, double fromBdLon, double[] result) {
        // Removes the BD-09 offsets before converting to polar form. result needs at least two
        // slots.
        double x = fromBdLon - 0.0065;
        double y = fromBdLat - 0.006;
        // 52.35987755982988 = PI * 3000 / 180
        double z = Math.sqrt(x * x + y * y) - Math.sin(y * 52.35987755982988) * 0.00002;
        double theta = Math.atan2(y, x) - Math.cos(x * 52.35987755982988) * 0.000003;
        // Polar back to Cartesian: the sine term gives latitude and the cosine term gives
        // longitude.
        result[0] = z * Math.sin(theta);
        result[1] = z * Math.cos(theta);
    }
}
