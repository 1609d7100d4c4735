/*
 * Shows a segment's items as an auto-turning image banner. The constructor sizes the banner to the
 * full screen width and a third of that in height. bind copies the segment's data into a list
 * owned by the holder, and updateBanner feeds it to the banner through BannerCreatorFour, which
 * builds BannerItemView pages. Each page loads its image and gets a BannerItemClickListener2 that
 * reads the template this holder stored in bind.
 */
package com.cylavik.android.main.template;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.bigkoo.convenientbanner.holder.Holder;
import app.ui.DisplayUtils;
import com.cylavik.android.main.R;
import com.cylavik.android.main.databinding.BannerBinding;
import com.cylavik.biz_common.other.adapter.ViewBindings;
import com.cylavik.cspsdk.model.gson.Segment;

import java.util.ArrayList;
import java.util.List;

public class FourTemplateHolder extends SegmentViewHolder{
    public FourTemplateHolder(BannerBinding binding) {
        super(binding.getRoot());
        this.binding = binding;

        ViewGroup.LayoutParams layoutParams = this.binding.banner.getLayoutParams();
        int width = DisplayUtils.getScreenWidth(context);
        layoutParams.width = width;
        // Height is a third of the width, e.g. a 1080 px width gives (int)360.0000072 = 360 px.
        int height = (int) (width *0.33333334f);
        layoutParams.height = height;
        this.binding.banner.setLayoutParams(layoutParams);
    }

    /**
     * The holder's own copy, so the banner is not tied to the segment's list; it is cleared and
     * refilled on each bind.
     */
    private List<Segment.DataBean> items = new ArrayList<>();
    private final BannerBinding binding;
    /**
     * Template of the last bound segment, read by BannerItemClickListener2 for tracking.
     */
    int template;

    @Override
    public void bind(Segment segment) {
        if (segment == null){
            return;
        }
        // Stored before the banner is updated, so clicks on the new pages report this segment's
        // template.
        this.template = segment.template;
        items.clear();
        if (segment.data != null){
            items.addAll(segment.data);
        }
        updateBanner(items);
    }

    /**
     * Empty input hides the banner. One item shows a fixed page with manual paging, looping and
     * turning off. Two or more enable manual paging, looping and the two-drawable indicator, and
     * start turning every 3000 ms unless the banner is already turning, so rebinding does not
     * restart the timer.
     */
    private void updateBanner(List<Segment.DataBean> items) {
        if (items!=null && items.size()>0){
            binding.banner.setVisibility(View.VISIBLE);
            binding.banner.setPages(new BannerCreatorFour(this),items);
            if (items.size()>1){
                binding.banner.setManualPageable(true);
                binding.banner.setPageIndicator(new int[]{R.drawable.bg_home_gray_circle,R.drawable.bg_home_green_circle}).setCanLoop(true);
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
            binding.banner.setVisibility(View.GONE);
        }
    }
    class BannerItemView implements Holder<Segment.DataBean>{
        // 外部 holder，点击统计时读取模板类型
        final FourTemplateHolder host = FourTemplateHolder.this;
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            // Page images are the screen width less 20dp at the same one-third ratio, e.g. 1080 px
            // less 60 px gives 1020 by 340.
            int width = DisplayUtils.getScreenWidth(context) - DisplayUtils.dpToPx(context,20);
            int height = (int) (width * 0.33333334f);
            AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(width,height);
            imageView.setLayoutParams(layoutParams);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int positon, Segment.DataBean itemData) {
            // Each update installs a new click listener for the current item, so the click always
            // matches the item last shown in this view.
            ViewBindings.loadImage(imageView, itemData.imgUrl, 2,null,null,0, false);
            imageView.setOnClickListener(new BannerItemClickListener2(this,itemData));
        }

    }

    public static class FourTemplateBuilder{
        public FourTemplateHolder create(Context context){
            BannerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_template_four,
                    null,false);
            return new FourTemplateHolder(binding);
        }
    }
}
