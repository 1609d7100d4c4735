/*
 * Shows one subscription group's auction list. An AuctionListFragment's data loader stores the
 * page and sort order and fetches the group's source list through SubscribeRepository.
 * onDataLoaded then fills the condition header, toggles the filter and app-bar scrolling, and
 * hands the items back to the fragment. Dialog choices become repository calls that post a
 * SubscribeStateEvent, which this activity also receives so it can reload its own group. onCreate,
 * onActivityResult and onDestroy pass through TraceActivity's AspectJ around advice before their
 * bodies run.
 */
package com.cylavik.biz_auctioncar.subscription;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import app.auction.list.AuctionListFragment;
import app.ui.CollectionUtils;
import app.ui.DisplayUtils;
import app.ui.ToastUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.appbar.AppBarLayout;
import com.cylavik.android.statistics.tracking.PageStatisticTrack;
import com.cylavik.android.statistics.tracking.PageTrackable;
import com.cylavik.android.statistics.tracking.PageType;
import com.cylavik.apm.capture.hook.TraceActivity;
import com.cylavik.biz_auctioncar.R;
import com.cylavik.biz_auctioncar.binding.SubscribeConditionBinding;
import com.cylavik.biz_auctioncar.subscription.ui.SubscribeTitleDialog;
import com.cylavik.biz_auctioncar.subscription.viewmodel.SubscribeRepository;
import com.cylavik.biz_common.base.LoadingActivity;
import com.cylavik.biz_common.other.event.SubscribeStateEvent;
import com.cylavik.biz_common.view.FilterLayoutView;
import com.cylavik.biz_common.view.LoadingView;
import com.cylavik.cspsdk.cache.ResponseObserver;
import com.cylavik.cspsdk.common.UserSession;
import com.cylavik.cspsdk.di.ComponentHolder;
import com.cylavik.cspsdk.model.ObraVikModel;
import com.cylavik.cspsdk.model.ListSourceModel;
import com.cylavik.cspsdk.model.gson.HomeSubscribeModel;
import com.cylavik.statistic.StatisticTrack;

import java.util.ArrayList;
import java.util.Arrays;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Reached through ARouter at this path; the group to show arrives as the key_group_id extra, which
 * onCreate reads.
 */
@Route(path = "/bizauctioncar/subscribeDetail", name = "")
public class SubscribeDetailActivity extends LoadingActivity<HomeSubscribeModel> implements EditSubscribeDialog.EditSubscribeDialogListener, DeleteSubscribeDialog.DeleteSubscribeDialogListener {

    /**
     * Static join point descriptors for the three traced lifecycle methods. initJoinPoints fills
     * them once in the static initializer, and every call passes them to Factory.makeJP.
     */
    private static JoinPoint.StaticPart onCreateJoinPoint = null;
    private static JoinPoint.StaticPart onActivityResultJoinPoint = null;
    private static JoinPoint.StaticPart onDestroyJoinPoint = null;

    private String groupId;
    private SubscribeConditionBinding binding;

    /**
     * Page number of the latest request, set by the fragment's data loader; it starts at 1.
     */
    private int page = 1;
    /**
     * Sort value from the filter's order field; it stays empty until the filter supplies one and
     * is sent as-is to fetchSourceList.
     */
    private String orderValue = "";

    private AuctionListFragment promotionFragment;
    private SubscribeTitleDialog editGroupDialog;
    private EditSubscribeDialog sortDialog;
    private DeleteSubscribeDialog filterDialog;

    private SubscribeRepository repository;
    private HomeSubscribeModel subscribeModel;

    /**
     * Bound to the looper of the thread that constructs the activity; onDataLoaded reposts
     * refreshTask on it and onDestroy removes it.
     */
    Handler handler = new Handler();
    private Runnable refreshTask = new SubscribeDetailTimerTask(this);

    static {
        initJoinPoints();
    }

    /**
     * Returns the fragment adapter's current items, or null while the fragment or its adapter is
     * missing, so callers must handle null.
     */
    private ArrayList<ListSourceModel.SourceItem> getSourceItems() {
        if (promotionFragment != null && promotionFragment.getCarAdapter() != null) {
            return promotionFragment.getCarAdapter().getItems();
        }
        return null;
    }

