/*
 * Shows the images of one DetectResultItem as photo cells, plus an optional trailing add-photo
 * cell, and handles deletion. The adapter registers both item types and is itself the photo cell's
 * delete callback. A delete therefore first updates the list and the detect item here, then is
 * forwarded to the external listener. setIsConfirm must be called before updateData, because the
 * flag decides whether the placeholder is appended.
 */
package com.torsavex.wuxian.saas.form.factory.view.adapter;

import android.content.Context;

import com.torsavex.wuxian.saas.report.ReportManager;
import com.torsavex.wuxian.saas.report.model.base.ImageEntity;
import com.torsavex.wuxian.saas.report.model.detect.DetectResultItem;
import com.torsavex.wuxian.saas.widget.recyclerview.MultiTypeAdapter;

public class PhotoMultiTypeAdapter extends MultiTypeAdapter<ImageEntity> implements PhotoItemType.PicDeleteCallback {

    private PhotoItemType photoItemType;
    private DetectResultItem detectResultItem;
    private boolean isConfirm;
    private PhotoItemType.PicDeleteCallback deleteCallback;
    private AddPhotoItemType addPhotoItemType;

    public PhotoMultiTypeAdapter(Context context) {
        super(context);
        this.photoItemType = new PhotoItemType(this);
        this.addPhotoItemType = new AddPhotoItemType();
        addItemViewType(photoItemType);
        addItemViewType(addPhotoItemType);
    }

    @Override
    public void deletePic(ImageEntity entity) {
        mDatas.indexOf(entity);
        // Forced entries keep their slot: their url, paths and selected results are cleared in
        // place. Any other entry is removed from the list.
        if (entity.isForce()) {
            entity.url = null;
            entity.localPath = null;
            entity.tempPath = null;
            entity.getSelectedResults().clear();
        } else {
            mDatas.remove(entity);
        }
        if (detectResultItem != null) {
            detectResultItem.removeImageAndUpdate(entity);
        }
        notifyDataSetChanged();
        if (deleteCallback != null) {
            deleteCallback.deletePic(entity);
        }
    }

    public void setCameraCallback(ProcessCameraCallback cameraCallback) {
        this.addPhotoItemType.addCameraCallback(cameraCallback);
        this.photoItemType.addCameraCallback(cameraCallback);
    }


    public void setIsConfirm(boolean isConfirm) {
        this.photoItemType.setIsConfirm(isConfirm);
        this.isConfirm = isConfirm;
    }

    public void setOnPicDeleteCallback(PhotoItemType.PicDeleteCallback deleteCallback) {
        this.deleteCallback = deleteCallback;
    }

    public void updateData(DetectResultItem detect) {
        if (detect == null) {
            return;
        }
        this.detectResultItem = detect;
        setItems(this.detectResultItem.getImages());
        // The same edit rule that controls the delete icon decides whether the add-photo
        // placeholder is appended.
        boolean canModify = ReportManager.getInstance().getCurrentReport().getCarCondition().canModify();
        if (isConfirm || canModify) {
            // trailing "add photo" placeholder entry
            ImageEntity imageEntity = new ImageEntity();
            // Photo id -1 makes AddPhotoItemType claim this entry. The name is set only for
            // limited items and otherwise stays unset.
            imageEntity.setPhotoId(-1);
            if (detect.isLimit) {
                imageEntity.setPhotoName("其他补充");
            }
            mDatas.add(imageEntity);
        }
        notifyDataSetChanged();
    }

    public interface ProcessCameraCallback {
        void doCamera(ImageEntity entity, int position);
    }
}
