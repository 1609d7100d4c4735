/*
 * Loads an inspection report for the clue id and source type passed in the intent, then shows it
 * as an expandable list with a tab strip of section titles that tracks the list. onCreate runs
 * through the tracing aspect into performOnCreate, which builds the binding and view model and
 * then calls loadData; onDataLoaded then calls showReport. buildListItems flattens the model into
 * adapter items and fills the tab data as it goes. A tab click scrolls the list to its section,
 * and when a user scroll stops, the top visible section selects its tab. The tabClicked flag keeps
 * these two paths from undoing each other.
 */
package com.cylavik.biz_cardetail.examreport;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.init.AppContext;
import app.ui.ToastUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cylavik.android.statistics.tracking.PageStatisticTrack;
import com.cylavik.android.statistics.tracking.PageTrackable;
import com.cylavik.android.statistics.tracking.PageType;
import com.cylavik.apm.capture.hook.TraceActivity;
import com.cylavik.biz_cardetail.R;
import com.cylavik.biz_cardetail.binding.ExamReportBaseBinding;
import com.cylavik.biz_cardetail.examreport.model.ExpandableCardGroup;
import com.cylavik.biz_cardetail.examreport.model.ExpandableGroup2;
import com.cylavik.biz_cardetail.examreport.model.ExpandableReportGroup;
import com.cylavik.biz_cardetail.examreport.model.ImageCardItem;
import com.cylavik.biz_cardetail.examreport.ui.TabItem;
import com.cylavik.biz_cardetail.examreport.ui.adapter.ExamStructItem;
import com.cylavik.biz_cardetail.examreport.viewmodel.ExamReportViewModel;
import com.cylavik.biz_common.base.LoadingActivity;
import com.cylavik.biz_common.other.openapi.OpenApiUtils;
import com.cylavik.biz_common.view.LoadingView;
import com.cylavik.cspsdk.cache.ResponseObserver;
import com.cylavik.cspsdk.common.NetworkUtils;
import com.cylavik.cspsdk.di.ComponentHolder;
import com.cylavik.cspsdk.model.gson.ExamReportModel;
import com.cylavik.cspsdk.model.gson.ImageInfoModel;
import com.cylavik.statistic.StatisticTrack;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/detail/examReport", name = "检测报告页")
public class ExamReportActivity extends LoadingActivity<ExamReportModel> {

    public ExamReportViewModel viewModel;
    /**
     * Set when a scroll is started by code, meaning a tab click or the first layout. The scroll
     * listener then skips updateTabSelection once and clears the flag when the list goes idle.
     */
    boolean tabClicked = false;
    private ExamReportBaseBinding binding;
    private int sourceType;

    String clueId;

    /**
     * Index of the tab to open at first, read from the intent with a default of 0. It is passed to
     * the tab layout and to scrollToTab after the first layout.
     */
    int position;
    private RecyclerView.SmoothScroller smoothScroller;
    /**
     * titles and sortItems are parallel lists, so index i of each describes tab i. Both are
     * refilled together in buildListItems, and the tab click handler reads them by the same index.
     */
    private List<String> titles = new ArrayList<>();
    private List<ErrorStatus> sortItems = new ArrayList<>();

