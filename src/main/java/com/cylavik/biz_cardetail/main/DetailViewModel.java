/*
 * Holds the state of a car detail page and turns loaded detail data into the segment list the page
 * shows. updateDetail stores the first DetailEntity or merges later ones into it, then rebuilds
 * segments; when a template-21 segment is present, filterSegments splits exam report data into
 * per-category rows and fills navigationList. A Handler created in readIntentExtras drives the
 * periodic refresh message and the timed dismissal of a notice bubble inflated above the bottom
 * bar. Subscribe, notice and IM actions go through repositories whose callbacks receive this view
 * model, and setActivity must run before the notice methods because they read activityRef without
 * checking it.
 */
package com.cylavik.biz_cardetail.main;

import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.AndroidViewModel;

import app.eventbus.EventBusHelper;
import app.ui.CollectionUtils;
import app.ui.DisplayUtils;
import app.notice.NoticeTracker;

import com.cylavik.android.statistics.tracking.PageStatisticTrack;
import com.cylavik.android.statistics.tracking.PageType;
import com.cylavik.biz_cardetail.R;
import com.cylavik.biz_cardetail.binding.NoticeBaseBinding;
import com.cylavik.biz_cardetail.main.delegate.ItemDelegate;
import com.cylavik.biz_cardetail.main.entity.BaseInfoEntity;
import com.cylavik.biz_cardetail.main.entity.ExamCategoryEntity;
import com.cylavik.biz_cardetail.main.entity.ExamReportEntity;
import com.cylavik.biz_cardetail.popup.CollectionSubscribeDialog;
import com.cylavik.biz_common.other.event.DetailUpdateEvent;
import com.cylavik.biz_common.other.openapi.OpenApiLauncher;
import com.cylavik.biz_common.other.openapi.OpenApiUtils;
import com.cylavik.cspsdk.common.AppPrefs;
import com.cylavik.cspsdk.di.ComponentHolder;
import com.cylavik.cspsdk.model.entity.DetailEntity;
import com.cylavik.cspsdk.model.entity.IMEntrancesEntity;
import com.cylavik.cspsdk.model.gson.CollectionSubscribeModel;
import com.cylavik.cspsdk.model.gson.HomeSubscribeModel;
import com.cylavik.cspsdk.model.gson.NoticeModel;
import com.cylavik.cspsdk.repository.CollectionRepository;
import com.cylavik.cspsdk.repository.DetailRepository2;
import com.cylavik.cspsdk.repository.ImEntranceRepository;
import com.cylavik.cspsdk.repository.RecommendSourceRepository;
import com.cylavik.cspsdk.api.ApiClient;
import com.cylavik.statistic.StatisticTrack;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * As an AndroidViewModel it outlives the Activity instances it serves, which is why the Activity
 * is held only weakly through activityRef.
 */
public class DetailViewModel extends AndroidViewModel {

