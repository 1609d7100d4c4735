/*
 * Shows every picture of a detail model in one pager, with a tab per picture group above and a
 * counter and description text below. After fetch delivers the data, onDataLoaded stores it in the
 * view model and initData builds the adapter. From then on, onPageSelected keeps tab, counter,
 * description and description offset in step and reports the picture that was left. Pictures are
 * addressed by their position in the flat list across all groups, and getGroupIndex maps a
 * position back to its group. The listener classes of this package reach binding, viewModel,
 * index, pictureAdapter and pageSelected directly.
 */
package com.cylavik.biz_cardetail.picDetail;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cylavik.android.statistics.tracking.PageStatisticTrack;
import com.cylavik.android.statistics.tracking.PageTrackable;
import com.cylavik.android.statistics.tracking.PageType;
import com.cylavik.biz_cardetail.R;
import com.cylavik.biz_cardetail.binding.PicDetailBaseBinding;
import com.cylavik.biz_cardetail.picDetail.ui.MatrixImageView;
import com.cylavik.biz_cardetail.picDetail.ui.PicturePagerAdapter;
import com.cylavik.biz_common.base.LoadingActivity;
import com.cylavik.biz_common.view.LoadingView;
import com.cylavik.cspsdk.cache.ResponseObserver;
import com.cylavik.cspsdk.model.gson.PictureDetailModel;
import com.cylavik.statistic.StatisticTrack;

@Route(path = "/detail/picDetail", name = "图片详情页")
public class PictureDetailActivity extends LoadingActivity<PictureDetailModel> implements ViewPager.OnPageChangeListener {

    PicDetailBaseBinding binding;

    /**
     * index is the current picture's position in the flat list; it starts from the intent extra,
     * is sent with the request and then follows page selection.
     */
    int index, type;
    String clueId;

    /**
     * Position of the page shown before the current selection, used to reset its zoom and to
     * report it.
     */
    private int currentPosition;
    private String imgIndexStr;
    private String imageSubType;
    private String reportStatus;
    PictureDetailViewModel viewModel;
    PicturePagerAdapter pictureAdapter;

