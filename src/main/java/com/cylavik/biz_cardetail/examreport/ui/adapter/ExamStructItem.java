/*
 * Binds one exam report section, an ExamReportItem, into a row that holds a picture layout, a
 * three-column survey grid and a horizontal, snapping image strip, and keeps these parts in step.
 * onBindViews must run first: initAdapters creates both adapters before setupRecyclerViews
 * attaches them, and a rebound view keeps its existing adapters. onUpdateViews rebuilds the strip
 * from the survey images and tags each image with its survey index and a running index. Strip
 * scrolling flows through ExamScrollListener into handleScrollState, which selects the matching
 * survey or picture tag. Survey taps arrive at onItemClick and scroll the strip; both paths share
 * firstVisiblePosition to map looped positions onto real images.
 */
package com.cylavik.biz_cardetail.examreport.ui.adapter;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.DisplayUtils;

import com.cylavik.android.statistics.tracking.PageStatisticTrack;
import com.cylavik.android.statistics.tracking.PageType;
import com.cylavik.android.view.speedrecyclerview.CustomLinearLayoutManager;
import com.cylavik.android.view.speedrecyclerview.SpeedScrollHelper;
import com.cylavik.biz_cardetail.R;
import com.cylavik.biz_cardetail.binding.ExamReportStructBinding;
import com.cylavik.biz_cardetail.examreport.ui.CarInfoAdapter;
import com.cylavik.biz_cardetail.examreport.ui.ImageCardAdapter;
import com.cylavik.biz_common.other.adapter.ViewBindings;
import com.cylavik.biz_common.other.listener.IndexListener;
import com.cylavik.biz_common.other.openapi.OpenApiUtils;
import com.cylavik.biz_common.view.picturetagview.PictureTagLayout;
import com.cylavik.cspsdk.model.gson.ExamReportModel;
import com.cylavik.cspsdk.model.gson.ImageInfoModel;
import com.cylavik.statistic.StatisticTrack;
import com.zaihuishou.expandablerecycleradapter.viewholder.AbstractExpandableAdapterItem;

