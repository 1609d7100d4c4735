package liveend;

import android.net.Uri;

import com.cylavik.liveshow.utils.ArrayUtils;

/** The end page of a live room or an inspection, on the live video host. */
public class LiveEndUrlBuilder {
    public static String build(boolean checkCar, int closeRoomType, String sceneId) {
        return Uri.parse(ArrayUtils.getHistoryUrl()).buildUpon()
                .appendQueryParameter("type", checkCar ? "checkCar" : "live")
                .appendQueryParameter("closeRoomType", String.valueOf(closeRoomType))
                .appendQueryParameter("sceneId", sceneId == null ? "" : sceneId)
                .build().toString();
    }
}