    /**
     * The fields from carId to reminderFlag are filled by readIntentExtras.
     */
    public String carId;
    public String pushType;
    public String source;
    public String referId;
    public String isBid;
    /**
     * True after updateDetail merged into an existing detail; false after a first load or a null
     * entity.
     */
    public boolean refreshed;
    /** The car's clue id, from the loaded detail (the redesigned detail's page keeps it here). */
    public String clueId;
    /** Segments to fetch again when the page shows (one-shot; the redesigned detail clears it). */
    public String segmentId;
    /** The list visit the page was opened from (source, clue id, index, total), for the auction reminder. */
    public String reminderId;
    /**
     * Read from the "insert_clueId" extra; reminderAuction and reminderFlag come from
     * "insert_index" and "insert_total" and default to 0.
     */
    public String reminderType;
    public int reminderAuction;
    public int reminderFlag;
    /**
     * 收藏状态（订阅状态）
     */
    public ObservableBoolean favorite = new ObservableBoolean();
    /**
     * Observable for data binding; favorite is set before a subscribe request is sent and is reset
     * from generics.isMyFavorite on every updateDetail.
     */
    public ObservableBoolean subscribed = new ObservableBoolean();
    /**
     * Null until readIntentExtras runs; scheduleRefresh, cancelRefresh and restartNoticeTask
     * return early while it is null.
     */
    Handler handler;
    public NavigationTabsView listState;
    /**
     * Reassigned rather than mutated when filterSegments runs, so a list obtained earlier from
     * getSegments stops tracking later reloads.
     */
    private List<DetailEntity.SegmentBean> segments = new ArrayList<>();
    /**
     * Built from template-5 segments and exam categories; cleared at the start of every segment
     * rebuild in updateDetail.
     */
    private final List<ExamReportEntity.NavigationInfo> navigationList = new ArrayList<>();
    /**
     * Keyed by category id and kept across reloads, so a category's collapsed state and selected
     * error image survive a refresh.
     */
    private final Map<Integer, ExamCategoryEntity> categoryMap = new HashMap<>();
    /**
     * Set in onSubscribeClick before a request goes out; while true, further clicks are ignored.
     */
    boolean loading;
    private final DetailRepository2 detailService;
    private final RecommendSourceRepository sceneService;
    private final CollectionRepository subscribeService;
    private WeakReference<FragmentActivity> activityRef;
    public DetailHeaderPresenter cardHelper;
    private boolean exposed = false;
    /**
     * Non-null only while a notice is on screen; every dismissal path nulls it, so whichever path
     * runs first turns the others into no-ops.
     */
    private NoticeBaseBinding noticeBinding;
    /**
     * Static, so an interval taken from one detail's frequencyTime stays in effect for later
     * instances; the default is one minute.
     */
    private static long refreshInterval = 60 * 1000L;
    private Runnable dismissTask;
    Runnable pendingTask;
    NoticeModel notice;
    /**
     * IM入口数据
     */
    IMEntrancesEntity.SceneEntity imScene;
    DetailEntity detailEntity;

    /**
     * The three repositories come from the shared ComponentHolder component and are fixed for the
     * view model's lifetime.
     */
    public DetailViewModel(Application application) {
        super(application);
        detailService = ComponentHolder.getComponent().getDetailRepository();
        sceneService = ComponentHolder.getComponent().getRecommendSourceRepository();
        subscribeService = ComponentHolder.getComponent().getCollectionRepository();
        cardHelper = new DetailHeaderPresenter();
        listState = new NavigationTabsView();
    }

    private void initHandler() {
        // Message 1 is the tick sent by scheduleRefresh; it only posts
        // DetailUpdateEvent.RefreshData, so further ticks depend on a later updateDetail calling
        // scheduleRefresh again. Returning false leaves the message unconsumed.
        handler = new Handler(msg -> {
            if (msg.what == 1) {
                EventBusHelper.getInstance().post(DetailUpdateEvent.RefreshData);
            }
            return false;
        });
    }

    /**
     * True only when the IM scene is shown with an icon URI and the loaded detail has a clue id;
     * onImEntranceClick needs both.
     */
    final boolean isImEntranceReady() {
        boolean showIm = imScene != null && imScene.isShown() && !TextUtils.isEmpty(imScene.iconUri);
        boolean imParams = detailEntity != null && detailEntity.generics != null && !TextUtils.isEmpty(detailEntity.generics.clueId);
        return showIm && imParams;
    }

    /**
     * Cancels pending callbacks and runs dismissTask at once, so the current notice is hidden and
     * reported with action 1, the same as a timeout.
     */
    final void restartNoticeTask() {
        if (handler == null || noticeBinding == null) {
            return;
        }
        handler.removeCallbacks(pendingTask);
        handler.removeCallbacks(dismissTask);
        handler.post(dismissTask);
    }

    public DetailRepository2 getDetailService() {
        return detailService;
    }

