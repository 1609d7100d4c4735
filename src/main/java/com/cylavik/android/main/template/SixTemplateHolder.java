/*
 * Shows a segment's items as an auto-turning image banner with its own dot indicator. The
 * constructor sizes the banner to the screen width less 20dp. bind stores the template and copies
 * the items into a list owned by the holder, and renderBanner feeds that list to the banner
 * through BannerCreatorSix. With several items, a PageChangeListener that shares the same list
 * keeps the indicator on the page being shown. Each page's SixBannerItemClickListener reads the
 * template stored here.
 */
package com.cylavik.android.main.template;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.bigkoo.convenientbanner.holder.Holder;
import app.ui.DisplayUtils;
import com.cylavik.android.main.R;
import com.cylavik.android.main.databinding.BannerIndicatorBinding2;
import com.cylavik.biz_common.other.adapter.ViewBindings;
import com.cylavik.cspsdk.model.gson.Segment;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播
 */
public class SixTemplateHolder extends SegmentViewHolder{
    public SixTemplateHolder(BannerIndicatorBinding2 binding) {
        super(binding.getRoot());
        this.binding = binding;

        ViewGroup.LayoutParams layoutParams = this.binding.banner.getLayoutParams();
        int width = DisplayUtils.getScreenWidth(context);
        layoutParams.width = width - DisplayUtils.dpToPx(context,20);
        // Height follows the width by a fixed factor, e.g. a 1060 px width gives
        // (int)(1060*0.2140845) = 226 px.
        int height = (int) (layoutParams.width * 0.2140845f);
        layoutParams.height = height;
        this.binding.banner.setLayoutParams(layoutParams);
    }

    /**
     * Shared with PageChangeListener, which reads its size when a page is selected; it is updated
     * in place on each bind.
     */
    private List<Segment.DataBean> items = new ArrayList<>();
    /**
     * Package-visible so PageChangeListener can reach the indicator.
     */
    final BannerIndicatorBinding2 binding;
    /**
     * Template of the last bound segment, read by the page click listener for tracking.
     */
    int template;

    @Override
    public void bind(Segment segment) {
        if (segment == null){
            return;
        }
        this.template = segment.template;
        items.clear();
        if (segment.data != null){
            items.addAll(segment.data);
        }
        renderBanner(items);
    }

    /**
     * Empty input hides the whole root, not only the banner. A single item turns off paging,
     * looping and turning. Two or more hide the banner's own points, size the indicator to the
     * item count, attach a new page listener and start turning every 3000 ms unless the banner is
     * already turning.
     */
    private void renderBanner(List<Segment.DataBean> items) {
        if (items!=null && items.size()>0){
            binding.getRoot().setVisibility(View.VISIBLE);
            binding.banner.setPages(new BannerCreatorSix(this),items);
            if (items.size()>1){
                binding.banner.setManualPageable(true);
                binding.banner.setCanLoop(true);
                binding.banner.setPointViewVisible(false);
                binding.indicator.setIndicatorsSize(items.size());
                binding.banner.setOnPageChangeListener(new PageChangeListener(this,items));
                if (!binding.banner.isTurning()){
                    binding.banner.startTurning(3000L);
                }
            }else {
                binding.banner.setManualPageable(false);
                binding.banner.setCanLoop(false);
                if (binding.banner.isTurning()){
                    binding.banner.stopTurning();
                }
            }
        }else {
            binding.getRoot().setVisibility(View.GONE);
        }
    }
    class SixBannerItemView implements Holder<Segment.DataBean>{
        // 外部 holder，点击统计时读取模板类型
        final SixTemplateHolder host = SixTemplateHolder.this;
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            // Page images use the same width and height factor as the banner sized in the
            // constructor.
            int width = DisplayUtils.getScreenWidth(context) - DisplayUtils.dpToPx(context,20);
            int height = (int) (width * 0.2140845f);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(width,height);
            imageView.setLayoutParams(layoutParams);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int positon, Segment.DataBean itemData) {
            // A new click listener on each update keeps the click matched to the item last shown
            // in this view.
            ViewBindings.loadImage(imageView, itemData.imgUrl, 2,null,null,0 , false);
            imageView.setOnClickListener(new SixBannerItemClickListener(this,itemData));
        }

    }

    public static class SixTemplateBuilder{
        public SixTemplateHolder create(Context context){
            BannerIndicatorBinding2 binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_template_six,
                    null,false);
            return new SixTemplateHolder(binding);
        }
    }
}
