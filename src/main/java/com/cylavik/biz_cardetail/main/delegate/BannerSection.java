/*
 * Drives the detail page's picture carousel and its group tabs. On the first bind with data,
 * prepareImages flattens every picture group into one page list and records each group's starting
 * page in pictureOffsets; bindBanner, bindTabs and bindCarLabel then set up the views. Page
 * changes select the tab whose group holds the page, and TabClickListener moves the carousel to a
 * group's first page, so both directions rely on pictureOffsets. Once set up, binds only refresh
 * the sale-status mask and the tracking ids, which the click listeners read from this object.
 */
package com.cylavik.biz_cardetail.main.delegate;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.bigkoo.convenientbanner.holder.Holder;
import com.google.android.material.tabs.TabLayout;
import com.cylavik.android.component.glide.GlideImageLoader;
import com.cylavik.android.component.glide.ImageRequest;
import com.cylavik.biz_cardetail.R;
import com.cylavik.biz_cardetail.binding.AbstractServiceBinding;
import com.cylavik.biz_cardetail.binding.BannerTabBaseBinding;
import com.cylavik.cspsdk.model.entity.DetailEntity;

import java.util.ArrayList;
import java.util.List;

public class BannerSection
        implements ItemDelegate<BannerTabBaseBinding, DetailEntity.BannerBean>,
        ViewPager.OnPageChangeListener,
        TabLayout.OnTabSelectedListener {

    /**
     * Set on the first bind with data and kept after that; the tabs, the listeners and the
     * carousel reach their views through it.
     */
    BannerTabBaseBinding binding;

    // 类型为1的图片组在轮播中的起始下标
    int selectedTabIndex = -1;

    // 图片列表
    private List<DetailEntity.BannerBean.ImageListBean.ListBean.PicturesBean> pictures;

    /**
     * Non-null once setup has run. bind checks it so that setup happens only once, and
     * getPictureType returns 0 while it is null.
     */
    private DetailEntity.BannerBean banner;

    // tab title对应的banner pager index offsets
    int[] pictureOffsets;

    //埋点
    String clueId;
    String referId;

    // 通过banner的pager index获取图片类型
    int getPictureType(int index) {
        // Finds the first group whose start offset lies past index and returns the group before
        // it; a page in the last group falls through to the last entry. With offsets [0,3,5],
        // index 4 stops at i=2 and yields group 1's type, and index 7 yields group 2's type.
        if (banner == null) {
            return 0;
        }
        for (int i = 0; i < pictureOffsets.length; i++) {
            if (index < pictureOffsets[i]) {
                return banner.imageList.list.get(i - 1).type;
            }
        }
        return pictureOffsets.length > 0 ? banner.imageList.list.get(pictureOffsets.length - 1).type : 0;
    }


    /**
     * 绑定方法
     *
     * @param bannerTabBaseBinding 相应的databinding
     * @param bannerBean           section对应的数据
     * @param genericsBean         从detailEntity中获取到的数据
     * @return 是否绑定成功
     */
    @Override
    public boolean bind(BannerTabBaseBinding bannerTabBaseBinding, DetailEntity.BannerBean bannerBean, DetailEntity.GenericsBean genericsBean) {
        // Setup runs only while banner is null, so later BannerBean data leaves the carousel and
        // tabs as first built. prepareImages goes first because bindBanner and bindTabs read
        // pictures and pictureOffsets.
        if (banner == null && bannerBean != null) {
            binding = bannerTabBaseBinding;
            prepareImages(bannerBean);
            bindBanner(bannerBean);
            bindTabs(bannerBean);
            bindCarLabel(bannerBean);
        }
        if (bannerTabBaseBinding != null && bannerTabBaseBinding.maskLayout != null) {
            bindSaleStatus(genericsBean);
        }
        if (genericsBean != null) {
            clueId = genericsBean.clueId;
            referId = genericsBean.referId;
        }
        return true;
    }

    /**
     * 整理图片，运用到轮播图和对应tab的联动
     *
     * @param bannerBean section对应的数据
     */
    private void prepareImages(DetailEntity.BannerBean bannerBean) {
        banner = bannerBean;
        pictures = new ArrayList<>();
        // pictureOffsets[0] stays 0 from array creation, and each later slot adds the previous
        // group's size: groups of 3, 2 and 4 pictures give [0,3,5] and nine pages.
        pictureOffsets = new int[banner.imageList.list.size()];
        for (int i = 0; i < bannerBean.imageList.list.size(); i++) {
            pictures.addAll(bannerBean.imageList.list.get(i).pictures);
            if (i + 1 < bannerBean.imageList.list.size()) {
                pictureOffsets[i + 1] = pictureOffsets[i] + bannerBean.imageList.list.get(i).pictures.size();
            }
            // If several groups have type 1 the last one wins; with none, selectedTabIndex keeps
            // -1.
            if (bannerBean.imageList.list.get(i).type == 1) {
                selectedTabIndex = pictureOffsets[i];
            }
        }
    }

    /**
     * 绑定轮播图
     *
     * @param bannerBean section对应的数据
     */
    private void bindBanner(DetailEntity.BannerBean bannerBean) {
        binding.bannerView.setPages(new BannerViewHolderCreator(this, bannerBean), pictures);
        // 设置轮播监听
        binding.bannerView.setOnPageChangeListener(this);
        // 不支持循环滚动
        binding.bannerView.setCanLoop(false);
    }

    /**
     * 绑定标签
     *
     * @param bannerBean section对应的数据
     */
    private void bindTabs(DetailEntity.BannerBean bannerBean) {
        // 添加tab点击事件
        binding.typeTabLayout.addOnTabSelectedListener(this);
        // 刷新tab标签
        binding.typeTabLayout.removeAllTabs();
        // Fewer than two groups adds no tabs. onPageSelected returns early on the same condition, so it
        // never looks up a missing tab.
        if (bannerBean.imageList.list.size() < 2) {
            // 标签数不足，不显示标签
            binding.typeTabLayout.setVisibility(View.GONE);
            return;
        }
        for (int i = 0; i < bannerBean.imageList.list.size(); i++) {
            TabLayout.Tab tab = binding.typeTabLayout.newTab();
            tab.setCustomView(R.layout.banner_tab_item);
            TextView typeView = tab.getCustomView().findViewById(R.id.type_title);
            typeView.setText(bannerBean.imageList.list.get(i).title);
            // Tabs are added unselected, and each title view gets a TabClickListener holding its
            // group index.
            typeView.setOnClickListener(new TabClickListener(this, i, bannerBean));
            binding.typeTabLayout.addTab(tab, false);
        }
        // Only the upper bound is checked. Selecting the default tab runs onTabSelected, which may
        // move the selection to the tab of the current page.
        if (bannerBean.imageList.defaultIndex < bannerBean.imageList.list.size()) {
            binding.typeTabLayout.getTabAt(bannerBean.imageList.defaultIndex).select();
        }
    }

    /**
     * 绑定热销标签
     *
     * @param bannerBean section对应的数据
     */
    private void bindCarLabel(DetailEntity.BannerBean bannerBean) {
        // Each guard returns quietly: a missing label view, data, label or background image, or a
        // finishing or destroyed Activity, skips the image load.
        if (binding == null || binding.hotLabelView == null) {
            return;
        }
        if (bannerBean == null) {
            return;
        }
        if (bannerBean.carLabel == null) {
            return;
        }
        if (TextUtils.isEmpty(bannerBean.carLabel.backgroundImage) || !isContextAlive(binding.getRoot().getContext())) {
            return;
        }
        Context context = binding.getRoot().getContext();
        ImageRequest.ImageRequestBuilder builder = ImageRequest.builder();
        builder.setUrl(bannerBean.carLabel.backgroundImage);
        builder.setTarget(binding.hotLabelView);
        GlideImageLoader.load(context, builder.build());
    }

    /**
     * 根据当前的图片显示的图片index，更新下方tab
     *
     * @param position 当前的图片index
     */
    @Override
    public void onPageSelected(final int position) {
        if (pictureOffsets.length < 2) {
            return;
        }
        // Walks the offsets from the last group down and selects the first group that starts at or
        // before position; with [0,3,5], position 4 selects tab 1.
        int index = pictureOffsets.length - 1;
        while (index >= 0) {
            if (position >= pictureOffsets[index]) {
                binding.typeTabLayout.getTabAt(index).select();
                break;
            } else {
                index--;
            }
        }
    }

    /**
     * Contexts that are not Activities count as alive.
     */
    public boolean isContextAlive(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            //在活动销毁时，不处理
            if (activity.isFinishing() || activity.isDestroyed()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The selected tab's title turns bold, and onTabUnselected restores the normal weight.
        if (tab.getCustomView() != null) {
            TextView typeView = tab.getCustomView().findViewById(R.id.type_title);
            if (typeView != null) {
                typeView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
        }
        final int position = tab.getPosition();
        final int curBannerIndex = binding.bannerView.getCurrentItem();
        // If the tab's group does not start at the carousel's current page, the tab covering that
        // page is selected instead, so here the tab row follows the carousel; moving the carousel
        // is left to TabClickListener.
        if (pictureOffsets[position] != curBannerIndex) {
            for (int index = pictureOffsets.length - 1; index >= 0; index--) {
                if (curBannerIndex >= pictureOffsets[index]) {
                    binding.typeTabLayout.getTabAt(index).select();
                    break;
                }
            }
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        if (tab.getCustomView() != null) {
            TextView typeView = tab.getCustomView().findViewById(R.id.type_title);
            if (typeView != null) {
                typeView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    private void bindSaleStatus(DetailEntity.GenericsBean genericsBean) {
        if (genericsBean == null) {
            return;
        }
        try {
            // Status 0 hides the mask; 1, 2 and 3 choose the order, sold and stop-selling images,
            // and any other non-zero value shows the mask with its current image. A
            // NullPointerException here is caught and ignored.
            binding.maskLayout.setVisibility((genericsBean.saleStatus == 0) ? View.GONE : View.VISIBLE);
            if (genericsBean.saleStatus == 1) {
                binding.maskImageView.setImageResource(R.drawable.ic_order);
            } else if (genericsBean.saleStatus == 2) {
                binding.maskImageView.setImageResource(R.drawable.ic_sold);
            } else if (genericsBean.saleStatus == 3) {
                binding.maskImageView.setImageResource(R.drawable.ic_stop_selling);
            }
        } catch (NullPointerException e) {
        }
    }

    /**
     * Builds and fills one carousel page. BannerViewHolderCreator makes each holder with the
     * banner's service and the starting page of the type-1 group.
     */
    class BannerPageHolder implements Holder<DetailEntity.BannerBean.ImageListBean.ListBean.PicturesBean> {
        // 外部section，供点击监听读取埋点数据
        final BannerSection owner = BannerSection.this;
        private AbstractServiceBinding binding;
        /**
         * Page position whose service gets enabled; it is -1 when no group has type 1, so no page
         * matches.
         */
        private int selectedIndex = -1;
        DetailEntity.BannerBean.ServiceBean service;

        public BannerPageHolder(DetailEntity.BannerBean.ServiceBean service, int selectedIndex) {
            this.service = service;
            this.selectedIndex = selectedIndex;
        }

        @Override
        public View createView(Context context) {
            // 返回图片等界面
            binding = (AbstractServiceBinding) DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    R.layout.detail_banner_item,
                    null,
                    false);
            return binding.getRoot();
        }

        @Override
        public void UpdateUI(Context context, int position, DetailEntity.BannerBean.ImageListBean.ListBean.PicturesBean data) {
            // Only the page at position 0 gets the service data and the link listener.
            if (position == 0) {
                binding.setService(service);
                binding.mContainer.setOnClickListener(new BannerLinkClickListener(this, context));
            }
            // Only the page at selectedIndex is enabled, and nothing here sets it back to false.
            if (position == selectedIndex) {
                binding.setServiceEnabled(true);
            }

            binding.setIconUrl(data.imgUrl);

            // The listener keeps the page position so that tracking can find the picture's group.
            binding.mIconView.setOnClickListener(new BannerPictureClickListener(this, context, data, position));
        }
    }
}