    public Handler getHandler() {
        return handler;
    }

    public RecommendSourceRepository getSceneService() {
        return sceneService;
    }

    public List<DetailEntity.SegmentBean> getSegments() {
        return segments;
    }

    public DetailHeaderPresenter getCardHelper() {
        return cardHelper;
    }

    public boolean isExposed() {
        return exposed;
    }

    // 将检测报告片段拆分为分类条目，并收集导航信息
    private List<DetailEntity.SegmentBean> filterSegments(List<DetailEntity.SegmentBean> segmentList) {
        // Works on a copy so the list passed in is untouched; updateDetail then assigns the result
        // to segments.
        List<DetailEntity.SegmentBean> segmentBeans = new ArrayList<>(segmentList);

        DetailEntity.SegmentBean logicDataSegment = null;
        DetailEntity.SegmentBean categoryListSegment = null;
        int categoryPos = -1;
        int categoryListIndex = -1;
        // Records the last template-6 and template-21 positions; each template-5 segment whose
        // data parses adds a navigation entry with position i + 1.
        for (int i = 0; i < segmentBeans.size(); i++) {
            DetailEntity.SegmentBean segment = segmentBeans.get(i);
            if (segment == null) {
                continue;
            }
            switch (segment.template) {
                case 5:
                    BaseInfoEntity baseInfoEntity = ItemDelegate.JsonUtil.convert(segment.data, BaseInfoEntity.class);
                    if (baseInfoEntity != null) {
                        navigationList.add(new ExamReportEntity.NavigationInfo(0, segment.title, baseInfoEntity.subTitle, i + 1));
                    }
                    break;
                case 6:
                    logicDataSegment = segment;
                    categoryPos = i;
                    break;
                case 21:
                    categoryListSegment = segment;
                    categoryListIndex = i;
                    break;
                default:
                    break;
            }
        }
        // The template-6 segment is rewrapped as a template-121 segment holding the parsed report
        // and is inserted at the template-21 index before the original is removed. When 6 comes
        // before 21, this leaves 21 at its recorded index: [5, 6, 21, X] becomes [5, 6, 121, 21,
        // X] and then [5, 121, 21, X].
        if (logicDataSegment != null && categoryPos >= 0) {
            ExamReportEntity entity = ItemDelegate.JsonUtil.convert(logicDataSegment.data, ExamReportEntity.class);
            segmentBeans.add(categoryListIndex, new DetailEntity.SegmentBean(String.valueOf(121), logicDataSegment.title,
                    121, logicDataSegment.templateName, entity));
            segmentBeans.remove(logicDataSegment);
        }
        if (categoryListSegment != null && categoryListIndex >= 0) {
            ExamReportEntity entity = ItemDelegate.JsonUtil.convert(categoryListSegment.data, ExamReportEntity.class);
            if (entity != null && !CollectionUtils.isEmpty(entity.carError)) {
                int size = entity.carError.size();
                for (int i = 0; i < size; i++) {
                    ExamReportEntity.CarErrorInfo carErrorInfo = entity.carError.get(i);
                    if (carErrorInfo == null) {
                        continue;
                    }
                    // Only the last category carries the reinspection report, so it renders once,
                    // after all categories.
                    ExamCategoryEntity category = new ExamCategoryEntity(carErrorInfo,
                            carErrorInfo.name,
                            carErrorInfo.errorNumber,
                            carErrorInfo.id,
                            i == size - 1 ? entity.reinspectionReport : null);
                    // Copies view state from the previous load's category with the same id before
                    // the map entry is replaced.
                    if (categoryMap.containsKey(category.id)) {
                        category.collapsed = categoryMap.get(category.id).collapsed;
                        category.curErrorImgIdx = categoryMap.get(category.id).curErrorImgIdx;
                    }
                    categoryMap.put(category.id, category);
                    // Category rows go right after the template-21 segment, which is removed
                    // afterwards. Continuing the example with two errors, rows land at 3 and 4,
                    // removal gives [5, 121, E0, E1, X], and their navigation entries get
                    // adapterPosition 3 and 4, one above their list index, matching the i + 1 used
                    // for template-5 entries.
                    segmentBeans.add(categoryListIndex + i + 1, new DetailEntity.SegmentBean(String.valueOf(221),
                            "",
                            221,
                            "",
                            category));
                    ExamReportEntity.NavigationInfo navigationInfo = findNavigationInfo(entity.navigationList, carErrorInfo.id);
                    if (navigationInfo != null) {
                        navigationInfo.adapterPosition = categoryListIndex + i + 1;
                        navigationList.add(navigationInfo);
                    }
                }
            } else {
                // With no error categories the whole navigation list is emptied, including entries
                // added from template-5 segments in this pass.
                navigationList.clear();
            }
            segmentBeans.remove(categoryListSegment);
        }
        return segmentBeans;
    }

