/*
 * Gives SecurityClock a time aligned to the server. The process-wide singleton fetches the server
 * time through SecurityApiClient and then extrapolates from it with the monotonic elapsed-realtime
 * clock. Until a sync succeeds, getTimeMillis starts a sync when none is running and returns the
 * device's current time in the meantime.
 */
package com.cylavik.security.net;

import android.os.SystemClock;

import com.cylavik.security.SecurityClock;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import tech.cylavik.component.network.fastjson.BaseResponse;
import tech.cylavik.component.network.fastjson.ResponseCallback;

public class NetworkTimeRepository implements SecurityClock.TimeProvider {
    long serverTimeOffset;
    long elapsedAtSync;
    enum NetTimeStatus{
        Synchronized,Synchronizing,SyncFailed,NotSynced
    }
    NetTimeStatus status = NetTimeStatus.NotSynced;
    ResultCallback<Long> listener;
    private static class NetworkTimeHolder{
        private static final NetworkTimeRepository INSTANCE = new NetworkTimeRepository();
    }

    public static NetworkTimeRepository getInstance() {
        return NetworkTimeHolder.INSTANCE;
    }

    private Calendar utcCalendar = GregorianCalendar.getInstance(TimeZone.getTimeZone("UTC"));

    private ResponseCallback<BaseResponse<String>>responseCallback = new NetTimeCallback(this);

    /**
     * Replaces any earlier listener, so only the latest caller is notified; the shared
     * NetTimeCallback reads this field when the response arrives.
     */
    public void syncTime(ResultCallback<Long> listener) {
        this.listener = listener;
        status = NetTimeStatus.Synchronizing;
        SecurityApiClient.getInstance().fetchProofreadTime(responseCallback);
    }

    /**
     * 他会进行请求同步动作
     */
    @Override
    public long getTimeMillis() {
        if(status == NetTimeStatus.Synchronized) {
            return currentServerTime();
        } else if(status != NetTimeStatus.Synchronizing) {
            // Both NotSynced and SyncFailed start a new request, so a failed sync is retried on
            // the next read.
            syncTime(null);
        }
        // 未同步时回退到本机当前时间
        utcCalendar.setTimeInMillis(System.currentTimeMillis());
        return utcCalendar.getTimeInMillis();
    }

    final long currentServerTime(){
        return SystemClock.elapsedRealtime() - elapsedAtSync + serverTimeOffset;
    }
}