    // Runs onCreate through the tracing aspect unless already inside its control flow.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            if (!TraceActivity.ajc$cflowCounter$0.isValid()) {
                // The closure packs this, the bundle and the join point. The aspect runs it and
                // ends up in performOnCreate.
                TraceActivity.aspectOf().activityOnXXXAdvice(new ExamReportOnCreateClosure(new Object[]{this, savedInstanceState, Factory.makeJP(ajc$tjp_0, this, this, savedInstanceState)}).linkClosureAndJoinPoint(69648));
            } else {
                performOnCreate(savedInstanceState, Factory.makeJP(ajc$tjp_0, this, this, savedInstanceState));
            }
        } catch (Throwable throwable) {
            // onCreate cannot declare Throwable, so anything the advice throws is rethrown
            // unchecked.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    protected PageTrackable getTrackInfo() {
        // The page info reads clueId when the tracker asks for it, not when this method is called.
        return new ExamReportPageInfo(this);
    }

    @Override
    protected LoadingView createRootView() {
        // Depends on binding, which is only set in performOnCreate.
        return (LoadingView) binding.getRoot();
    }

    private void showReport(ExamReportModel result) {
        bindTitle(result);
        bindRecheckEntry(result);
        binding.setLoading(false);
        // buildListItems runs before the adapter is made, which also refreshes titles and
        // sortItems for the tab strip.
        ExamReportAdapter adapter = new ExamReportAdapter(buildListItems(result), clueId);
        binding.listView.setAdapter(adapter);
        // Marks the coming scroll to the first tab as code-driven, so the idle state it ends in
        // does not override the tab picked from position.
        tabClicked = true;
        ViewTreeObserver vto = binding.listView.getViewTreeObserver();
        // A one-shot listener waits for the first layout so the adapter's items exist before
        // scrollToTab counts them.
        vto.addOnGlobalLayoutListener(new ExamReportLayoutListener(this, vto));
    }

    private void bindTitle(ExamReportModel result) {
        String title = getString(R.string.exam_report_title);
        // Falls back to the string resource unless the model gives a non-empty topWord.
        if (result != null && result.enterParams != null && !TextUtils.isEmpty(result.enterParams.topWord)) {
            title = result.enterParams.topWord;
        }
        binding.titleBar.getTitleView().setText(title);
    }

    private void bindRecheckEntry(ExamReportModel result) {
        // The entry only shows when both its text and its link are non-empty. Otherwise it stays
        // hidden with no click handler set.
        if (result == null || result.enterParams == null || TextUtils.isEmpty(result.enterParams.newRecheckEvaluateEnter)
                || TextUtils.isEmpty(result.enterParams.newRecheckEvaluateLink)) {
            binding.tipsView.setVisibility(View.GONE);
            return;
        } else {
            binding.tipsView.setVisibility(View.VISIBLE);
        }
        binding.tipsView.setText(result.enterParams.newRecheckEvaluateEnter);
        binding.tipsView.setOnClickListener(v -> OpenApiUtils.open(ExamReportActivity.this, result.enterParams.newRecheckEvaluateLink, null));
    }

    void performOnCreate(Bundle savedInstanceState, JoinPoint joinPoint) {
        // Raises the flow counter so that any onCreate reached inside this call is not sent
        // through the aspect again. The finally block lowers it even when an exception is thrown.
        TraceActivity.ajc$cflowCounter$0.inc();
        try {
            super.onCreate(savedInstanceState);
            clueId = getIntent().getStringExtra("id");
            sourceType = getIntent().getIntExtra("sourceType", 0);
            position = getIntent().getIntExtra("position", 0);
            // The binding must exist before the view model is set on it, before initLoadingView
            // wires its views, and before loadData runs.
            binding = (ExamReportBaseBinding) DataBindingUtil.setContentView(this, R.layout.activity_exam_report);
            viewModel = new ExamReportViewModel(ComponentHolder.getComponent().getExamReportRepository());
            binding.setViewModel(viewModel);
            initLoadingView();
            loadData();
        } finally {
            TraceActivity.ajc$cflowCounter$0.dec();
        }
    }

    /**
     * Flattens the report into adapter items and fills the tab titles.
     */
    private List buildListItems(ExamReportModel result) {
        // Items are added in display order: the car info header, then for each section its header
        // followed by one group per listed group, and last the statement text.
        List list = new ArrayList();
        titles.clear();
        sortItems.clear();
        if (result == null) {
            return list;
        }
        if (result.carInfo != null) {
            titles.add(result.carInfo.name);
            // The car info becomes tab 0, so section tabs start at index 1 when it is present.
            sortItems.add(new ErrorStatus(result.carInfo));
            list.add(result.carInfo);
        }
        for (int i = 0; result.result != null && i < result.result.size(); i++) {
            ExamReportModel.ExamReportItem listItem = result.result.get(i);
            if (listItem == null) {
                continue;
            }
            titles.add(result.result.get(i).name);
            sortItems.add(new ErrorStatus(result.result.get(i)));
            ExamReportModel.ExamReportItem item = result.result.get(i);
            // The position is this section's tab index, so skipped null entries take no tab.
            item.position = titles.size() - 1;
            list.add(item);

            ArrayList<ExamReportModel.ExamListGroupItem> items = item.allItems;
            if (items == null) {
                continue;
            }
            int size = items.size();
            for (int j = 0; j < size; j++) {
                ExamReportModel.ExamListGroupItem groupItem = items.get(j);
                if (groupItem == null) {
                    continue;
                }
                // Children are split by isException. Example: children A (exception), B (normal)
                // and C (exception) give errorGroups A, C and normalGroups B.
                List<ExpandableCardGroup> errorGroups = new ArrayList<>();
                List<ExpandableCardGroup> normalGroups = new ArrayList<>();
                int groupSize = groupItem.items.size();
                for (int k = 0; k < groupSize; k++) {
                    ExamReportModel.ExamListChildItem childItem = groupItem.items.get(k);
                    if (childItem == null) {
                        continue;
                    }
                    final boolean isFirst = k == 0;
                    final boolean isLast = k == groupSize - 1;
                    ArrayList<ImageCardItem> images = new ArrayList<>();
                    int size1 = childItem.imagesUrl.size();
                    for (int i1 = 0; i1 < size1; i1++) {
                        ImageInfoModel imageInfoModel = childItem.imagesUrl.get(i1);
                        if (imageInfoModel == null) {
                            continue;
                        }
                        boolean isLastCard = i1 == size1 - 1;
                        // True only for the last image of the last child in the group.
                        boolean isLastItem = isLastCard && isLast;
                        ImageCardItem child = new ImageCardItem(imageInfoModel, isLastCard, childItem.isException(), isLastItem);
                        images.add(child);
                    }
                    if (childItem.isException()) {
                        // Only exception children pass hasImages as the third flag; normal
                        // children always pass false.
                        ExpandableCardGroup childGroup = new ExpandableCardGroup(childItem, images, childItem.hasImages(), isFirst, isLast);
                        errorGroups.add(childGroup);
                    } else {
                        ExpandableCardGroup childGroup = new ExpandableCardGroup(childItem, images, false, isFirst, isLast);
                        normalGroups.add(childGroup);
                    }
                }
                if (!errorGroups.isEmpty()) {
                    ArrayList childGroups = new ArrayList();
                    // In the example, A is marked checked and C hidden. The label then starts with
                    // the count 2, and B is both checked and hidden because it is first and last.
                    errorGroups.get(0).checked = true;
                    //异常项目最后一个
                    errorGroups.get(errorGroups.size() - 1).hidden = true;
                    // The normal sub-group is only added when there are normal children, and
                    // normalGroups.isEmpty() is passed to the error sub-group.
                    childGroups.add(new ExpandableReportGroup(groupItem.name, errorGroups.size() + "项异常", errorGroups, true, true, normalGroups.isEmpty(), true));
                    if (!normalGroups.isEmpty()) {
                        normalGroups.get(0).checked = true;
                        normalGroups.get(normalGroups.size() - 1).hidden = true;
                        childGroups.add(new ExpandableReportGroup(groupItem.name, normalGroups.size() + "项正常", normalGroups, false, false, true, false));
                    }
                    list.add(new ExpandableGroup2(groupItem, childGroups, groupItem.isException()));
                } else {
                    // Without any exception child, the card groups go straight under the group
                    // with no count sub-groups.
                    list.add(new ExpandableGroup2(groupItem, normalGroups, groupItem.isException()));
                }
            }
        }
        if (result.enterParams != null && !TextUtils.isEmpty(result.enterParams.statement)) {
            list.add(result.enterParams.statement);
        }
        // Tab data is set here, after titles and sortItems are complete, with position as the
        // selected index.
        binding.tabLayout.setData(titles, sortItems, position);
        return list;
    }

    /**
     * Walks the attached child views from the first laid-out one, and selects the tab of the first
     * section header whose position is not -1.
     */
    void updateTabSelection() {
        RecyclerView.LayoutManager lm = (LinearLayoutManager) binding.listView.getLayoutManager();
        for (int i = 0; i < lm.getChildCount(); i++) {
            View child = lm.getChildAt(i);
            if (child == null) {
                continue;
            }
            com.zaihuishou.expandablerecycleradapter.viewholder.AbstractAdapterItem<Object> vh =
                    ((com.zaihuishou.expandablerecycleradapter.viewholder.BaseAdapterItem) binding.listView.getChildViewHolder(child)).getItem();
            if (vh instanceof ExamStructItem) {
                int pos = ((ExamStructItem) vh).position;
                if (pos != -1) {
                    binding.tabLayout.setSelectedItem(pos);
                    break;
                }
            }
        }
    }

    private void initLoadingView() {
        binding.listView.setItemAnimator(null);
        binding.titleBar.getBackBtn().setOnClickListener(v -> finish());
        binding.titleBar.setEnableShadow(false);
        binding.tabLayout.setOnHeadTabClickListener((v, index) -> {
            tabClicked = true;
            scrollToTab(index);
            // The tracked event records the clicked tab's title and its sortItems text, taken by
            // the same index.
            StatisticTrack track = new PageStatisticTrack(PageType.REPORT, "901545644373");
            track.putParams("clue_id", clueId);
            track.putParams("item_sort", titles.get(index));
            track.putParams("sort_result", sortItems.get(index).getText());
            track.commit();
        });
        binding.listView.addOnScrollListener(new ExamReportScrollListener(this));
        // The scroller is built once and reused by every scrollToTab call, each of which sets a
        // new target position.
        smoothScroller = new ExamReportSmoothScroller(this, this);
    }

    /**
     * Finds the index-th item of view type 1 (a section header) in the adapter list and
     * smooth-scrolls to it. Example: index 2 targets the third header, which is the second section
     * when car info fills tab 0. An index with no such header scrolls nothing.
     */
    void scrollToTab(int index) {
        int size = binding.listView.getAdapter().getItemCount();
        ExamReportAdapter adapter = (ExamReportAdapter) binding.listView.getAdapter();
        int curIndex = 0;
        for (int j = 0; j < size; j++) {
            Object object = adapter.getItemViewType(adapter.getDataList().get(j));
            int viewTyp = (int) object;
            if (viewTyp == 1) {
                if (index == curIndex) {
                    smoothScroller.setTargetPosition(j);
                    binding.listView.getLayoutManager().startSmoothScroll(smoothScroller);
                    break;
                }
                curIndex++;
            }
        }
    }

    @Override
    protected void fetch(ResponseObserver<ExamReportModel> responseObserver) {
        // Observes the view model's result with this activity as owner, sending it to the base
        // class's observer.
        viewModel.loadExamReport(clueId, sourceType).observe(this, responseObserver);
    }

    @Override
    protected void onDataLoaded(ExamReportModel data) {
        showReport(data);
        // The report is still shown when the network is down; a toast just follows it.
        if (!NetworkUtils.isNetworkConnected(ExamReportActivity.this)) {
            ToastUtil.makeSimpleToast(this, getResources().getString(R.string.network_error)).show();
        }
    }

    @Override
    protected void onLoadError(int code, String message) {
        binding.setLoading(true);
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable goes up unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(...) to end a method.
        throw (T) thrown;
    }

    /**
     * Supplies the tab colour and count text for one section. Both colours are orange when
     * isException is above zero and grey otherwise. The text is errorNumber, or empty when the
     * item is null.
     */
    private static class ErrorStatus implements TabItem {

        private ExamReportModel.ExamReportItem item;

        public ErrorStatus(ExamReportModel.ExamReportItem item) {
            this.item = item;
        }

        @Override
        public int getDefaultColor() {
            return getSelectedColor();
        }

        @Override
        public int getSelectedColor() {
            int color = R.color.biz_common_grey3;
            if (item != null && item.isException > 0) {
                color = R.color.biz_common_orange;
            }
            return AppContext.get().getResources().getColor(color);
        }

        @Override
        public String getText() {
            if (item != null) {
                return item.errorNumber;
            } else {
                return "";
            }
        }
    }

    /**
     * Static signature of onCreate, used to build the join point on every onCreate call. It is
     * filled in the static initializer before any instance exists.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ExamReportActivity.java", ExamReportActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onCreate", "com.cylavik.biz_cardetail.examreport.ExamReportActivity", "android.os.Bundle", "savedInstanceState", "", "void"), 70);
    }
}
