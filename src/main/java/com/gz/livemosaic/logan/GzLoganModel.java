/*
 * Carries a log message and tag for fastjson serialization. Because getParams is a public getter,
 * each serialized entry also gains a params map with the room id, version id and device
 * properties.
 */
package com.gz.livemosaic.logan;

import com.torsavex.awesome.utils.android.AppInfo;
import com.torsavex.awesome.utils.android.DeviceUtils;
import com.gz.livemosaic.LiveMosaicService;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import device.DeviceInfo;

class GzLoganModel implements Serializable {

    public String logMsg;

    public String tag;

    /**
     * roomId and version_id are added outside the try, so a failure there propagates to the
     * caller. A failure inside the try is printed and the map is returned with the entries added
     * before it. For example, if getStorage throws, only roomId, version_id and model remain.
     */
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        LiveMosaicService liveMosaic = LiveMosaicService.getInstance();
        params.put("roomId", liveMosaic.getRoomId());
        params.put("version_id", AppInfo.getVersionId());
        try {
            params.put("model", android.os.Build.MODEL);
            params.put("storage", DeviceInfo.getInstance().getStorage());
            params.put("", android.os.Build.DEVICE);
            params.put("os_version", android.os.Build.VERSION.RELEASE);
            params.put("brand", android.os.Build.BRAND);
            params.put("device", DeviceUtils.isTablet() ? "tablet" : "phone");
            params.put("android_version", String.valueOf(android.os.Build.VERSION.SDK_INT));
            params.put("unknown", DeviceInfo.getInstance().getUnknownInfo());
            params.put("run_ram", DeviceInfo.getInstance().getRunRam());
            params.put("deviceId", DeviceInfo.getInstance().getDeviceId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return params;
    }
}
