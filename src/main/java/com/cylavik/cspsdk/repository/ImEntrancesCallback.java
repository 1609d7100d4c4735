/*
 * Completes ImEntranceRepository.loadScene. A successful reply is cached in the repository and the
 * requested scene is looked up in it at once. An error clears the cache, so the next loadScene
 * fetches again, and passes the code and message to the listener.
 */
package com.cylavik.cspsdk.repository;

import com.cylavik.cspsdk.cache.ResponseObserver;
import com.cylavik.cspsdk.model.entity.IMEntrancesEntity;

class ImEntrancesCallback extends ResponseObserver<IMEntrancesEntity> {

    final ImEntranceRepository repository;
    final int sceneType;
    final ResultCallback listener;

    ImEntrancesCallback(ImEntranceRepository repository, int sceneType, ResultCallback listener) {
        this.repository = repository;
        this.sceneType = sceneType;
        this.listener = listener;
    }

    @Override
    public void onSuccess(IMEntrancesEntity data, String s) {
        repository.entrances = data;
        repository.findScene(sceneType, listener);
    }

    @Override
    public void onError(int code, String message) {
        repository.entrances = null;
        listener.onFail(code, message);
    }
}
