/*
 * Shows one exam report item as a picture with numbered tag points laid over it. setData stores
 * the item, then picks a placeholder drawable and one of three defect panels from the item name.
 * It hands the item to the data binding, sizes the picture and tag layer from the main image's
 * dimensions, and rebuilds the tags. Taps on tags come back through onCount from PictureTagLayout.
 * They are forwarded as indices to the IndexListener, but only when the index matches an existing
 * point.
 */
package com.cylavik.biz_common.view.picturetagview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import app.ui.DisplayUtils;

import com.cylavik.android.biz_common.R;
import com.cylavik.android.biz_common.databinding.ExamReportBinding;
import com.cylavik.biz_common.other.listener.IndexListener;
import com.cylavik.biz_common.other.listener.CountListener;
import com.cylavik.cspsdk.model.gson.ExamReportModel;

public class PictureLayout extends RelativeLayout implements CountListener {

    /**
     * Receives the tapped point index; while null, taps are dropped.
     */
    private IndexListener pictureLayoutListener;

    private ExamReportBinding binding;

    /**
     * Item from the last accepted setData call; the private helpers read it without a null check,
     * so they are only called from there.
     */
    private ExamReportModel.ExamReportItem examReportItem;

    public PictureLayout(Context context) {
        super(context);
        inflateBinding(context);
    }

    public PictureLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateBinding(context);
    }

    public PictureLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateBinding(context);
    }

    /**
     * Every constructor runs this, so binding is in place before setData is called.
     */
    private void inflateBinding(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.picture_layout, this, true);
    }

    @Override
    public void onCount(int count) {
        // Range check against the point list: with 3 points only indices 0 to 2 reach the
        // listener, and a null item or point list drops the event.
        if (getPictureLayoutListener() != null && examReportItem != null &&
                examReportItem.points != null && count >= 0 && count < examReportItem.points.size()) {
            getPictureLayoutListener().onIndex(count);
        }
    }

    /**
     * Null points are skipped but keep their index, so labels follow positions in points: with a
     * null at index 1 the tags read 1 and 3.
     */
    private void fillTagViews() {
        // 添加Tag点
        binding.pictureTagLayout.removeAllTags();
        if (examReportItem.points != null && examReportItem.points.size() > 0) {
            int length = examReportItem.points.size();
            for (int i = 0; i < length; i++) {
                ExamReportModel.Point point = examReportItem.points.get(i);
                if (point != null) {
                    // Point coordinates are in dp and are converted to pixels here; addTagView
                    // then shifts them by 7dp.
                    binding.pictureTagLayout.addTagView(DisplayUtils.dpToPx(
                            binding.pictureTagLayout.getContext(), point.x), DisplayUtils.dpToPx(binding.pictureTagLayout.getContext(), point.y), i);
                }
            }
        }
    }

    private void updatePlaceHolder() {
        if (examReportItem == null) {
            return;
        }
        char c;
        // Maps the item name to a small code first, with a null name treated like an unknown one.
        switch (examReportItem.item_name == null ? "" : examReportItem.item_name) {
            case "accident_check":
                c = 0;
                break;
            case "exterior_check":
                c = 1;
                break;
            case "interior_check":
                c = 2;
                break;
            default:
                // No-match marker; it equals none of the cases below, so hideAllViews runs.
                c = 65535;
        }
        switch (c) {
            case 0:
                setPlaceHolder(R.drawable.placeholder_map_accident);
                showAccidentView();
                break;
            case 1:
                setPlaceHolder(R.drawable.placeholder_map_exterior);
                showExteriorView();
                break;
            case 2:
                setPlaceHolder(R.drawable.placeholder_map_interior);
                showInteriorView();
                break;
            default:
                hideAllViews();
                break;
        }
    }

    private void setupTags() {
        // Tags are drawn only when the main image has a URL; otherwise old tags are cleared and no
        // listener is set.
        if (!TextUtils.isEmpty(examReportItem.mainImage.url)) {
            fillTagViews();
            binding.pictureTagLayout.setTagViewListener(this);
        } else {
            binding.pictureTagLayout.removeAllTags();
        }
        // Reapplies the highlight at the layout's current position, which is kept across setData
        // calls and starts at 0, so the first tag is highlighted initially.
        binding.pictureTagLayout.setPictureTagViewStatue(binding.pictureTagLayout.getPosition());
    }

    private void resizeImages() {
        // 调整图片的大小和位置
        RelativeLayout.LayoutParams pictureImageLayoutParams = (LayoutParams) binding.carPictureImage.getLayoutParams();
        pictureImageLayoutParams.width = DisplayUtils.dpToPx(binding.carPictureImage.getContext(), examReportItem.mainImage.width);
        pictureImageLayoutParams.height = DisplayUtils.dpToPx(binding.carPictureImage.getContext(), examReportItem.mainImage.height);
        binding.carPictureImage.setLayoutParams(pictureImageLayoutParams);
        RelativeLayout.LayoutParams tagLayoutParams = (LayoutParams) binding.pictureTagLayout.getLayoutParams();
        // The tag layer is 14dp larger than the picture in each direction: a 300x200dp image gives
        // a 314x214dp layer, matching the 7dp shift each tag gets in addTagView.
        tagLayoutParams.width = DisplayUtils.dpToPx(binding.carPictureImage.getContext(), examReportItem.mainImage.width + 14);
        tagLayoutParams.height = DisplayUtils.dpToPx(binding.carPictureImage.getContext(), examReportItem.mainImage.height + 14);
        binding.pictureTagLayout.setLayoutParams(tagLayoutParams);
    }

    public void setData(ExamReportModel.ExamReportItem model) {
        // Later steps read mainImage without further checks, so items without one are ignored
        // entirely.
        if (model == null || model.mainImage == null || binding == null) {
            return;
        }
        examReportItem = model;
        // Sets the placeholder and panel visibility before the item itself is bound.
        updatePlaceHolder();
        binding.setReportItem(examReportItem);
        resizeImages();
        setupTags();
    }

    private void setPlaceHolder(int drawableRes){
        binding.setPlaceholder(getResources().getDrawable(drawableRes));
    }

    /**
     * Each of these show methods makes at most one of the three defect panels visible; this one
     * hides all three for unknown item names.
     */
    public void hideAllViews() {
        binding.defectLeftLayout.setVisibility(View.GONE);
        binding.defectLeftTopLayout.setVisibility(View.GONE);
        binding.defectTopImage.setVisibility(View.GONE);
    }

    public void showAccidentView() {
        binding.defectLeftLayout.setVisibility(View.GONE);
        binding.defectLeftTopLayout.setVisibility(View.VISIBLE);
        binding.defectTopImage.setVisibility(View.GONE);
    }

    public void showInteriorView() {
        binding.defectLeftLayout.setVisibility(View.VISIBLE);
        binding.defectLeftTopLayout.setVisibility(View.GONE);
        binding.defectTopImage.setVisibility(View.GONE);
    }

    public void showExteriorView() {
        binding.defectLeftLayout.setVisibility(View.GONE);
        binding.defectLeftTopLayout.setVisibility(View.GONE);
        binding.defectTopImage.setVisibility(View.VISIBLE);
    }

    /**
     * Exposes the tag layer, or null if the binding is missing.
     */
    public PictureTagLayout getCardPicture() {
        return binding == null ? null : binding.pictureTagLayout;
    }

    public IndexListener getPictureLayoutListener() {
        return pictureLayoutListener;
    }

    public void setPictureLayoutListener(IndexListener pictureLayoutListener) {
        this.pictureLayoutListener = pictureLayoutListener;
    }
}