public class ExamStructItem extends AbstractExpandableAdapterItem implements IndexListener,
        CarInfoAdapter.OnItemClickListener {
    private ExamReportStructBinding binding;
    /**
     * Section position copied from the bound item; it is -1 until the first update, and position 0
     * hides the split line.
     */
    public int position = -1;
    private ImageCardAdapter imageAdapter;
    private CarInfoAdapter surveyAdapter;
    private SpeedScrollHelper scrollHelper = null;
    /**
     * Last first-fully-visible adapter position of the strip, written by handleScrollState.
     * onItemClick reads it so that a survey tap stays in the current loop round. It stays 0 until
     * the strip is first scrolled.
     */
    private int firstVisiblePosition = 0;
    private String clueId;

    public ExamStructItem(String clueId) {
        this.clueId = clueId;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_exam_report_struct_layout;
    }

    @Override
    public void onBindViews(View view) {
        binding = ExamReportStructBinding.bind(view);
        initAdapters();
        setupRecyclerViews();
    }

    @Override
    public void onSetViews() {

    }

    @Override
    public void onExpansionToggled(boolean isExpand) {

    }

    @Override
    public void onUpdateViews(Object data, int position) {
        super.onUpdateViews(data, position);

        if (data instanceof ExamReportModel.ExamReportItem) {
            ExamReportModel.ExamReportItem item = (ExamReportModel.ExamReportItem) data;
            // Must be set before the split line visibility below, which reads this field rather
            // than the parameter.
            this.position = item.position;
            // Runs before the item is bound and handed to the picture layout, so both see the
            // corrected point positions.
            fixPointPositions(item);
            binding.setItem(item);
            binding.splitLine.setVisibility(this.position == 0 ? View.GONE : View.VISIBLE);

            // Order matters here. Surveys are set before bindSurveyImages selects one, and the
            // loop-scroll check runs last, after the image list is rebuilt.
            bindSurveys(item);
            bindPictures(item);
            bindSurveyImages(item);
            updateLoopScroll(item);
        }
    }

    // Gives each point still at position 0 the index of the first error image that refers to it
    private void fixPointPositions(ExamReportModel.ExamReportItem item) {
        if (item.points == null || item.points.size() <= 0) {
            return ;
        }
        if (item.errorImages == null || item.errorImages.size() <= 0) {
            return;
        }
        // Limits point 0 to a single assignment; other points are guarded only by their position
        // still being 0.
        boolean flag = true;
        int size = item.errorImages.size();
        int pointCount = item.points.size();
        // Example: take three points all at 0 and error images whose positionIndex values are 0, 2
        // and 2. Image 0 leaves point 0 at 0 and clears flag. Image 1 sets point 2 to 1, and image
        // 2 finds point 2 already set and skips it.
        for (int i = 0; i < size; i++) {
            int position = item.errorImages.get(i).positionIndex;
            if (position < 0 || position >= pointCount) {
                continue;
            }

            if (item.points.get(position).position == 0) {
                if (position > 0) {
                    // Points are changed in place on the model, so a later bind of the same item
                    // finds them already set.
                    item.points.get(position).position = i;
                } else if (flag) {
                    item.points.get(position).position = i;
                    flag = false;
                }
            }
        }
    }

    private void bindSurveys(ExamReportModel.ExamReportItem item) {
        if (item.surveyList != null && item.surveyList.size() > 0) {
            surveyAdapter.setItems(item.surveyList);
            surveyAdapter.notifyDataSetChanged();
        }
    }

    private void bindPictures(ExamReportModel.ExamReportItem item) {
        binding.pictureLayout.setData(item);
        // Taps on picture points come back to this row through onIndex.
        binding.pictureLayout.setPictureLayoutListener(this);
    }

    private void bindSurveyImages(ExamReportModel.ExamReportItem item) {
        if (imageAdapter == null) {
            return ;
        }
        // This return comes before the clear below, so the strip is hidden but the adapter keeps
        // its previous images.
        if (item.surveyList == null || item.surveyList.size() <= 0) {
            binding.tagList.setVisibility(View.GONE);
            return ;
        }
        imageAdapter.getImages().clear();
        int realIndex = 0;
        boolean s = true;
        // Example: surveys with 2, 0 and 3 images give realIndex 0 and 1 with surveyIndex 0, then
        // 2, 3 and 4 with surveyIndex 2; survey 0 becomes selected.
        for (int j = 0; j < item.surveyList.size(); j++) {
            ExamReportModel.ExamSurveyItem surveyItem = item.surveyList.get(j);
            if (surveyItem.hasImages()) {
                for (ImageInfoModel info : surveyItem.newImgList) {
                    info.surveyIndex = j;
                    info.realIndex = realIndex++;
                }
                imageAdapter.addImages(surveyItem.newImgList);
                // Only the first survey that has images is selected.
                if (s) {
                    s = false;
                    surveyAdapter.setSelectedPosition(j);
                }
            }
        }
        // The strip becomes visible only when at least one image was added; otherwise it is
        // hidden.
        refreshImages();
    }

    private void updateLoopScroll(ExamReportModel.ExamReportItem item) {
        // The cast relies on setupRecyclerViews having installed a CustomLinearLayoutManager on
        // the strip.
        CustomLinearLayoutManager layoutManager = (CustomLinearLayoutManager) binding.tagList.getLayoutManager();
        if (layoutManager == null) {
            return ;
        }
        if (imageAdapter == null) {
            return ;
        }
        // Scrolling is on only with two or more images.
        if (imageAdapter.getImageCount() > 1) {
            layoutManager.setScrollEnabled(true);
        } else {
            layoutManager.setScrollEnabled(false);
        }
    }

    private void initAdapters() {
        // The null checks keep the adapters created on the first bind, so a rebound view reuses
        // them.
        if (imageAdapter == null) {
            imageAdapter = new ImageCardAdapter(clueId);
            // Clicks report realIndex, the image's position across all surveys, with the image
            // count as the total. When the item has no surveys, a different track ID is used and
            // the section name is added as type.
            imageAdapter.setListener(new ImageCardAdapter.OnImageClickListener() {
                @Override
                public void onImageClick(ImageInfoModel imageInfoModel) {
                    if (imageInfoModel != null && binding.getItem() != null) {
                        if (binding.getItem().surveyList != null && binding.getItem().surveyList.size() > 0) {
                            StatisticTrack track = new PageStatisticTrack(PageType.REPORT, "901545644375");
                            track.putParam("clue_id", clueId);
                            track.putParam("position", String.valueOf(imageInfoModel.realIndex));
                            track.putParam("total", String.valueOf(imageAdapter.getImageCount()));
                            track.putParam("item_name", imageInfoModel.desc);
                            track.commit();
                        } else {
                            StatisticTrack track = new PageStatisticTrack(PageType.REPORT, "901545644378");
                            track.putParam("clue_id", clueId);
                            track.putParam("type", binding.getItem().name);
                            track.putParam("position", String.valueOf(imageInfoModel.realIndex));
                            track.putParam("total", String.valueOf(imageAdapter.getImageCount()));
                            track.putParam("item_name", imageInfoModel.desc);
                            track.commit();
                        }
                    }
                }
            });
        }
        if (surveyAdapter == null) {
            surveyAdapter = new CarInfoAdapter();
            // Survey taps come back to onItemClick.
            surveyAdapter.setOnItemClickListener(this);
        }
    }

    private void refreshImages() {
        // The strip is hidden when the image list is empty.
        ViewBindings.setVisible(binding.tagList, imageAdapter.getImageCount() > 0);
        imageAdapter.notifyDataSetChanged();
    }

    private void setupRecyclerViews() {
        binding.tagList.addOnScrollListener(new ExamScrollListener(this));
        binding.tagList.setLayoutManager(new CustomLinearLayoutManager(binding.tagList.getContext(),
                RecyclerView.HORIZONTAL, false));
        // imageAdapter already exists here because initAdapters ran first in onBindViews.
        binding.tagList.setAdapter(imageAdapter);

        // Snapping settles one card in place after each fling or drag, so handleScrollState can
        // find a completely visible card on idle.
        PagerSnapHelper helper = new PagerSnapHelper();
        helper.attachToRecyclerView(binding.tagList);

        binding.recyclerView.setLayoutManager(new GridLayoutManager(binding.recyclerView.getContext(),
                3, GridLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(surveyAdapter);
    }

    void handleScrollState(RecyclerView view, int newState) {
        ExamReportModel.ExamReportItem item = binding.getItem();

        LinearLayoutManager layoutManager = (LinearLayoutManager) view.getLayoutManager();
        // findFirstCompletelyVisibleItemPosition returns -1 when no card is fully visible, and the
        // check below then skips all work.
        firstVisiblePosition = layoutManager.findFirstCompletelyVisibleItemPosition();
        if (firstVisiblePosition >= 0 && item != null) {
            // The image list loops, so map the adapter position back onto the real images
            int position = firstVisiblePosition % imageAdapter.getImageCount();
            // Example: with 5 images, adapter position 12 reads the image at index 2.
            ImageInfoModel info = imageAdapter.getImages().get(position);
            if (info == null) {
                return;
            }
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // On idle, a section with surveys selects the survey that owns the settled image.
                // Otherwise the picture layout moves its tag to the image's positionIndex, but
                // only when that differs from the current position.
                if (item.surveyList != null && item.surveyList.size() > 0) {
                    surveyAdapter.setSelectedPosition(info.surveyIndex);
                } else {
                    PictureTagLayout cardPicture = binding.pictureLayout.getCardPicture();
                    if (info != null && cardPicture != null && cardPicture.getPosition() != info.positionIndex) {
                        binding.pictureLayout.getCardPicture().setPictureTagViewStatue(info.positionIndex);
                    }
                }
            }
            // Dragging is tracked only for sections with surveys, using the image shown when the
            // drag starts.
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                if (item.surveyList != null && item.surveyList.size() > 0) {
                    StatisticTrack track = new PageStatisticTrack(PageType.REPORT, "901545644376");
                    track.putParam("clue_id", clueId);
                    track.putParam("position", String.valueOf(info.realIndex));
                    track.putParam("total", String.valueOf(imageAdapter.getImageCount()));
                    track.putParam("item_name", info.desc);
                    track.commit();
                }
            }
        }
    }

    /**
     * Handles a tap on a picture point, reported by the picture layout wired up in bindPictures.
     * It opens that point's link and tracks the tap with the section name.
     */
    @Override
    public void onIndex(int index) {
        if (binding == null || binding.getItem() == null) {
            return ;
        }
        if (binding.getItem().points == null) {
            return ;
        }
        if (index < 0 || index >= binding.getItem().points.size()) {
            return ;
        }
        if (binding.pictureLayout.getContext() == null) {
            return ;
        }
        // The picture layout's context must be an Activity or this cast throws.
        Activity activity = (Activity) binding.pictureLayout.getContext();
        OpenApiUtils.open(activity, binding.getItem().points.get(index).imgLink, "");

        StatisticTrack track = new PageStatisticTrack(PageType.REPORT, "901545644377");
        track.putParam("clue_id", clueId);
        track.putParam("type", binding.getItem().name);
        track.commit();
    }

    /**
     * Handles a survey tap from the grid: it scrolls the strip to that survey's first image and
     * selects the survey. Surveys without images are ignored.
     */
    @Override
    public void onItemClick(int index) {
        if (binding == null || binding.getItem() == null) {
            return;
        }
        if (binding.getItem().surveyList == null) {
            return;
        }
        if (index < 0 || index >= binding.getItem().surveyList.size()) {
            return;
        }

        ExamReportModel.ExamSurveyItem surveyItem = binding.getItem().surveyList.get(index);
        if (surveyItem == null || !surveyItem.hasImages()) {
            return;
        }
        int totalImageCount = imageAdapter.getImageCount();
        int relativePosition = firstVisiblePosition % totalImageCount;

        // Stay in the current loop round and jump to the first image of the clicked survey item
        int offset = firstVisiblePosition - relativePosition + surveyItem.newImgList.get(0).realIndex;

        CustomLinearLayoutManager layoutManager = (CustomLinearLayoutManager) binding.tagList.getLayoutManager();
        scrollToPositionWithOffset(layoutManager, offset);
        surveyAdapter.setSelectedPosition(index);

        StatisticTrack track = new PageStatisticTrack(PageType.REPORT, "901545644374");
        track.putParam("clue_id", clueId);
        track.putParam("main_condition", surveyItem.title);
        track.putParam("condition_result", surveyItem.errorNumber);
        track.commit();
    }

    /**
     * Scrolls so the target adapter position starts 15dp from the strip's leading edge; a null
     * layout manager does nothing.
     */
    public void scrollToPositionWithOffset(LinearLayoutManager linearLayoutManager, int position) {
        if (linearLayoutManager == null) {
            return;
        } else {
            linearLayoutManager.scrollToPositionWithOffset(position, (int) DisplayUtils.dpToPx(15));
        }
    }
}
