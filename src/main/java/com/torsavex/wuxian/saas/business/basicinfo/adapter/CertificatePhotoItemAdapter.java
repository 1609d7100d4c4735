/*
 * Binds one certificate photo cell: the image, a "被驳回" tag, a label with a red asterisk for
 * required items, and an optional delete button. A tap opens the camera through RouteManager when
 * the view model allows edits, and otherwise shows the image full size. Capture and delete both
 * post to certificateChanged and refresh the list. groupId, groupName and viewModel must be set by
 * the parent adapter before binding, because the click and delete paths read them.
 */
package com.torsavex.wuxian.saas.business.basicinfo.adapter;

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
import com.torsavex.wuxian.saas.business.basicinfo.viewmodel.BasicInfoViewModel;
import com.torsavex.wuxian.saas.databinding.SaasLayoutCarPhotoItemBinding;
import com.torsavex.wuxian.saas.report.model.basicInfo.BasicInfoItem;
import com.torsavex.wuxian.saas.track.MtiModel;
import com.torsavex.wuxian.saas.track.PageKey;
import com.torsavex.wuxian.saas.track.PageType;
import com.torsavex.wuxian.saas.track.TrackReporter;
import com.torsavex.wuxian.saas.util.FrescoUtil;
import com.torsavex.wuxian.saas.util.SaasUtil;
import com.torsavex.wuxian.saas.widget.recyclerview.SingleTypeAdapter;
import com.torsavex.wuxian.saas.widget.recyclerview.ViewHolder;

/**
 * comment：证件单图片 Item
 */

public class CertificatePhotoItemAdapter extends SingleTypeAdapter<BasicInfoItem> {

    private String groupId;  // 证件列编码
    private String groupName;  // 证件列名

    private BasicInfoViewModel viewModel;


    public CertificatePhotoItemAdapter(Context context) {
        super(context, R.layout.saas_layout_car_photo_item);
    }

    /**
     * For warning true and mark "Plate" it returns "*Plate" with only the first character (the
     * asterisk) colored red; otherwise it returns the plain mark.
     */
    private SpannableString getWarningString(boolean warning, String mark) {
        if (warning) {
            SpannableString spannableString = new SpannableString("*" + mark);
            spannableString.setSpan(
                    new ForegroundColorSpan(Color.parseColor("#E63842")),
                    0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            return spannableString;
        }
        return new SpannableString(mark);
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public BasicInfoViewModel getViewModel() {
        return viewModel;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setViewModel(BasicInfoViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void convert(ViewHolder holder, BasicInfoItem item, int position) {

        if (holder == null || item == null) {
            return;
        }
        SaasLayoutCarPhotoItemBinding binding = (SaasLayoutCarPhotoItemBinding) holder.getBinding();
        if (binding == null) {
            return;
        }

        binding.setUrl(item.getContent());
        // INVISIBLE rather than GONE keeps the cell's space when there is no image.
        binding.sdvImage.setVisibility(TextUtils.isEmpty(item.getContent()) ? View.INVISIBLE : View.VISIBLE);
        binding.setRefuse(item.needAlter ? "被驳回" : "");
        binding.setIsPrivate(item.isPrivateImage());
        // Posted so the width is read after the view has been laid out; before layout it would be
        // 0.
        binding.sdvImage.post(() -> binding.setImageWidth(binding.sdvImage.getWidth()));

        binding.sdvImage.getHierarchy().setRoundingParams(FrescoUtil.getCustomRoundingParams(binding.sdvImage));
        binding.tvMark.setText(getWarningString(item.isForce(), item.getInfoName()));
        binding.setOnItemClicked(v -> {
            // Editing needs canModify; in a rejected module the item must also allow changes
            // during check. For example, rejected plus not modifiable falls through to the viewer.
            if (viewModel.canModify() && (!viewModel.isModuleReject() || item.canModifyImageInCheck())) {
                // The rejected-module path passes 0 instead of the cell's position; the callback
                // refreshes every cell after capture.
                RouteManager.getInstance().startCameraActivity(((BaseActivity) mContext),
                        1, getGroupId(), 0, 0, viewModel.isModuleReject() ? 0 : position,
                        (requestCode, data) -> {
                            viewModel.certificateChanged.postValue(null);
                            notifyDataSetChanged();
                        });
                TrackReporter.commitClickTrack(PageType.BASIC_INFO, PageKey.ID_PHOTO.getPageKey(),
                        MtiModel.newInstance()
                                .setModule("list")
                                .setAction("item")
                                .putExtraParam("item_name", getGroupName()));
            } else {
                SaasUtil.showNetworkImage(mContext, item.getContent(), item.isPrivateImage());
            }
        });

        // The delete button is shown only when there is an image, editing is allowed, and a
        // rejected module does not forbid changing this item; it uses the same rule as the click
        // handler.
        binding.setShowDelete(!(TextUtils.isEmpty(item.getContent()) || !viewModel.canModify()
                || (viewModel.isModuleReject() && !item.canModifyImageInCheck())));
        binding.setOnDelete(v -> {
            // Clears the saved content; redrawing only this cell then hides its image and delete
            // button.
            item.saveData("");
            viewModel.certificateChanged.postValue(null);
            notifyItemChanged(position);
        });
        binding.executePendingBindings();
    }

}
