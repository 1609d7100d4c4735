/*
 * Serves IM entrance data from a process-wide singleton. loadScene fetches the entrance list once,
 * keeps it in entrances, and answers later calls from memory. loadNotice and loadNormal call the
 * service every time and pass the reply through their callbacks. ImEntrancesCallback stores
 * entrances and then calls findScene, so the lookup runs the same way whether the data was cached
 * or has just arrived.
 */
package com.cylavik.cspsdk.repository;

import androidx.lifecycle.LifecycleOwner;

import com.cylavik.cspsdk.model.entity.IMEntrancesEntity;
import com.cylavik.cspsdk.model.gson.NormalModel;
import com.cylavik.cspsdk.model.gson.NoticeModel;
import com.cylavik.cspsdk.api.ApiClient;

import app.ui.CollectionUtils;

/**
 * Im entrance repository.
 */
public class ImEntranceRepository {

    /**
     * Null until a fetch succeeds; ImEntrancesCallback sets it back to null on error, so the next
     * loadScene fetches again.
     */
    IMEntrancesEntity entrances;

    public static ImEntranceRepository getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * loadScene.
     *
     * @param sceneType  sceneType
     * @param owner      Lifecycle owner
     * @param listener   ResultCallback
     */
    public void loadScene(int sceneType, LifecycleOwner owner, final ResultCallback<IMEntrancesEntity.SceneEntity> listener) {
        // Until the first reply is stored, each call starts its own request.
        if (entrances == null) {
            ApiClient.getInstance().getService().isShowIm()
                    .observe(owner, new ImEntrancesCallback(this, sceneType, listener));
        } else {
            findScene(sceneType, listener);
        }
    }

    final void findScene(int sceneType, final ResultCallback<IMEntrancesEntity.SceneEntity> listener) {
        // A sceneType of -1, or an empty scene list, skips the search and goes straight to the
        // failure call.
        if (!CollectionUtils.isEmpty(entrances.scenes) && sceneType != -1) {
            for (int i = 0, size = entrances.scenes.size(); i < size; i++) {
                IMEntrancesEntity.SceneEntity scene = entrances.scenes.get(i);
                // The first matching scene wins and null entries are skipped; for scenes typed 2,
                // 5, 5 and sceneType 5, the entry at index 1 is returned.
                if (scene != null && scene.sceneType == sceneType) {
                    listener.onSuccess(scene);
                    return;
                }
            }
        }
        // The failure code here is always -1, for example "the SceneType info of type 3 is null"
        // when no scene has type 3.
        listener.onFail(-1, "the SceneType info of type " + (sceneType) + " is null");
    }

    /**
     * call Api notice.
     *
     * @param sceneType  sceneType
     * @param otherParam otherParam
     * @param owner      Lifecycle owner
     * @param listener   ResultCallback
     */
    public void loadNotice(int sceneType, String otherParam, LifecycleOwner owner, final ResultCallback<NoticeModel> listener) {
        ApiClient.getInstance().getService()
                .getFloatingWindowNotices(1, sceneType, otherParam).observe(owner, new NoticeCallback(this, listener));
    }

    /**
     * loadNormal.
     *
     * @param type        type
     * @param noticeCode  noticeCode
     * @param circleCode  circleCode
     * @param salerId     salers
     * @param owner       lifecycle owner
     * @param listener    ResultCallback
     */
    public void loadNormal(int type, int noticeCode, int circleCode, String salerId,
                           LifecycleOwner owner, final ResultCallback<NormalModel> listener) {
        ApiClient.getInstance().getService()
                .getClickTips(type, noticeCode, circleCode, salerId).observe(owner, new NormalModelCallback(this, listener));
    }

    private static class SingletonHolder {
        private static final ImEntranceRepository instance = new ImEntranceRepository();
    }
}
