/*
 * Binds an ImageCardItem into an image row. It sets the enabled state from the item's checked flag
 * and a bottom margin from its hidden flag, then loads the image through GlideImageLoader with a
 * placeholder. Tapping the image opens the item's link and records one of two track IDs, chosen by
 * the pinned flag. Rows that receive any other data, or are updated before onBindViews, are left
 * unchanged.
 */
package com.cylavik.biz_cardetail.examreport.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.DisplayUtils;

import com.cylavik.android.component.glide.GlideImageLoader;
import com.cylavik.android.component.glide.ImageRequest;
import com.cylavik.android.statistics.tracking.PageStatisticTrack;
import com.cylavik.android.statistics.tracking.PageType;
import com.cylavik.biz_cardetail.R;
import com.cylavik.biz_cardetail.binding.ExamReportImageBinding;
import com.cylavik.biz_cardetail.examreport.model.ImageCardItem;
import com.cylavik.biz_common.other.openapi.OpenApiUtils;
import com.cylavik.statistic.StatisticTrack;
import com.zaihuishou.expandablerecycleradapter.viewholder.AbstractAdapterItem;

public class ExamImageItem extends AbstractAdapterItem<Object> {
    private ExamReportImageBinding binding;
    private String clueId;

    public ExamImageItem(String clueId) {
        this.clueId = clueId;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_exam_report_image_layout;
    }

    @Override
    public void onBindViews(View view) {
        binding = ExamReportImageBinding.bind(view);
    }

    @Override
    public void onUpdateViews(Object data, int position) {
        if (binding == null || !(data instanceof ImageCardItem)) {
            return ;
        }
        ImageCardItem item = (ImageCardItem) data;
        binding.setEnabled(item.checked);
        ViewGroup.LayoutParams params = binding.container.getLayoutParams();
        if (params instanceof RecyclerView.LayoutParams) {
            // The margin is written only when the row sits directly in a RecyclerView: 12dp when
            // hidden is set, otherwise 0.
            int margin = item.hidden ? (int) DisplayUtils.dpToPx(12) : 0;
            ((RecyclerView.LayoutParams) params).bottomMargin = margin;
        }

        Context context =  binding.icon.getContext();
        ImageRequest.ImageRequestBuilder builder = ImageRequest.builder();
        builder.setCircle();
        builder.setScale(DisplayUtils.dpToPx(4));
        builder.setPlaceholderRes(R.drawable.banner_bg);
        // imageInfo must be non-null here and in the click handler below, as both read its fields
        // without a check.
        builder.setUrl(item.imageInfo.imageUrl);
        builder.setTarget(binding.icon);

        GlideImageLoader.load(context, builder.build());
        // A new listener is installed on every update, so a recycled row opens and tracks the item
        // bound last.
        binding.icon.setOnClickListener(view -> {
            // The icon's context must be an Activity or this cast throws.
            Activity activity = (Activity) binding.icon.getContext();
            OpenApiUtils.open(activity, item.imageInfo.linkAppUrl, null);

            String trackId;
            if (item.pinned) {
                trackId = "901545644383";
            } else {
                trackId = "901545644384";
            }
            StatisticTrack track = new PageStatisticTrack(PageType.REPORT, trackId);
            track.putParam("clue_id", clueId);
            track.putParam("item_name", item.imageInfo.desc);
            track.commit();
        });
    }

    @Override
    public void onSetViews() {

    }
}
