/*
 * Keeps the signing secret in step with the server. requestIndexImage fetches an index image whose
 * imgCode IndexImageCallback installs into SignJNITool. refreshIfExpiring blocks the calling
 * thread in waitForSync when the stored expiry is less than a minute away. The status, listener
 * and syncing fields are shared with IndexImageCallback and BlockingCallback, which update them
 * when the response arrives.
 */
package com.cylavik.security.net;

import com.cylavik.security.SignJNITool;

import tech.cylavik.component.network.fastjson.BaseResponse;
import tech.cylavik.component.network.fastjson.ResponseCallback;

public class SecurityRepository {

    public enum TotpStatus {
        Synced, Syncing,SyncFailed,NotSynced
    }

    volatile TotpStatus status = TotpStatus.NotSynced;

    long expireTime;
    boolean syncing = false;
    public static SecurityRepository getInstance(){
        return SecurityRepositoryHolder.INSTANCE;
    };

    private SecurityRepository(){}

    private static class SecurityRepositoryHolder{
        private static final SecurityRepository INSTANCE = new SecurityRepository();
    }

    //拿到的是服务器时间
    public void syncNetworkTime() {
        SignJNITool.setTimeProvider(NetworkTimeRepository.getInstance());
        NetworkTimeRepository.getInstance().getTimeMillis();
    }

    ResultCallback<IndexImageDataModel> listener;
    private ResponseCallback<BaseResponse<IndexImageDataModel>> callback = new IndexImageCallback(this);

    public void requestIndexImage(ResultCallback<IndexImageDataModel> listener) {
        // While waitForSync is blocked, its callback stays in place so the waiting thread is notified.
        if(status == TotpStatus.Syncing && syncing && this.listener instanceof BlockingCallback) {
            return;
        }
        this.listener = listener;
        // During an ordinary sync a second caller only replaces the listener; no second request is
        // sent.
        if(status == TotpStatus.Syncing && !syncing) {
            return;
        }
        status = TotpStatus.Syncing;
        SecurityApiClient.getInstance().fetchIndexImage(SignJNITool.getRandomData(), callback);
    }

    /**
     * 它还会一同更新认证秘钥
     */
    public void refreshIfExpiring() {
        long now = NetworkTimeRepository.getInstance().getTimeMillis();
        // expireTime is in seconds and now in milliseconds: with expireTime 1000 and now 950000,
        // 1000000 - 950000 = 50000 < 60000, so the caller blocks until a new image arrives.
        if(expireTime * 1000 - now < 60 * 1000) {
            waitForSync();
        }
    }

    private synchronized boolean waitForSync() {
        boolean []results = new boolean[1];
        results[0] = true;
        ResultCallback<IndexImageDataModel> blockCallback = new BlockingCallback(this, results);
        syncing = true;
        requestIndexImage(blockCallback);
        try {
            wait();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return results[0];
    }

    public void setSeed(String seed) {
        SignJNITool.setRandomSeed(seed);
    }

    public void setStatus(TotpStatus status) {
        this.status = status;
    }
}
