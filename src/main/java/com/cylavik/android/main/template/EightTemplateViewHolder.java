/*
 * Shows a segment's entries as a swipeable banner with a page indicator, sized from the screen
 * width. bind copies the entries into the holder's own list, and setBanners configures the banner
 * for them: hidden when there are none, a fixed single page for one, and manual paging with
 * indicator and page listener for several. Each page is a BannerItemHolder created through
 * BannerHolderCreator. It binds one entry, sends taps to BannerItemClickListener and shows the
 * entry's item titles in a marquee when it has any.
 */
package com.cylavik.android.main.template;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.ui.DisplayUtils;
import app.ui.CollectionUtils;
import com.bigkoo.convenientbanner.holder.Holder;
import com.cylavik.android.main.R;
import com.cylavik.android.main.databinding.BannerBaseBinding;
import com.cylavik.android.main.databinding.TemplateEightItemBinding;
import com.cylavik.cspsdk.model.gson.Segment;

import java.util.ArrayList;
import java.util.List;

/**
 * 模板8：轮播图卡片
 */
public class EightTemplateViewHolder extends SegmentViewHolder {

    private int template;
    private List<Segment.DataBean> banners = new ArrayList<>();
    /**
     * Shared with the inner page holders and BannerPageChangeListener, which reach the banner and
     * indicator views through it.
     */
    final BannerBaseBinding binding;

    public EightTemplateViewHolder(BannerBaseBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        ViewGroup.LayoutParams params = this.binding.bannerView.getLayoutParams();
        // The width is the screen width less 20dp and the height is 40% of that: on a 1080px
        // screen at density 3 this gives 1080 - 60 = 1020 wide and 408 high.
        int dp20 = DisplayUtils.dpToPx(context, 20.0F);
        params.width = DisplayUtils.getScreenWidth(context) - dp20;
        params.height = (int) (params.width * 0.4f);
        this.binding.bannerView.setLayoutParams(params);
    }

    @Override
    public void bind(Segment segment) {
        // A null segment leaves the current banners unchanged.
        if (segment != null) {
            template = segment.template;
            // The same list object is refilled on each bind and handed both to the banner and to
            // the page listener.
            banners.clear();
            if (segment.data != null) {
                banners.addAll(segment.data);
            }
            setBanners(banners);
        }
    }

    private void setBanners(List<Segment.DataBean> dataBeans) {
        if (dataBeans != null && dataBeans.size() > 0) {
            // The root is made visible again because an earlier empty bind may have hidden it.
            binding.getRoot().setVisibility(View.VISIBLE);
            //设置图片集合
            binding.bannerView.setPages(new BannerHolderCreator(EightTemplateViewHolder.this), dataBeans);
            if (dataBeans.size() > 1) {
                // With several pages the built-in dots are hidden, and the separate indicator is
                // sized to the page count instead.
                binding.bannerView.setManualPageable(true);
                binding.bannerView.setPointViewVisible(false);
                binding.indicatorView.setIndicatorsSize(dataBeans.size());
                binding.bannerView.setOnPageChangeListener(new BannerPageChangeListener(EightTemplateViewHolder.this, dataBeans));
            } else {
                // A single page cannot be swiped, and the previous listener is removed so it no
                // longer updates the indicator.
                binding.bannerView.setManualPageable(false);
                binding.indicatorView.setIndicatorsSize(0);
                binding.bannerView.setOnPageChangeListener(null);
            }
        } else {
            binding.getRoot().setVisibility(View.GONE);
        }
    }

    class BannerItemHolder implements Holder<Segment.DataBean> {

        private TemplateEightItemBinding binding;

        @Override
        public View createView(Context context) {
            // Inflated against the banner view to get its layout params, without attaching the
            // view to it.
            binding = TemplateEightItemBinding.inflate(LayoutInflater.from(context), EightTemplateViewHolder.this.binding.bannerView,
                    false);
            return binding.getRoot();
        }

        @Override
        public void UpdateUI(Context context, int position, Segment.DataBean data) {
            // A null entry leaves the page showing whatever it showed before.
            if (data == null) {
                return;
            }

            binding.setBean(data);
            // The listener is replaced on each update so that it carries the current entry and
            // page index.
            binding.getRoot().setOnClickListener(new BannerItemClickListener(this, data, position));
            if (!CollectionUtils.isEmpty(data.items)) {
                binding.marqueeView.setVisibility(View.VISIBLE);
                // The marquee cycles through the titles of the entry's items.
                binding.marqueeView.startWithList(toTitles(data.items));
                binding.marqueeView.setOnItemClickListener(new MarqueeItemClickListener(this, data));
            } else {
                binding.marqueeView.setVisibility(View.GONE);
                binding.marqueeView.setOnItemClickListener(null);
            }
        }

        private List<String> toTitles(List<Segment.CarItem> carItems) {
            // Returns null when there are no items, but UpdateUI only calls it when items exist.
            if (CollectionUtils.isEmpty(carItems)) {
                return null;
            }
            List<String> titles = new ArrayList<>();
            for (Segment.CarItem item : carItems) {
                titles.add(item.title);
            }
            return titles;
        }
    }

    public static class EightTemplateFactory {
        public EightTemplateViewHolder create(Context mContext) {
            // Inflated with no parent view.
            BannerBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                    R.layout.layout_template_eight, null, false);
            return new EightTemplateViewHolder(binding);
        }
    }
}
