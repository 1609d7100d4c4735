/*
 * Builds a row of query tool entries from the segment data. Each entry with text gets an equally
 * wide item view, and thin vertical dividers separate them. A tap opens the entry's link; for the
 * maintenance query entry without a link it shows the maintenance report dialog or the login
 * route. The last bound entity is kept so that an equal one is not rebuilt.
 */
package com.cylavik.biz_cardetail.main.delegate;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import app.ui.CollectionUtils;
import app.ui.DisplayUtils;
import com.cylavik.biz_cardetail.R;
import com.cylavik.biz_cardetail.binding.CommonToolsBaseBinding;
import com.cylavik.biz_cardetail.binding.ToolItemBinding;
import com.cylavik.biz_cardetail.main.entity.QueryToolsEntity;
import com.cylavik.biz_cardetail.main.helpers.DetailTrackingHelper;
import com.cylavik.biz_common.dialog.MaintenanceDialog;
import com.cylavik.biz_common.other.openapi.OpenApiUtils;
import com.cylavik.cspsdk.common.UserSession;
import com.cylavik.cspsdk.model.entity.DetailEntity;
import com.cylavik.statistic.StatisticTrack;

public class QueryToolsDelegate implements ItemDelegate<CommonToolsBaseBinding, DetailEntity.SegmentBean> {

    private String clueId;
    private Context context;
    private QueryToolsEntity entity;

    @Override
    public boolean bind(CommonToolsBaseBinding binding, DetailEntity.SegmentBean segmentBean, DetailEntity.GenericsBean generics) {
        QueryToolsEntity queryToolsEntity = JsonUtil.convert(segmentBean.data, QueryToolsEntity.class);
        context = binding.getRoot().getContext();
        // Returning false for an entity equal to the stored one skips rebuilding the row when the
        // same data is bound again; the comparison depends on QueryToolsEntity.equals.
        if (queryToolsEntity == null || context == null || CollectionUtils.isEmpty(queryToolsEntity.list) || generics == null || queryToolsEntity.equals(entity)) {
            return false;
        }

        segmentBean.data = queryToolsEntity;
        entity = queryToolsEntity;
        clueId = generics.clueId;

        // Views are cleared first because the row is rebuilt from scratch on each successful bind.
        binding.commonToolsContainer.removeAllViews();
        final int size = entity.list.size();
        for (int i = 0; i < size; i++) {
            final QueryToolsEntity.Item item = entity.list.get(i);
            if (item == null || TextUtils.isEmpty(item.text)) {
                continue;
            }
            addItemView(binding.commonToolsContainer, item);
            // Whether a divider follows is decided by index, not by whether a later entry is
            // shown: with three entries, dividers follow entries 0 and 1 and none follows entry 2.
            if (i != size - 1) {
                addDivider(binding.commonToolsContainer);
            }
        }
        return true;
    }

    private void addItemView(LinearLayout container, QueryToolsEntity.Item item) {
        final ToolItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.item_query_tools_secondary, container, false
        );
        binding.setItem(item);
        // Width 0 with weight 1 shares the row equally, so four items each take a quarter of the
        // width.
        binding.getRoot().setLayoutParams(new LinearLayout.LayoutParams(0,
                LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        // Items get no click listener unless the context is an Activity, since both click paths
        // cast it.
        if (context instanceof Activity) {
            binding.getRoot().setOnClickListener(view -> {
                if (!TextUtils.isEmpty(item.linkUrl)) {
                    OpenApiUtils.open((Activity) context, item.linkUrl);
                } else if ("maintenanceQuery".equalsIgnoreCase(item.title)) {
                    showReportDialog();
                }
            });
        }
        container.addView(binding.getRoot());
    }

    private void addDivider(LinearLayout container) {
        View divider = new View(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                (int) DisplayUtils.dpToPx(0.5f), (int) DisplayUtils.dpToPx(12.0f));
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        divider.setLayoutParams(layoutParams);
        divider.setBackgroundColor(context.getResources().getColor(R.color.biz_common_bg_grey));
        container.addView(divider);
    }

    private void showReportDialog() {
        DetailTrackingHelper.trackClueEvent(clueId, "901577071852", StatisticTrack.StatisticTrackType.CLICK);
        if (UserSession.getInstance().isLoggedIn()) {
            new MaintenanceDialog(context, clueId).loadData();
        } else {
            ARouter.getInstance()
                    .build("/user/login")
                    .withTransition(R.anim.activity_slide_in, R.anim.activity_slide_anim_no)
                    .navigation((Activity) context, 2005);
        }
    }
}