    /**
     * Creates the list fragment and wires its filter, loader and toolbar buttons.
     * commitAllowingStateLoss keeps the transaction from throwing if state was already saved.
     */
    private void initViews() {
        promotionFragment = new AuctionListFragment();
        FragmentTransaction tr = getSupportFragmentManager().beginTransaction();
        tr.replace(R.id.promotion_car_list, promotionFragment);
        tr.commitAllowingStateLoss();
        FilterLayoutView.Options.Builder builder = new FilterLayoutView.Options.Builder();
        builder.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        builder.setPaddingStart((int) DisplayUtils.dpToPx(15.0F));
        // The filter bar offers only the order field, and its chosen value reaches the loader
        // below under the key order.
        builder.setFieldNames(Arrays.asList("order"));
        builder.setBackground2(new ColorDrawable(Color.WHITE));
        promotionFragment.setFilterConfig(builder.build());
        promotionFragment.setSortKey("subscribe_list");
        // The fragment calls this loader for each load; the refresh and loadMore flags are
        // ignored. The order (when present) and the page number are stored before fetch reads them
        // in loadSourceList. For example, pageNo 3 requests page "3" with 20 items.
        promotionFragment.setDataLoader((refresh, loadMore, pageNo, params) -> {
            if (params.containsKey("order")) {
                orderValue = params.get("order").value;
            }
            page = pageNo;
            fetch(createCallback());
        });
        binding.ivBack.setOnClickListener(v -> finish());
        // Toggles EditSubscribeDialog. A tap while the dialog is added clears its listener and
        // dismisses it; otherwise the dialog is shown with this activity as its listener.
        binding.ivShare.setOnClickListener(v -> {
            trackClick("");
            if (sortDialog == null) {
                sortDialog = new EditSubscribeDialog();
            }
            if (sortDialog.isAdded()) {
                sortDialog.setListener(null);
                sortDialog.dismiss();
                return;
            }
            sortDialog.setListener(this);
            sortDialog.show(getSupportFragmentManager(), EditSubscribeDialog.class.getSimpleName());
        });
    }

    @Override
    public void onCancelClick() {
        // do nothing
    }

    /**
     * Deletes the group. A toast reports success only for a non-null reply with code 0, and only
     * then is the session ready flag cleared; on every reply a SubscribeStateEvent is posted and
     * the screen finishes.
     */
    @Override
    public void onConfirmClick() {
        trackClick("");
        repository.deleteGroup(groupId).observe(this, response -> {
            ToastUtil.makeSimpleToast(SubscribeDetailActivity.this, getResources().getString(response != null && response.code == 0 ? R.string.subscribe_delete_success : R.string.subscribe_delete_fail)).show();
            if (response != null && response.code == 0) {
                UserSession.getInstance().setReady(false);
            }
            EventBus.getDefault().post(new SubscribeStateEvent());
            finish();
        });
    }

    @Override
    public void onDeleteCancelClick() {
        trackClick("");
    }


    /**
     * 倒计时
     */
    final void tickCountDown() {
        // A null or empty list ends the tick early. The loop below calls getSourceItems again, so
        // it walks the adapter's items as they are at that moment.
        if (CollectionUtils.isEmpty(getSourceItems())) {
            return;
        }
        for (ListSourceModel.SourceItem item : getSourceItems()) {
            if (TextUtils.equals(item.type, "")) {
                ObraVikModel model = (ObraVikModel) item.item;
                // The countdown drops by one per call and stops at 0: a value of 1 becomes 0 and
                // then stays 0.
                if (model.countDown > 0) {
                    model.countDown--;
                }
            }
        }
    }

    @Override
    public void onEditConditionClick() {
        trackClick("");
        // Opens the settings screen for this group through ARouter, passing key_type 2, the group
        // id and the list source name.
        ARouter.getInstance().build("/bizauctioncar/subscriber/settings").withInt("key_type", 2).withString("key_group_id", groupId).withString("key_source", "subscribe_list").navigation(this);
    }

