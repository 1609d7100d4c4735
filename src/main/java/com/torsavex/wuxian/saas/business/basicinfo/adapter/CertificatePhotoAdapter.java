/*
 * Binds each certificate group to a row with a title, a "no certificate seen" switch and a
 * three-column grid of photos. The switch listener records a click track, flips the group's
 * certificate visibility, tells the BasicInfoViewModel through certificateChanged, and reprocesses
 * the whole list. Each bind builds a fresh CertificatePhotoItemAdapter and gives it the group
 * code, name and view model, which it needs for capture and deletion. setViewModel must be called
 * before a switch is toggled, and setWrapper whenever the list is shown through a
 * HeaderAndFooterWrapper.
 */
package com.torsavex.wuxian.saas.business.basicinfo.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.torsavex.wuxian.saas.R;
import com.torsavex.wuxian.saas.business.basicinfo.viewmodel.BasicInfoViewModel;
import com.torsavex.wuxian.saas.databinding.LayoutCertificatePhotoItemBinding;
import com.torsavex.wuxian.saas.report.model.basicInfo.BasicInfoGroup;
import com.torsavex.wuxian.saas.track.MtiModel;
import com.torsavex.wuxian.saas.track.PageKey;
import com.torsavex.wuxian.saas.track.PageType;
import com.torsavex.wuxian.saas.track.TrackReporter;
import com.torsavex.wuxian.saas.util.DisplayUtil;
import com.torsavex.wuxian.saas.util.SaasUtil;
import com.torsavex.wuxian.saas.widget.decoration.GridSpacingItemDecoration;
import com.torsavex.wuxian.saas.widget.recyclerview.HeaderAndFooterWrapper;
import com.torsavex.wuxian.saas.widget.recyclerview.SingleTypeAdapter;
import com.torsavex.wuxian.saas.widget.recyclerview.ViewHolder;

/**
 * comment：证件图片 列表Adapter
 */
public class CertificatePhotoAdapter extends SingleTypeAdapter<BasicInfoGroup> {

    /**
     * Column count shared by the grid layout manager and the spacing decoration so that they
     * agree.
     */
    private static final int SPAN_COUNT = 3;
    private BasicInfoViewModel viewModel;
    /**
     * When set, refreshes go through this wrapper so header and footer positions stay correct.
     */
    private HeaderAndFooterWrapper wrapper;


    public CertificatePhotoAdapter(Context context) {
        super(context, R.layout.layout_certificate_photo_item);
    }

    public void notifyAllData() {
        if (wrapper != null) {
            wrapper.notifyDataSetChanged();
        } else {
            notifyDataSetChanged();
        }
    }

    public void setViewModel(BasicInfoViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void setWrapper(HeaderAndFooterWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void convert(ViewHolder holder, final BasicInfoGroup group, int position) {
        // Null holders or groups leave the row as it was.
        if (holder == null || group == null) {
            return;
        }
        LayoutCertificatePhotoItemBinding binding = (LayoutCertificatePhotoItemBinding) holder.getBinding();
        // 标题
        binding.setTitle(group.getColumnName());
        binding.setState("未见证件");
        // 动态配置切换按钮状态
        binding.switchButton.setEnabled(group.switchEnable);
        // 根据是否拥有证件，配置是否显示证件列表
        binding.rvPhoto.setVisibility(group.isCertificateVisible() ? View.VISIBLE : View.GONE);
        // 开关选中表示未见证件
        binding.switchButton.setOnCheckedChangeListener(null);
        // The listener was detached just before, so this programmatic check does not fire a
        // recycled row's old callback or log a click.
        binding.switchButton.setChecked(!group.isCertificateVisible());

        // switchVisible 为 1 时显示状态
        binding.setShowState(group.switchVisible == 1);
        // 添加开关控件监听方法
        binding.switchButton.setOnCheckedChangeListener((buttonView, isChecked) -> {

            // if_have_photo records "无" when the switch is checked (no certificate) and "有"
            // otherwise.
            TrackReporter.commitClickTrack(PageType.BASIC_INFO, PageKey.ID_PHOTO.getPageKey(), MtiModel.newInstance()
                    .setModule("list")
                    .setAction("button")
                    .putExtraParam("button_name", group.getColumnName())
                    .putExtraParam("if_have_photo", isChecked ? "无" : "有")
            );

            if (isChecked) {
                binding.tvState.setTextColor(Color.parseColor("#1E2226"));
                // 未见证件时，隐藏证件列表
                binding.rvPhoto.setVisibility(View.GONE);
            } else {
                binding.tvState.setTextColor(Color.parseColor("#858B9C"));
                // 有证件时，显示证件列表
                if (SaasUtil.isNotEmpty(group.getBasicInfoItems())) {
                    // The grid is shown again only if the group has items; an empty group stays
                    // hidden.
                    binding.rvPhoto.setVisibility(View.VISIBLE);
                }
            }
            // 更新数据
            group.setCertificateVisible(!isChecked);
            // 证件切换通知
            viewModel.certificateChanged.postValue(null);
            // The whole adapter list is passed, so the view model recomputes across all groups,
            // not just this one.
            viewModel.processCertificateData(mDatas);

            // 刷新 wrapper
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    // Posted to a later main-loop pass instead of run directly, so the refresh
                    // happens after the checked-change callback has returned.
                    if (CertificatePhotoAdapter.this.wrapper != null) {
                        CertificatePhotoAdapter.this.wrapper.notifyDataSetChanged();
                    }
                }
            });

        });

        // 添加证件列表适配器Adapter
        CertificatePhotoItemAdapter itemAdapter = new CertificatePhotoItemAdapter(mContext);
        // A new layout manager and item adapter are set on every bind, so recycled rows never keep
        // another group's photos.
        GridLayoutManager manager = new GridLayoutManager(mContext, SPAN_COUNT);
        binding.rvPhoto.setLayoutManager(manager);
        binding.rvPhoto.setAdapter(itemAdapter);
        // 防止反复添加分割线

        if (binding.rvPhoto.getItemDecorationCount() > 0) {
            // Only the decoration at index 0 is removed, which covers the single decoration added
            // below.
            binding.rvPhoto.removeItemDecorationAt(0);
        }
        binding.rvPhoto.addItemDecoration(new GridSpacingItemDecoration(SPAN_COUNT, DisplayUtil.dip2px(20), false));
        // 设置 引用添加删除实际逻辑数据 所必须的列数据
        itemAdapter.setGroupId(group.getColumnCode());
        itemAdapter.setGroupName(group.getColumnName());
        itemAdapter.setViewModel(viewModel);
        // 设置证件图片数据
        itemAdapter.setItems(group.getBasicInfoItems());
        // 刷新一次
        itemAdapter.notifyDataSetChanged();
        // 刷新
        binding.executePendingBindings();
    }

}
