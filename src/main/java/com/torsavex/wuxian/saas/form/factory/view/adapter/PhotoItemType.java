/*
 * Supplies the cell for a real photo entry in the multi-type photo list, the counterpart of the
 * add-photo cell: for any non-null entry exactly one of the two isMe checks holds. convert shows
 * the remote url or else the local file, the entry's content text and a judge tip. It shows the
 * delete icon when the confirm flag is set or when the current report's car condition allows
 * edits. Taps are routed by view id to the delete or camera callback.
 */
package com.torsavex.wuxian.saas.form.factory.view.adapter;

import android.text.TextUtils;
import android.view.View;

import com.torsavex.wuxian.saas.R;
import com.torsavex.wuxian.saas.databinding.FormItemPhotoExceptionElemntBinding;
import com.torsavex.wuxian.saas.report.ReportManager;
import com.torsavex.wuxian.saas.report.model.base.ImageEntity;
import com.torsavex.wuxian.saas.util.ToastUtil;
import com.torsavex.wuxian.saas.widget.recyclerview.ItemViewType;
import com.torsavex.wuxian.saas.widget.recyclerview.ViewHolder;

public class PhotoItemType implements ItemViewType<ImageEntity> {

    private PhotoMultiTypeAdapter.ProcessCameraCallback cameraCallback;
    private PicDeleteCallback deleteCallback;
    /**
     * Set by the owning adapter. When true, the delete icon shows even if the car condition
     * forbids edits.
     */
    private boolean isConfirm = false;

    public PhotoItemType(PicDeleteCallback picDeleteCallback) {
        this.deleteCallback = picDeleteCallback;
    }

    public void addCameraCallback(PhotoMultiTypeAdapter.ProcessCameraCallback cameraCallback) {
        this.cameraCallback = cameraCallback;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.form_item_photo_exception_elemnt;
    }

    public void setIsConfirm(boolean isConfirm) {
        this.isConfirm = isConfirm;
    }

    @Override
    public void convert(ViewHolder holder, ImageEntity entity, int position) {
        // A null url skips binding entirely, while an empty url falls through to the local-path
        // check below.
        if (holder.getBinding() == null || entity == null || entity.getUrl() == null) {
            return;
        }
        // Without a current report the edit rule cannot be read, so a toast is shown and the cell
        // is left unbound.
        if (ReportManager.getInstance().getCurrentReport() == null) {
            ToastUtil.show("报告异常，请退出重试");
            return;
        }
        FormItemPhotoExceptionElemntBinding binding
                = (FormItemPhotoExceptionElemntBinding) holder.getBinding();
        String url = entity.getUrl();
        // fall back to the local file when there is no remote url yet
        if (TextUtils.isEmpty(url) && !TextUtils.isEmpty(entity.localPath)) {
            url = entity.localPath;
        }
        binding.setUrl(url);
        binding.setContent(entity.buildContent());
        boolean canModify = ReportManager.getInstance().getCurrentReport().getCarCondition().canModify();
        binding.ivDelete.setVisibility(isConfirm || canModify ? View.VISIBLE : View.GONE);
        binding.tvNeedJudge.setVisibility(entity.showJudgeTip() ? View.VISIBLE : View.GONE);
        binding.setOnClick(v -> {
            // One listener serves both icons; a click on any other view id does nothing.
            if (v.getId() == R.id.iv_delete) {
                if (deleteCallback != null) {
                    deleteCallback.deletePic(entity);
                }
            } else if (v.getId() == R.id.iv_photo) {
                if (cameraCallback != null) {
                    cameraCallback.doCamera(entity, position);
                }
            }
        });

    }

    @Override
    public boolean isMe(ImageEntity item, int position) {
        return item != null
                && (item.getPhotoId() != -1)
                && !item.isEmptyImage();
    }


    public interface PicDeleteCallback {
        void deletePic(ImageEntity entity);
    }

}