    @Override
    public void onEditTitleClick() {
        trackClick("");
        // The title dialog is built once and reused, so its starting name is whatever groupName
        // held when it was first opened; later opens only hide the tip and show the dialog again.
        if (editGroupDialog == null) {
            editGroupDialog = new SubscribeTitleDialog(this, subscribeModel != null ? subscribeModel.groupName : null);
            editGroupDialog.setConfirmListener(title -> {
                trackClick("");
                // On any reply, success or failure, a SubscribeStateEvent is posted and
                // refreshData(false) clears the conditions and reloads the list.
                repository.updateGroupTitle(groupId, title).observe(this, response -> {
                    if (response != null && response.code == 0) {
                        showEditSuccess();
                    } else {
                        ToastUtil.makeSimpleToast(SubscribeDetailActivity.this, getResources().getString(R.string.subscribe_edit_title_fail)).show();
                    }
                    EventBus.getDefault().post(new SubscribeStateEvent());
                    refreshData(false);
                });
            });
            editGroupDialog.setDeleteListener(v -> trackClick(""));
        }
        editGroupDialog.setTipVisible(false);
        editGroupDialog.show();
    }

    @Override
    public void onDeleteClick() {
        trackClick("");
        // Uses the same toggle as the EditSubscribeDialog button: a tap while the dialog is added
        // dismisses it, otherwise it is shown with this activity listening for confirm or cancel.
        if (filterDialog == null) {
            filterDialog = new DeleteSubscribeDialog();
        }
        if (filterDialog.isAdded()) {
            filterDialog.setListener(null);
            filterDialog.dismiss();
            return;
        }
        filterDialog.setListener(this);
        filterDialog.show(getSupportFragmentManager(), DeleteSubscribeDialog.class.getSimpleName());
    }

    private void showEditSuccess() {
        ToastUtil.makeSimpleToast(this, getResources().getString(R.string.subscribe_edit_title_success)).show();
    }

    @Override
    protected LoadingView createRootView() {
        return binding.loadingView;
    }

    @Override
    protected void fetch(ResponseObserver observer) {
        loadSourceList(observer);
    }

    @Override
    protected boolean shouldShowLoading() {
        // Once the fragment exists, its refreshing flag decides whether the base loading view
        // shows; before that, the base rule applies.
        return promotionFragment != null ? promotionFragment.refreshing : super.shouldShowLoading();
    }

    @Override
    protected void onDataLoaded(HomeSubscribeModel data) {
        // Replies arriving before the fragment exists, or with no data, are dropped without
        // touching subscribeModel.
        if (data == null || promotionFragment == null) {
            return;
        }
        subscribeModel = data;

        // The header is filled only while it has no conditions. refreshData clears it, so the
        // header is redrawn from the next reply rather than from every page.
        if (!binding.conditionView.hasConditions()) {
            if (data.subscribe != null) {
                binding.conditionView.setConditions(groupId, data.groupName, data.subscribe);
            }
        }

        // A non-refresh load with an empty subscribeList keeps the fragment's scroll position and
        // tracks a show event.
        if (!promotionFragment.refreshing && CollectionUtils.isEmpty(data.subscribeList)) {
            promotionFragment.setKeepPosition(true, 18);
            trackEvent(StatisticTrack.StatisticTrackType.SHOW, "");
        }

        // A refresh that returns no source items hides the filter and stops the app bar from
        // collapsing; any other result shows the filter and restores scrolling.
        if (promotionFragment.refreshing && CollectionUtils.isEmpty(data.getSourceItems())) {
            promotionFragment.setFilterVisible(false);
            updateAppBarScroll(false);
            trackEvent(StatisticTrack.StatisticTrackType.SHOW, "");
        } else {
            promotionFragment.setFilterVisible(true);
            updateAppBarScroll(true);
        }


        promotionFragment.onDataLoadedWithRecommend(data.getSourceItems(), 0, data.getAdSourceItems(), false);

        // Removing the task before posting keeps at most one refreshTask queued, however many
        // loads complete.
        handler.removeCallbacks(refreshTask);
        handler.post(refreshTask);
    }

