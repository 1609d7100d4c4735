/*
 * Receives the IM scene for the detail view model and stores it. It sets subscribed from
 * isImEntranceReady and restarts the notice task. Failure clears the scene and subscribed and then
 * restarts the task as well. When the entrance is ready, a delayed clue-info load is posted
 * against the given views.
 */
package com.cylavik.biz_cardetail.main;

import android.view.View;

import com.cylavik.cspsdk.model.entity.IMEntrancesEntity;
import com.cylavik.cspsdk.repository.ResultCallback;

class SceneLoadCallback implements ResultCallback<IMEntrancesEntity.SceneEntity> {
    final DetailViewModel page;
    final View anchorView;
    final View overlayView;

    SceneLoadCallback(DetailViewModel page, View anchorView, View overlayView) {
        this.page = page;
        this.anchorView = anchorView;
        this.overlayView = overlayView;
    }

    @Override
    public void onSuccess(IMEntrancesEntity.SceneEntity scene) {
        page.imScene = scene;
        page.subscribed.set(page.isImEntranceReady());
        page.restartNoticeTask();
        //延时5秒请求线索卡片
        if (page.isImEntranceReady()) {
            // The runnable replaces any earlier pendingTask reference on the page before it is
            // posted to the page's handler.
            page.pendingTask = () -> {
                page.loadClueInfo(anchorView, overlayView);
            };
            page.handler.postDelayed(page.pendingTask, 5000L);
        }
    }

    @Override
    public void onFail(int errCode, String errMsg) {
        page.imScene = null;
        page.subscribed.set(false);
        page.restartNoticeTask();
    }
}
