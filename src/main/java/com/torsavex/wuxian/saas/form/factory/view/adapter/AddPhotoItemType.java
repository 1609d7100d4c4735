/*
 * Supplies the "add photo" cell for a multi-type photo list. isMe claims placeholder entries, and
 * convert labels the cell with the entry's photo name and wires a tap to the camera callback. The
 * callback is read at click time, not at bind time, so one set through addCameraCallback after
 * binding still takes effect.
 */
package com.torsavex.wuxian.saas.form.factory.view.adapter;

import com.torsavex.wuxian.saas.R;
import com.torsavex.wuxian.saas.databinding.FormItemAddPhotoElemntBinding;
import com.torsavex.wuxian.saas.report.model.base.ImageEntity;
import com.torsavex.wuxian.saas.widget.recyclerview.ItemViewType;
import com.torsavex.wuxian.saas.widget.recyclerview.ViewHolder;

public class AddPhotoItemType implements ItemViewType<ImageEntity> {

    private PhotoMultiTypeAdapter.ProcessCameraCallback cameraCallback;

    public void addCameraCallback(PhotoMultiTypeAdapter.ProcessCameraCallback cameraCallback) {
        this.cameraCallback = cameraCallback;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.form_item_add_photo_elemnt;
    }

    @Override
    public void convert(ViewHolder holder, ImageEntity entity, int position) {
        if (holder.getBinding() != null && entity != null) {
            FormItemAddPhotoElemntBinding binding = (FormItemAddPhotoElemntBinding) holder.getBinding();
            binding.setContent(entity.getPhotoName());
            binding.setOnClick(v -> {
                if (cameraCallback != null) {
                    // Passes a null entity because the placeholder carries no image. position is
                    // the value captured when the cell was converted.
                    cameraCallback.doCamera(null, position);
                }
            });
        }
    }

    @Override
    public boolean isMe(ImageEntity item, int position) {
        // photo id -1 marks the "add photo" placeholder
        return item != null && (item.getPhotoId() == -1
                || item.isEmptyImage());
    }

}