    /**
     * Changes the scroll flags of the app bar's first child. It does nothing when that child or
     * its AppBarLayout params are missing, and flags 0 pin the header in place.
     */
    private void updateAppBarScroll(boolean canScroll) {
        if (binding.appBar.getChildAt(0) == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = binding.appBar.getChildAt(0).getLayoutParams();
        if (layoutParams == null || !(layoutParams instanceof AppBarLayout.LayoutParams)) {
            return;
        }
        if (canScroll) {
            ((AppBarLayout.LayoutParams) layoutParams).setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
                    | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
                    | AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP);
        } else {
            ((AppBarLayout.LayoutParams) layoutParams).setScrollFlags(0);
        }
    }

    private void loadSourceList(ResponseObserver observer) {
        if (promotionFragment != null) {
            // Requests the page as a string, 20 items per page, for this group and order. Before
            // the fragment exists the request is skipped, so the observer never fires.
            repository.fetchSourceList(String.valueOf(page), 20, groupId, orderValue).observe(this, observer);
        }
    }

    @Override
    protected void onLoadError(int errorCode, String errorMsg) {
        // Errors are forwarded to the fragment and dropped before it exists.
        if (promotionFragment != null) {
            promotionFragment.onLoadError(errorCode, errorMsg);
        }
    }

    @Override
    protected PageTrackable getTrackInfo() {
        return null;
    }

    /**
     * Clears the condition header so onDataLoaded redraws it, then reloads the fragment, passing
     * success through as reloadData's second argument.
     */
    private void refreshData(boolean success) {
        if (binding != null) {
            binding.conditionView.clearConditions();
        }

        if (promotionFragment != null) {
            promotionFragment.reloadData(false, success);
        }
    }