    public void startNoticeTask() {
        restartNoticeTask();
    }

    /**
     * Removing first keeps at most one tick pending; with the default interval the event fires 60
     * seconds after the last call.
     */
    public void scheduleRefresh() {
        if (handler != null) {
            handler.removeMessages(1);
            handler.sendEmptyMessageDelayed(1, refreshInterval);
        }
    }

    public void cancelRefresh() {
        if (handler != null) {
            handler.removeMessages(1);
        }
    }

    public List<ExamReportEntity.NavigationInfo> getNavigationList() {
        return navigationList;
    }

    public NavigationTabsView getListState() {
        return listState;
    }

    public DetailEntity getDetailEntity() {
        return detailEntity;
    }

    /**
     * The favorite flag flips before the request completes; CollectionSubscribeCallback receives
     * this view model to handle the result.
     */
    private void subscribeCar(FragmentActivity activity, String carId) {
        favorite.set(true);
        subscribeService.getCollectionSubscribe(carId, 1).observe(activity, new CollectionSubscribeCallback(this, carId, activity));
    }

    private void unsubscribeCar(FragmentActivity activity, String carId) {
        favorite.set(false);
        subscribeService.getNormalResult(carId).observe(activity, new CollectionCancelCallback(this, carId, activity));
    }

    private NoticeBaseBinding inflateNoticeView(View scene, View bottomBar) {
        // A bottom bar without a parent leaves nothing to attach to, so no notice is shown and
        // showNotice stops.
        if (bottomBar.getParent() == null) {
            return null;
        }
        ViewGroup container = (ViewGroup) bottomBar.getParent();
        LayoutInflater inflater = LayoutInflater.from(scene.getContext());
        // Inflated against the container for layout params but not attached, so the custom params
        // can be set before addView.
        NoticeBaseBinding binding = DataBindingUtil.inflate(inflater, R.layout.detail_notice_layout, container, false);
        // The container is treated as a RelativeLayout: the notice is 44dp tall, inset 20dp left
        // and right and 5dp top and bottom, and placed above bottomBar, which therefore needs an
        // id.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, (int) DisplayUtils.dpToPx(44.0F));
        int margin = (int) DisplayUtils.dpToPx(20.0F);
        int retMargin = (int) DisplayUtils.dpToPx(5.0F);
        lp.setMargins(margin, retMargin, margin, retMargin);
        lp.addRule(RelativeLayout.ABOVE, bottomBar.getId());
        binding.getRoot().setLayoutParams(lp);
        container.addView(binding.getRoot());

        ViewGroup.LayoutParams layoutParams = binding.mArrow.getLayoutParams();
        // The 20dp subtracted equals the notice's left inset, which lines the arrow up with the
        // scene's centre. Example at density 2: scene x 300px and width 100px give 300 + 50 - 40 =
        // 310px.
        if (layoutParams instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) layoutParams).leftMargin = ((int) scene.getX())
                    + scene.getWidth() / 2
                    - (int) DisplayUtils.dpToPx(20.0F);
        }
        return binding;
    }

    private boolean hasExamSegment(List<DetailEntity.SegmentBean> data) {
        for (int i = 0; i < data.size(); i++) {
            DetailEntity.SegmentBean segmentBean = data.get(i);
            if (segmentBean != null && segmentBean.template == 21) {
                return true;
            }
        }
        return false;
    }

    /**
     * Linear search that skips null entries and returns the first one with a matching id, or null.
     */
    private ExamReportEntity.NavigationInfo findNavigationInfo(List<ExamReportEntity.NavigationInfo> navigationList, int id) {
        for (ExamReportEntity.NavigationInfo info : navigationList) {
            if (info != null && info.id == id) {
                return info;
            }
        }
        return null;
    }

    /**
     * Fills referId only when the server left it empty, so a server value wins over the intent's
     * refer_id.
     */
    private void fillReferId(DetailEntity data, String referIdParam) {
        if (data == null || data.generics == null) {
            return;
        }
        if (TextUtils.isEmpty(data.generics.referId)) {
            this.detailEntity.generics.referId = referIdParam;
        }
    }

    public void setExposed(boolean exposed) {
        this.exposed = exposed;
    }


    public void onSubscribeClick(FragmentActivity activity, String carId) {
        if (loading || activity == null || TextUtils.isEmpty(carId)) {
            return;
        }
        loading = true;
        if (favorite.get()) {
            unsubscribeCar(activity, carId);
        } else {
            subscribeCar(activity, carId);
        }
    }

    void showSubscribeDialog(FragmentActivity activity, CollectionSubscribeModel subscribeModel) {
        CollectionSubscribeDialog dialog = new CollectionSubscribeDialog(activity);
        dialog.setSubscribeModel(subscribeModel);
        dialog.setListener(() -> {
            StringBuilder stringBuilder = new StringBuilder();
            // Joins the non-null condition descriptions with a trailing separator, e.g. "A" and
            // "B" give "A;B;".
            for (HomeSubscribeModel.ConditionItem conditionItem : subscribeModel.conditionList) {
                if (conditionItem != null) {
                    stringBuilder.append(conditionItem.desc);
                    stringBuilder.append(";");
                }
            }
            // 点击我要订阅
            StatisticTrack statisticTrack = new PageStatisticTrack(StatisticTrack.StatisticTrackType.CLICK,
                    PageType.DETAIL, "93785740");
            statisticTrack.putParam("refer_id", detailEntity.generics.referId);
            statisticTrack.putParam("clue_id", detailEntity.generics.clueId);
            statisticTrack.putParam("subscribe_item", stringBuilder.toString());
            statisticTrack.send();

            // Sends the edited model as JSON; SubscribeUpdateCallback handles the result against
            // the activity's lifecycle.
            ApiClient.getInstance()
                    .getService()
                    .updateSubscribe("", subscribeModel.toJsonString())
                    .observe(activity, new SubscribeUpdateCallback(this, activity));
        });
        dialog.show();
    }

    public void loadNotice(View scene, View bottomBar) {
        if (activityRef.get() == null) {
            return;
        }
        if (bottomBar == null || scene == null) {
            return;
        }
        // Loads IM scene 64 and hands scene and bottomBar to SceneLoadCallback, so a notice can
        // later be placed relative to them.
        ImEntranceRepository.getInstance().loadScene(64, activityRef.get(), new SceneLoadCallback(this, scene, bottomBar));
    }

    /**
     * The action codes come from showNotice: 1 for timeout or restart, 2 for an image tap, 3 for a
     * label tap. No callback is passed, so the result is ignored.
     */
    private void reportNoticeAction(int action) {
        if (notice == null || activityRef.get() == null) {
            return;
        }
        ImEntranceRepository.getInstance().loadNormal(notice.type, notice.id, action,
                detailEntity.generics.clueId, activityRef.get(), null);
    }

    /**
     * Uses the same scene number 64 as loadNotice so tracked events match the loaded scene.
     */
    void trackNoticeEvent(StatisticTrack.StatisticTrackType type, String event) {
        if (notice == null) {
            return;
        }
        String id = String.valueOf(notice.id);
        NoticeTracker.trackTip(type, event, id, notice.text, notice.auctionUser,
                detailEntity.generics.clueId, 64);
    }

    /**
     * Must run before any refresh or notice scheduling, since it creates the Handler; the Handler
     * binds to the calling thread's Looper, so call this on the main thread.
     */
    public void readIntentExtras(Intent intent) {
        if (intent == null) {
            return;
        }
        carId = intent.getStringExtra("carId");
        pushType = intent.getStringExtra("pushType");
        source = intent.getStringExtra("source");
        referId = intent.getStringExtra("refer_id");
        // An empty or missing extra keeps isBid's previous value instead of clearing it.
        if (!TextUtils.isEmpty(intent.getStringExtra("isBid"))) {
            isBid = intent.getStringExtra("isBid");
        }
        segmentId = intent.getStringExtra("segmentId");
        reminderId = intent.getStringExtra("insert_source");
        reminderType = intent.getStringExtra("insert_clueId");
        reminderAuction = intent.getIntExtra("insert_index", 0);
        reminderFlag = intent.getIntExtra("insert_total", 0);
        initHandler();
    }

    public void setActivity(FragmentActivity activity) {
        activityRef = new WeakReference<>(activity);
    }

    public void onImEntranceClick(View v) {
        if (activityRef == null || activityRef.get() == null) {
            return;
        }
        if (!isImEntranceReady()) {
            return;
        }

        Map<String, String> openApiParams = new HashMap<>();
        String openApiUri = IMEntrancesEntity.getUrlFromOpenAPIString(imScene);
        if (!TextUtils.isEmpty(openApiUri)) {
            // Appends the clue id as one more query parameter, e.g. clue 42 turns "...?a=1" into
            // "...?a=1&clueId=42"; an empty URI leaves openApiParams empty.
            openApiUri = openApiUri + "&clueId=" + detailEntity.generics.clueId;
            openApiParams.put("url", openApiUri);
        }
        new OpenApiLauncher().open(activityRef.get(), imScene.iconUri, -1, openApiParams);

        StatisticTrack track = new PageStatisticTrack(PageType.DEFAULT, "901577071343");
        track.send();
    }

    void loadClueInfo(View scene, View bottomBar) {
        if (detailEntity == null || detailEntity.generics == null) {
            return;
        }
        // Needs imScene to be set, since its sceneType is read without a check; NoticeLoadCallback
        // gets scene and bottomBar to place the notice.
        ImEntranceRepository.getInstance().loadNotice(
                imScene.sceneType,
                detailEntity.generics.clueId,
                activityRef.get(),
                new NoticeLoadCallback(this, scene, bottomBar));
    }

    public void updateDetail(DetailEntity entity) {
        refreshed = false;
        // A null entity still resets refreshed to false, then leaves all state unchanged.
        if (entity == null) {
            return;
        }
        // First load: the entity is stored as is and the page-view event is sent once.
        if (detailEntity == null) {
            this.detailEntity = entity;
            if (entity.generics != null) {
                StatisticTrack track = new PageStatisticTrack(PageType.DETAIL, "150028001000006");
                track.putParam("clue_id", entity.generics.clueId);
                track.putParam("refer_id", referId);
                track.send();

                fillReferId(entity, referId);
            }
        } else {
            // Later loads merge only the parts the server sent; null parts keep the stored values.
            refreshed = true;
            //更新banner
            if (entity.banner != null) {
                detailEntity.banner = entity.banner;
            }
            //更新底部bar
            if (entity.bottomBar != null) {
                detailEntity.bottomBar = entity.bottomBar;
            }
            //更新基础数据
            if (entity.generics != null) {
                detailEntity.generics = entity.generics;
                fillReferId(entity, referId);
            }
            //更新片段
            if (entity.segment != null && entity.segment.size() > 0) {
                //已有数据 且 新的segment数量不超过原有数量
                if (!CollectionUtils.isEmpty(detailEntity.segment) && entity.segment.size() <= detailEntity.segment.size()) {
                    for (DetailEntity.SegmentBean segment : entity.segment) {
                        for (int i = 0; i < detailEntity.segment.size(); i++) {
                            DetailEntity.SegmentBean oldSegment = detailEntity.segment.get(i);
                            if (segment == null || oldSegment == null) {
                                continue;
                            }
                            if (segment.template == oldSegment.template) {
                                //先更新为新的模板数据
                                detailEntity.segment.set(i, segment);
                                break;
                            }
                        }
                    }
                } else {
                    //直接替换整个列表
                    this.detailEntity.segment = entity.segment;
                }
            }
        }
        // Whenever entity.generics is non-null, detailEntity.generics is that same object in both
        // branches, so these writes also reach the stored detail.
        if (entity.generics != null) {
            entity.generics.carId = carId;
            favorite.set(entity.generics.isMyFavorite);
            AppPrefs.getInstance().setPhone(entity.generics.bottomPhone);

            // frequencyTime is in seconds: "30" gives a 30000 ms interval and a refresh is
            // scheduled; zero or negative keeps the previous interval and schedules nothing.
            if (!TextUtils.isEmpty(entity.generics.frequencyTime)) {
                int time = Integer.parseInt(entity.generics.frequencyTime);
                if (time > 0) {
                    refreshInterval =  time * 1000L;
                    scheduleRefresh();
                }
            }
        }

        // If the stored detail has no segments, segments keep their previous content while the
        // navigation list stays empty.
        navigationList.clear();
        if (!CollectionUtils.isEmpty(detailEntity.segment)) {
            this.segments.clear();
            this.segments.addAll(detailEntity.segment);
            if (hasExamSegment(segments)) {
                this.segments = filterSegments(segments);
            }
        }
    }

    /**
     * Requires the handler and notice to be set; the notice stays visible until a tap,
     * restartNoticeTask or its duration runs out.
     */
    final void showNotice(View scene, View bottomBar) {
        noticeBinding = inflateNoticeView(scene, bottomBar);
        if (noticeBinding == null) {
            return;
        }
        noticeBinding.setNotice(notice);
        // Image tap hides the notice and reports action 2; nulling the binding stops dismissTask
        // from reporting again.
        noticeBinding.mImage.setOnClickListener(v -> {
            noticeBinding.getRoot().setVisibility(View.GONE);
            reportNoticeAction(2);
            trackNoticeEvent(StatisticTrack.StatisticTrackType.CLICK, "901577072444");
            noticeBinding = null;
        });
        // Label tap reports action 3 and opens the notice URL if it has one.
        noticeBinding.mLabel.setOnClickListener(v -> {
            noticeBinding.getRoot().setVisibility(View.GONE);
            reportNoticeAction(3);
            if (!TextUtils.isEmpty(notice.url)) {
                OpenApiUtils.open(activityRef.get(), notice.url);
            }
            trackNoticeEvent(StatisticTrack.StatisticTrackType.CLICK, "901577072443");
            noticeBinding = null;
        });

        // Rebuilt for each notice so restartNoticeTask removes and reposts the current one.
        dismissTask = () -> {
            if (noticeBinding != null) {
                noticeBinding.getRoot().setVisibility(View.GONE);
                reportNoticeAction(1);
                trackNoticeEvent(StatisticTrack.StatisticTrackType.SHOW, "901577072442");
                noticeBinding = null;
            }
        };
        handler.postDelayed(dismissTask, notice.getDuration());
    }
}
