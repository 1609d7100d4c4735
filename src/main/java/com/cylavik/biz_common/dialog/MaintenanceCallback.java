/*
 * Receives the maintenance list response and stores either the entity or the error message on the
 * dialog, then closes the loading dialog. Its dismiss listener then runs onLoadingFinished, which
 * acts on what was stored.
 */
package com.cylavik.biz_common.dialog;

import com.cylavik.cspsdk.cache.ResponseObserver;
import com.cylavik.cspsdk.model.entity.MaintenanceListEntity;

class MaintenanceCallback extends ResponseObserver<MaintenanceListEntity> {
    final MaintenanceDialog dialog;

    MaintenanceCallback(MaintenanceDialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public void onSuccess(MaintenanceListEntity entity, String message) {
        dialog.entity = entity;
        dialog.dismissLoading();
    }

    @Override
    public void onError(int code, String message) {
        dialog.errorMessage = message;
        dialog.dismissLoading();
    }
}