    /**
     * Every tracked event carries the group name (null before the first load) and the group id.
     */
    private void trackEvent(StatisticTrack.StatisticTrackType type, String currentPageSrc) {
        PageStatisticTrack trackInfo = new PageStatisticTrack(type, PageType.SUBSCRIBE, currentPageSrc);
        trackInfo.putParam("subscribe_title", subscribeModel != null ? subscribeModel.groupName : null);
        trackInfo.putParam("subscribe_group", groupId);
        trackInfo.commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // When TraceActivity's cflow counter is not valid, the body runs inside the aspect's
        // advice through the invoker; otherwise it runs directly. The body bumps the counter while
        // it runs, so a nested traced call skips the advice. Checked exceptions from either path
        // are rethrown unchanged by rethrow$.
        try {
            JoinPoint joinPoint = Factory.makeJP(onCreateJoinPoint, this, this, savedInstanceState);
            if (!TraceActivity.ajc$cflowCounter$0.isValid()) {
                TraceActivity aspect = TraceActivity.aspectOf();
                Object[] state = {this, savedInstanceState, joinPoint};
                aspect.activityOnXXXAdvice(new SubscribeDetailOnCreateInvoker(state).linkClosureAndJoinPoint(69648));
                return;
            }
            onCreate_aroundBody0(this, savedInstanceState, joinPoint);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            // Uses the same advice path as onCreate, with the int arguments boxed by Conversions
            // for the join point and the state array.
            JoinPoint joinPoint = Factory.makeJP(onActivityResultJoinPoint, this, this,
                    new Object[]{Conversions.intObject(requestCode), Conversions.intObject(resultCode), data});
            if (!TraceActivity.ajc$cflowCounter$0.isValid()) {
                TraceActivity aspect = TraceActivity.aspectOf();
                Object[] state = {this, Conversions.intObject(requestCode), Conversions.intObject(resultCode), data, joinPoint};
                aspect.activityOnXXXAdvice(new SubscribeDetailStartInvoker(state).linkClosureAndJoinPoint(69648));
                return;
            }
            onActivityResult_aroundBody2(this, requestCode, resultCode, data, joinPoint);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    protected void onDestroy() {
        try {
            // Uses the same advice path as onCreate; the state array holds only the activity and
            // the join point.
            JoinPoint joinPoint = Factory.makeJP(onDestroyJoinPoint, this, this);
            if (!TraceActivity.ajc$cflowCounter$0.isValid()) {
                TraceActivity aspect = TraceActivity.aspectOf();
                Object[] state = {this, joinPoint};
                aspect.activityOnXXXAdvice(new SubscribeDetailInvoker(state).linkClosureAndJoinPoint(69648));
                return;
            }
            onDestroy_aroundBody4(this, joinPoint);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void onCreate_aroundBody0(SubscribeDetailActivity activity, Bundle savedInstanceState, JoinPoint thisJoinPoint) {
        // The counter is decremented in finally, so it stays balanced even when the body throws.
        TraceActivity.ajc$cflowCounter$0.inc();
        try {
            activity.super$onCreate(savedInstanceState);
            // The repository and binding must exist before initViews uses the binding, and groupId
            // is read before loadData starts the first fetch. Registration is guarded because
            // EventBus rejects registering the same subscriber twice.
            activity.repository = new SubscribeRepository(ComponentHolder.getComponent().getApiService());

            activity.binding = DataBindingUtil.setContentView(activity, R.layout.layout_subscribe_detail);
            activity.initViews();
            activity.groupId = activity.getIntent().getStringExtra("key_group_id");
            activity.loadData();
            if (!EventBus.getDefault().isRegistered(activity)) {
                EventBus.getDefault().register(activity);
            }
        } finally {
            TraceActivity.ajc$cflowCounter$0.dec();
        }
    }

    static final void onActivityResult_aroundBody2(SubscribeDetailActivity activity, int requestCode, int resultCode, Intent data, JoinPoint thisJoinPoint) {
        TraceActivity.ajc$cflowCounter$0.inc();
        try {
            activity.super$onActivityResult(requestCode, resultCode, data);
            if (activity.promotionFragment != null) {
                // Results are forwarded to the fragment after the base handling.
                activity.promotionFragment.onActivityResult(requestCode, resultCode, data);
            }
        } finally {
            TraceActivity.ajc$cflowCounter$0.dec();
        }
    }

    static final void onDestroy_aroundBody4(SubscribeDetailActivity activity, JoinPoint thisJoinPoint) {
        TraceActivity.ajc$cflowCounter$0.inc();
        try {
            // Unregisters from EventBus, drops any pending refreshTask and detaches both dialogs
            // before the base onDestroy, so none of them calls back into the destroyed screen.
            EventBus.getDefault().unregister(activity);
            activity.handler.removeCallbacks(activity.refreshTask);
            if (activity.sortDialog != null) {
                activity.sortDialog.setListener(null);
            }
            if (activity.filterDialog != null) {
                activity.filterDialog.setListener(null);
            }
            activity.super$onDestroy();
        } finally {
            TraceActivity.ajc$cflowCounter$0.dec();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubscribeStateChanged(SubscribeStateEvent event) {
        // Delivered on the main thread; only events for this activity's group reload it, with
        // success true.
        if (TextUtils.equals(event.groupId, groupId)) {
            refreshData(true);
        }
    }

    private static void initJoinPoints() {
        // Describes each traced method by name, declaring class, parameter types and names, and
        // return type for the join points used by the lifecycle overrides.
        Factory factory = new Factory("SubscribeDetailActivity.java", SubscribeDetailActivity.class);
        onCreateJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onCreate", "com.cylavik.biz_auctioncar.subscription.SubscribeDetailActivity", "android.os.Bundle", "savedInstanceState", "", "void"), 91);

        onActivityResultJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onActivityResult", "com.cylavik.biz_auctioncar.subscription.SubscribeDetailActivity", "int:int:android.content.Intent", "requestCode:resultCode:data", "", "void"), 239);
        onDestroyJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onDestroy", "com.cylavik.biz_auctioncar.subscription.SubscribeDetailActivity", "", "", "", "void"), 247);
    }

    private void trackClick(String currentPageSrc) {
        trackEvent(StatisticTrack.StatisticTrackType.CLICK, currentPageSrc);
    }

    /**
     * 不声明地重新抛出受检异常
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown as is; the
        // declared RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }

    /**
     * These bridges let the static body methods call the superclass lifecycle methods on the
     * activity they receive.
     */
    private void super$onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void super$onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void super$onDestroy() {
        super.onDestroy();
    }
}
