/*
 * Turns the proofread-time response into NetworkTimeRepository state. On success it records the
 * server time and the elapsed-realtime tick at sync, marks the repository Synchronized and passes
 * the computed server time to the listener. On failure it marks SyncFailed and notifies the
 * listener. Each outcome commits a SecurityTrack event.
 */
package com.cylavik.security.net;

import android.os.SystemClock;

import com.cylavik.security.statistic.SecurityTrack;
import com.cylavik.statistic.StatisticTrack;

import tech.cylavik.component.network.fastjson.BaseResponse;
import tech.cylavik.component.network.fastjson.ResponseCallback;

class NetTimeCallback extends ResponseCallback<BaseResponse<String>> {
    final NetworkTimeRepository repository;
    NetTimeCallback(NetworkTimeRepository repository) {
        this.repository = repository;

    }
    @Override
    protected void onFail(int code, String msg) {
        repository.status = NetworkTimeRepository.NetTimeStatus.SyncFailed;
        if(repository.listener != null){
            repository.listener.onFail(code, msg);
        }
        StatisticTrack track = new SecurityTrack("92945923");
        track.putParam("status", "failure");
        track.putParam("localTime", String.valueOf(System.currentTimeMillis()));
        track.commit();
    }

    @Override
    protected void onSuccess(BaseResponse<String> response) {
        try {
            // The server sends seconds, stored here as milliseconds. A non-numeric or missing value
            // throws before status changes, and the sync then fails with -2, the parse-error code.
            repository.serverTimeOffset = Long.parseLong(response.data) * 1000;
            // Pairing the stored value with elapsedRealtime lets currentServerTime advance
            // independently of the wall clock: "100" stores 100000, and 2500 ms later
            // currentServerTime returns 102500.
            repository.status = NetworkTimeRepository.NetTimeStatus.Synchronized;
            repository.elapsedAtSync = SystemClock.elapsedRealtime();
            // An exception thrown by the listener is also caught below, so onFail then replaces
            // the Synchronized status with SyncFailed.
            if (repository.listener != null) {
                repository.listener.onSuccess(repository.currentServerTime());
            }
        } catch (Exception e) {
            e.printStackTrace();
            onFail(-2, e.getMessage());
            return;
        }
        // Tracked as success only once parsing succeeded.
        StatisticTrack track = new SecurityTrack("92945923");
        track.putParam("status", "success");
        track.putParam("netTime", response.data);
        track.putParam("localTime", String.valueOf(System.currentTimeMillis()));
        track.commit();
    }

}
