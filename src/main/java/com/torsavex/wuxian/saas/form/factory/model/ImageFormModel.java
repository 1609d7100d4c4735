/*
 * Image form data: a list of ImageEntity items, which FormFactory maps to FORM_TYPE_IMAGE and
 * ImageFormTemplate's views take as input.
 */
package com.torsavex.wuxian.saas.form.factory.model;

import com.torsavex.wuxian.saas.report.ICheckCompleted;
import com.torsavex.wuxian.saas.report.model.ISerializable;
import com.torsavex.wuxian.saas.report.model.base.BaseUpdateModel;
import com.torsavex.wuxian.saas.report.model.base.ImageEntity;

import java.util.List;

public class ImageFormModel extends BaseUpdateModel implements ISerializable<ImageFormModel>, ICheckCompleted {

    private List<ImageEntity> formImages;

    public List<ImageEntity> getFormImages() {
        return formImages;
    }

    public void setFormImages(List<ImageEntity> formImages) {
        // A null argument is ignored and keeps the current list, so getFormImages returns null
        // only if no list was ever set.
        if (formImages == null) {
            return;
        }
        this.formImages = formImages;
    }

    @Override
    public boolean isCompleted() {
        // FIXME: 临时实现，无真实isCompleted逻辑
        return false;
    }
}
