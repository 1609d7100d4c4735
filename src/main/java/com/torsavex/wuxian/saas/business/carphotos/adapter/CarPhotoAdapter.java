/*
 * Binds each ImageEntity of a photo group to a list row: the row shows the image, its name with a
 * red leading asterisk when isForce is true, a rejection label and a judge tip. A tap either opens
 * the image for viewing or starts the camera for this group, and the delete button clears the
 * entity's url and local path. Both edits post to the view model's itemChanged and redraw the
 * whole list through the header/footer wrapper.
 */
package com.torsavex.wuxian.saas.business.carphotos.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.torsavex.wuxian.saas.R;
import com.torsavex.wuxian.saas.base.BaseActivity;
import com.torsavex.wuxian.saas.base.RouteManager;
import com.torsavex.wuxian.saas.business.carphotos.viewmodel.CarPhotoViewModel;
import com.torsavex.wuxian.saas.databinding.SaasLayoutCarPhotoItemBinding;
import com.torsavex.wuxian.saas.report.model.base.ImageEntity;
import com.torsavex.wuxian.saas.util.FrescoUtil;
import com.torsavex.wuxian.saas.util.SaasUtil;
import com.torsavex.wuxian.saas.widget.recyclerview.HeaderAndFooterWrapper;
import com.torsavex.wuxian.saas.widget.recyclerview.SingleTypeAdapter;
import com.torsavex.wuxian.saas.widget.recyclerview.ViewHolder;

public class CarPhotoAdapter extends SingleTypeAdapter<ImageEntity> {
    private CarPhotoViewModel viewModel;
    private String groupId;
    /**
     * Set through setWrapper before rows are tapped; it supplies the header count that is taken
     * off the row position and redraws the list after changes.
     */
    private HeaderAndFooterWrapper wrapper;

    public CarPhotoAdapter(Context context) {
        super(context, R.layout.saas_layout_car_photo_item);
    }

    /**
     * Only the first character, the added asterisk, is colored; e.g. "Front" becomes "*Front" with
     * the span covering index 0 to 1.
     */
    private SpannableString getWarningString(boolean needForce, String str) {
        if (needForce) {
            str = "*" + str;
            SpannableString ss = new SpannableString(str);
            ForegroundColorSpan color = new ForegroundColorSpan(Color.parseColor("#E63842"));
            ss.setSpan(color, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            return ss;
        } else {
            return new SpannableString(str);
        }
    }

    public String getGroupId() {
        return groupId;
    }

    public CarPhotoViewModel getViewModel() {
        return viewModel;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setViewModel(CarPhotoViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void setWrapper(HeaderAndFooterWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void convert(ViewHolder holder, ImageEntity item, int position) {
        if (holder == null || item == null) {
            return;
        }

        SaasLayoutCarPhotoItemBinding mBinding = (SaasLayoutCarPhotoItemBinding) holder.getBinding();
        if (mBinding == null) return;
        mBinding.setUrl(item.getUrl());
        mBinding.sdvImage.setVisibility(TextUtils.isEmpty(item.getUrl()) ? View.INVISIBLE : View.VISIBLE);
        mBinding.tvMark.setText(getWarningString(item.isForce(), item.getPhotoName()));
        mBinding.setRefuse(item.isNeedAlter() ? "被驳回" : "");

        // The width is read in a posted task, after the view has been laid out, because getWidth
        // returns 0 before measuring.
        mBinding.sdvImage.post(() -> mBinding.setImageWidth(mBinding.sdvImage.getWidth()));

        mBinding.tvNeedJudge.setVisibility(item.showJudgeTip() ? View.VISIBLE : View.GONE);

        mBinding.sdvImage.getHierarchy().setRoundingParams(FrescoUtil.getCustomRoundingParams(mBinding.sdvImage));

        mBinding.setOnItemClicked(view -> {
            // The row is view-only when the entity is not modifiable, the view model forbids
            // changes, or the module is rejected and this image may not be changed during the
            // check.
            if (item.isModify == 0 || !viewModel.canModify() || (viewModel.isModuleReject() && !item.canModifyImageInCheck())) {
                SaasUtil.showNetworkImage(mContext, item.getUrl());
            } else {
                // The camera gets index 0 for a rejected module, otherwise the adapter position
                // minus the wrapper's header count; e.g. position 3 with one header gives 2.
                RouteManager.getInstance().startCameraActivity((BaseActivity) mContext, 2, getGroupId(), 0, 0, viewModel.isModuleReject() ? 0 : position - wrapper.getHeadersCount(), (resultCode, data) -> {
                    viewModel.itemChanged.postValue(null);
                    if (wrapper != null) {
                        wrapper.notifyDataSetChanged();
                    }
                });
            }
        });
        // The delete button follows the same rule as editing and also needs a non-empty url.
        mBinding.setShowDelete(!(TextUtils.isEmpty(item.getUrl()) || item.isModify == 0 || !viewModel.canModify() || (viewModel.isModuleReject() && !item.canModifyImageInCheck())));

        // The handler reads the entity from the tag at click time, so it clears whichever entity
        // the row was last bound to.
        mBinding.ivDelete.setTag(item);

        mBinding.setOnDelete(view -> {
            Object obj = mBinding.ivDelete.getTag();
            if (obj != null && obj instanceof ImageEntity) {
                ImageEntity mEntity = (ImageEntity) obj;
                mEntity.setUrl("");
                mEntity.localPath = "";
                viewModel.itemChanged.postValue(null);
                wrapper.notifyDataSetChanged();
            }
        });

        // Applies the bindings at once instead of on the next frame, so a recycled row never shows
        // the previous item's data.
        mBinding.executePendingBindings();
    }
}
