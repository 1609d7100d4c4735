/*
 * Renders the home page banner carousel from HomePageData.banner. The constructor sets the
 * carousel's page transformer, scroll duration and page listener once, so every rebind keeps them.
 * Bind stores the list in banners, where BannerPageChangeListener reads it, and hands it to the
 * carousel together with a BannerHolderCreator. Each page is a BannerItemViewHolder that shows one
 * BannerModel and puts a BannerClickListener on its card.
 */
package com.cylavik.android.main.home2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bigkoo.convenientbanner.holder.Holder;
import com.cylavik.android.main.R;
import com.cylavik.android.main.databinding.BannerLayoutBinding;
import com.cylavik.android.main.databinding.BaseBannerItemBinding;
import com.cylavik.android.main.home.CardScaleTransformer;
import com.cylavik.biz_common.base.TypedViewHolder;
import com.cylavik.cspsdk.model.BannerModel;
import com.cylavik.cspsdk.model.gson.HomePageData;

import java.util.List;

public class BannerViewHolder extends TypedViewHolder<HomePageData> {

    /**
     * Both fields are read by BannerPageChangeListener on every page selection.
     */
    BannerLayoutBinding binding;
    List<BannerModel> banners;

    public BannerViewHolder(BannerLayoutBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        binding.banner.setPageTransformer(new CardScaleTransformer());
        binding.banner.setScrollDuration(2000);
        binding.banner.setOnPageChangeListener(new BannerPageChangeListener(this));
    }

    @Override
    public void bind(HomePageData homePageData) {
        if (homePageData == null) {
            return;
        }
        bindBanners(homePageData.banner);

    }

    private void bindBanners(List<BannerModel> bannerModels) {
        // Stored before the empty check, so a null or empty list also replaces the old one and the
        // page listener then ignores page events.
        this.banners = bannerModels;
        if (bannerModels != null && bannerModels.size() > 0) {
            binding.banner.setVisibility(View.VISIBLE);
            binding.banner.setPages(new BannerHolderCreator(this), bannerModels);
            // Two or more banners get swiping, looping, the indicator and auto-turning at a 3000L
            // interval; turning only starts if not already running, so a rebind does not restart
            // it.
            if (bannerModels.size() > 1) {
                binding.banner.setManualPageable(true);
                binding.banner.setPageIndicator(new int[]{R.drawable.page_unselected, R.drawable.page_selected})
                        .setCanLoop(true);
                if (!binding.banner.isTurning()) {
                    binding.banner.startTurning(3000L);
                }
            } else {
                // A single banner gets no swiping, no looping and no auto-turn; a turn left
                // running by an earlier multi-banner bind is stopped.
                binding.banner.setManualPageable(false);
                binding.banner.setCanLoop(false);
                if (binding.banner.isTurning()) {
                    binding.banner.stopTurning();
                }
            }
        } else {
            // A null or empty list hides the whole carousel.
            binding.banner.setVisibility(View.GONE);
        }
    }

    class BannerItemViewHolder implements Holder<BannerModel> {
        private BaseBannerItemBinding binding;

        @Override
        public View createView(Context context) {
            // createView runs before UpdateUI and keeps the binding that UpdateUI later fills; no
            // parent is passed, as the carousel attaches the view.
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.banner_item_layout, null, false);
            return binding.getRoot();
        }

        @Override
        public void UpdateUI(Context context, int position, BannerModel banner) {
            binding.setBanner(banner);
            // A new listener per update so the tap carries the banner and position of this update.
            binding.bannerCard.setOnClickListener(new BannerClickListener(this, banner, position));
        }
    }

    public static class BannerViewHolderFactory {
        public BannerViewHolder create(Context context) {
            // Inflates header_home as the carousel layout, without a parent.
            BannerLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.header_home, null, false);
            return new BannerViewHolder(binding);
        }
    }
}
