/*
 * Finishes one upload started by a TrackTask. Failure only clears the uploading flag, so the
 * stored rows and pendingCount wait for the next attempt. Success reports the sent trackings to
 * any listener, resets the count and deletes the uploaded rows.
 */
package com.cylavik.statistic;

import org.json.JSONArray;

import tech.cylavik.component.network.fastjson.BaseResponse;
import tech.cylavik.component.network.fastjson.ResponseCallback;

class UploadCallback extends ResponseCallback<BaseResponse> {

    final StatisticHelper.TrackTask task;
    final StatisticHelper.TrackPayload payload;

    UploadCallback(StatisticHelper.TrackTask task, StatisticHelper.TrackPayload payload) {
        this.task = task;
        this.payload = payload;
    }

    @Override
    protected void onFail(int code, String msg) {

        task.helper.logDebug(task.helper.uploadThreshold + "trackData upload fail");
        task.helper.uploading = false;
    }

    @Override
    protected void onSuccess(BaseResponse baseResponse) {

        if (payload.root != null) {
            JSONArray trackings = payload.root.optJSONArray("trackings");
            if (trackings != null && task.helper.trackingListener != null) {
                task.helper.trackingListener.onTrackings(trackings);
            }
        }

        task.helper.logDebug(task.helper.uploadThreshold + "trackData uploaded");
        task.helper.pendingCount = 0;
        task.helper.uploading = false;
        // Deletes only the ids in this payload, so rows stored after it was built stay in the
        // table.
        task.helper.deleteTracks(payload.ids);
    }
}