    /**
     * Gates the page-leave report: false until the first selection, and false again after each tab
     * click.
     */
    boolean pageSelected = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pic_detail);
        viewModel = ViewModelProviders.of(this).get(PictureDetailViewModel.class);
        // The extras are read before loadData, because fetch passes all of them to the repository.
        clueId = getIntent().getStringExtra("clueId");
        type = getIntent().getIntExtra("type", 0);
        index = getIntent().getIntExtra("index", 0);
        imgIndexStr = getIntent().getStringExtra("imgIndexStr");
        imageSubType = getIntent().getStringExtra("imageSubType");
        reportStatus = getIntent().getStringExtra("reportStatus");
        initLoadingView();
        loadData();
    }

    @Override
    protected LoadingView createRootView() {
        return binding.loadingView;
    }

    private void initLoadingView() {
        // A non-empty imgIndexStr turns the title shadow on and hides the tab row and the top
        // background; an empty one does the reverse.
        binding.titleBar.setEnableShadow(!TextUtils.isEmpty(imgIndexStr));
        binding.titleBar.getBackBtn().setImageResource(R.drawable.icon_delete);
        binding.titleBar.getBackBtn().setOnClickListener(new BackClickListener(this));

        binding.picPager.addOnPageChangeListener(this);

        binding.headTabLayout.setOnHeadTabClickListener(new HeadTabClickListener(this));
        binding.headTabLayout.setVisibility(TextUtils.isEmpty(imgIndexStr) ? View.VISIBLE : View.GONE);
        binding.topBackgroundView.setVisibility(TextUtils.isEmpty(imgIndexStr) ? View.VISIBLE : View.GONE);
    }

    // Maps a picture position to the index of the group that contains it.
    private int getGroupIndex(int position) {
        int indexGroup = 0;
        // A position past the last picture maps to the first group.
        if (position >= viewModel.getGroupTitles().size()) {
            indexGroup = 0;
        } else {
            int count = 0;
            for (int i = 0; i < viewModel.getModel().picGroupList.size(); i++) {
                PictureDetailModel.PicGroup picGroup = viewModel.getModel().picGroupList.get(i);
                // Stops at the first group whose running end passes position; group sizes 3, 5, 2
                // and position 4 give group 1.
                if (position < count + picGroup.picInfoList.size()) {
                    indexGroup = i;
                    break;
                }
                count += picGroup.picInfoList.size();
            }
        }
        return indexGroup;
    }

    private void initData() {
        // Clamps an out-of-range starting position to the first picture, so the lookups by index
        // below stay inside the flat list.
        index = index >= viewModel.getGroupTitles().size() ? 0 : index;
        binding.titleBar.setTitle(viewModel.getModel().title);
        binding.headTabLayout.setData(viewModel.getPicInfos(), viewModel.getGroupTabs(), getGroupIndex(index));
        // Only the first group's flag reaches the adapter; a null or empty group list gives false.
        boolean flag = viewModel.getModel().picGroupList != null && viewModel.getModel().picGroupList.size() > 0 ? viewModel.getModel().picGroupList.get(0).flag : false;
        pictureAdapter = new PicturePagerAdapter(viewModel.getGroupTitles(), flag);
        pictureAdapter.setZoomListener(new ZoomIndicatorListener(this));
        // The cast needs the pager view to implement MatrixImageView.PagerCallback.
        pictureAdapter.setPagerCallback((MatrixImageView.PagerCallback) binding.picPager);
        binding.picPager.setAdapter(pictureAdapter);
        binding.picPager.setCurrentItem(index);
        // Counter and description for the starting page are filled here directly rather than left
        // to onPageSelected.
        updatePageIndicator(index);
        // Registered once per data load; it places the counter as soon as the current image
        // reports a height.
        binding.picPager.getViewTreeObserver().addOnGlobalLayoutListener(new IndicatorPositionUpdater(this));
        updateDescription(index);
    }

    private void updateDescription(int index) {
        // Positions past the flat list leave the texts unchanged.
        if (index >= viewModel.getGroupTitles().size()) {
            return;
        }
        binding.bottomDescView.setText(viewModel.getGroupTitles().get(index).desc);
        binding.bottomPositionView.setText(viewModel.getGroupTitles().get(index).position);
    }

    private void updatePageIndicator(int index) {
        if (index >= viewModel.getGroupTitles().size()) {
            return;
        }
        int count = 0;
        for (int i = 0; i < viewModel.getModel().picGroupList.size(); i++) {
            PictureDetailModel.PicGroup picGroup = viewModel.getModel().picGroupList.get(i);
            if (index < count + picGroup.picInfoList.size()) {
                break;
            }
            count += picGroup.picInfoList.size();
        }
        binding.indexView.setVisibility(View.VISIBLE);
        // Counts from one: position 4 of 10 pictures shows "5 / 10".
        binding.indexView.setText((index + 1) + " / " + viewModel.getGroupTitles().size());
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        index = position;
        binding.headTabLayout.setSelectedItem(getGroupIndex(position));
        updatePageIndicator(position);
        updateDescription(position);
        // Scale 1 puts the description back at the unzoomed offset for the new picture.
        updateTopMargin(1, position);
        // Resets the zoom of the page that was left, skipped when the adapter has no view for that
        // position.
        if (pictureAdapter.getItemView(currentPosition) != null) {
            pictureAdapter.getItemView(currentPosition).reset();
        }
        // Reports the picture that was shown before this selection; skipped for the first one and after a tab click.
        if (pageSelected) {
            StatisticTrack statisticTrackTemp = new PageStatisticTrack(PageType.DETAIL, "901545644370");
            statisticTrackTemp.putParam("clue_id", clueId);
            statisticTrackTemp.putParam("type", type + "");
            statisticTrackTemp.putParam("title", viewModel.getModel().title);
            statisticTrackTemp.putParam("image_sort", viewModel.getPicInfos().get(getGroupIndex(currentPosition)));
            statisticTrackTemp.putParam("sort_result", viewModel.getGroupTabs().get(getGroupIndex(currentPosition)).text);
            statisticTrackTemp.putParam("total", String.valueOf(viewModel.getGroupTitles().size()));
            statisticTrackTemp.putParam("position", String.valueOf(currentPosition));
            statisticTrackTemp.putParam("item_name", viewModel.getGroupTitles().get(currentPosition).position + "-" + viewModel.getGroupTitles().get(currentPosition).desc);
            statisticTrackTemp.commit();
        }
        pageSelected = true;
        // Stored after the report so that the next selection reports this page.
        currentPosition = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    protected void onLoadError(int reCode, String retMsg) {

    }

    @Override
    protected void fetch(ResponseObserver<PictureDetailModel> observer) {
        // observe ties delivery of the result to this activity's lifecycle.
        viewModel.getRepository().getPictureDetail(clueId, type, index, imgIndexStr, imageSubType, reportStatus)
                .observe(this, observer);
    }

    @Override
    protected void onDataLoaded(PictureDetailModel data) {
        // setModel must run first, since initData reads the lists it builds.
        viewModel.setModel(data);
        initData();
    }

    void updateTopMargin(float scaleFactor, int position) {
        int height = pictureAdapter.getImageHeight(position);
        if (height == 0) {
            return;
        }
        final int HEIGHT = getResources().getDisplayMetrics().heightPixels;
        // Moves the description down by half the height the image gains; e.g. scale 2 and height
        // 600 give 300.
        int topMargin = (int) ((scaleFactor - 1) * height / 2);
        // Caps the move so that half the image height, the margin and the description height add
        // up to half the screen; with a 1920 screen, height 600, scale 3 and a 200 description,
        // 460 replaces 600.
        if (scaleFactor * height / 2 + binding.bottomDescLayout.getMeasuredHeight() > HEIGHT / 2) {
            topMargin = HEIGHT / 2 - binding.bottomDescLayout.getMeasuredHeight() - height / 2;
        }
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.bottomDescLayout.getLayoutParams();
        params.topMargin = topMargin;
        binding.bottomDescLayout.setLayoutParams(params);
    }

    @Override
    protected PageTrackable getTrackInfo() {
        return null;
    }

    public interface ZoomListener {
        void onZoomChanged(float scaleFactor, int position);
    }

    /**
     * Tab label for one group; both colors return the same gray, so selection is not shown by text
     * color.
     */
    public static class PicGroupTab implements com.cylavik.biz_cardetail.examreport.ui.TabItem {

        String text;

        public PicGroupTab(String text) {
            this.text = text;
        }

        @Override
        public int getDefaultColor() {
            return Color.parseColor("#939DA6");
        }

        @Override
        public int getSelectedColor() {
            return Color.parseColor("#939DA6");
        }

        @Override
        public String getText() {
            return text;
        }
    }
}
