/*
 * Applies the index-image response to SecurityRepository. On success it installs imgCode as the
 * SignJNITool secret, stores expireTime, notifies the current listener and marks the repository
 * Synced. On failure it marks SyncFailed and notifies the listener. Both paths then commit a
 * SecurityTrack event with a status field.
 */
package com.cylavik.security.net;

import com.cylavik.security.SignJNITool;
import com.cylavik.security.statistic.SecurityTrack;
import com.cylavik.statistic.StatisticTrack;

import tech.cylavik.component.network.fastjson.BaseResponse;
import tech.cylavik.component.network.fastjson.ResponseCallback;

class IndexImageCallback extends ResponseCallback<BaseResponse<IndexImageDataModel>> {
    final SecurityRepository repository;

    IndexImageCallback(SecurityRepository repository) {
        this.repository = repository;
    }

    @Override
    protected void onFail(int code, String msg) {
        repository.status = SecurityRepository.TotpStatus.SyncFailed;
        if(repository.listener != null) {
            repository.listener.onFail(code, msg);
        }
        StatisticTrack track = new SecurityTrack("92137692");
        track.putParam("status", "failure");
        track.putParam("imageId", SignJNITool.getRandomData());
        track.putParam("resp", "code:" + code + ",msg" + msg);
        track.commit();
    }



    @Override
    protected void onSuccess(BaseResponse<IndexImageDataModel> response) {
        // The secret and expiry are stored before the listener runs, so a woken waitForSync caller
        // sees the new expiry; status turns Synced only after the listener returns.
        SignJNITool.setSecret(response.data.imgCode);
        repository.expireTime = response.data.expireTime;
        if(repository.listener != null){
            repository.listener.onSuccess(response.data);
        }
        repository.status = SecurityRepository.TotpStatus.Synced;
        StatisticTrack track = new SecurityTrack("92137692");
        track.putParam("status", "success");
        track.putParam("expireTime", String.valueOf(response.data.expireTime));
        track.commit();
    }
}
