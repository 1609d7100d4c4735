/*
 * Shows a pull-to-refresh list of tracking entries for one order, identified by the clue, bid,
 * order and appoint IDs in the launching Intent. onCreate is wrapped by the TraceActivity aspect
 * like the other activities. It binds the layout, builds the view model from the track API, sets
 * up the title bar, the refresh header and footer and the RecyclerView, then calls loadData. A
 * pull-down runs loadMore, which, when the network is available, calls fetch again through
 * loadData(false). Results reach onDataLoaded, which ends the active gesture and hands the tracks
 * to TrackAdapter. isFirstPage is shared by loading and result handling and decides whether the
 * adapter replaces its data.
 */
package com.mitalix.biz_order.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mitalix.biz_order.order.view.TrackAdapter;
import com.mitalix.biz_order.order.viewmodel.OrderTrackViewModel;
import com.cylavik.android.statistics.tracking.PageTrackable;
import com.cylavik.android.view.CSPLoadMoreFooter;
import com.cylavik.android.view.CSPRefreshHeader;
import com.cylavik.apm.capture.hook.TraceActivity;
import com.cylavik.biz_common.base.LoadingActivity;
import com.cylavik.biz_common.view.LoadingView;
import com.cylavik.biz_order.R;
import com.cylavik.biz_order.binding.OrderRefreshListBinding;
import com.cylavik.cspsdk.cache.ResponseObserver;
import com.cylavik.cspsdk.common.NetworkUtils;
import com.cylavik.cspsdk.di.ComponentHolder;
import com.cylavik.cspsdk.model.gson.OrderTrackModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import app.ui.CollectionUtils;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.reflect.Factory;

/**
 * 订单跟踪
 */
@Route(name = "订单跟踪页", path = "/order/orderTrack")
public class OrderTrackActivity extends LoadingActivity<OrderTrackModel> {

    /**
     * Set in doOnCreate; the refresh, loading and error handlers all dereference it.
     */
    private OrderRefreshListBinding binding;
    /**
     * Built in doOnCreate after the layout; fetch uses it to request the track list.
     */
    public OrderTrackViewModel repository;

    /**
     * Created in initViews; handleTrackResult checks it for null before passing tracks.
     */
    private TrackAdapter adapter;
    // 是否是查询第一页
    private boolean isFirstPage = true;

    /**
     * Finishes the refresh only while isFirstPage is true.
     */
    private void initLoadingView() {
        if (isFirstPage) {
            binding.refreshLayout.finishRefresh();
        }
    }

    /**
     * Only a refresh listener is registered here, so a request starts from a pull-down and not
     * from the footer.
     */
    private void initRefreshLayout() {
        /* 设置头部动画 */
        binding.refreshLayout.setRefreshHeader(new CSPRefreshHeader(this));
        /* 设置底部动画 */
        binding.refreshLayout.setRefreshFooter(new CSPLoadMoreFooter(this));
        // A pull-down calls loadMore, which refetches the track list.
        binding.refreshLayout.setOnRefreshListener((OnRefreshListener) ((RefreshLayout it) -> {
            loadMore();
        }));
    }

    private void initViews() {
        // 头部
        binding.titleBar.getTitleView().setText(getString(R.string.order_track_title));
        this.binding.titleBar.getBackBtn().setOnClickListener((View.OnClickListener) ((View view) -> {
            finish();
        }));
        // 跟踪列表
        this.initRefreshLayout();
        adapter = new TrackAdapter();
        // 列表
        LinearLayoutManager manager = new LinearLayoutManager(getApplicationContext());
        // LinearLayoutManager lays the rows out vertically by default.
        binding.listView.setLayoutManager(manager);
        binding.listView.setAdapter(adapter);

    }

    // 有网络时重新请求数据
    private void loadMore() {
        // Runs only while refreshing and not loading more.
        if (binding.refreshLayout.isRefreshing() && !binding.refreshLayout.isLoading()) {
            // With network, loadData(false) resets isFirstPage and calls fetch with a fresh
            // callback, so the result is handled as a first page.
            if (NetworkUtils.isNetworkAvailable(getApplicationContext())) {
                loadData(false);
            } else {
                // With no network, no request is made; the refresh is finished instead.
                SmartRefreshLayout mRefreshLayout = binding.refreshLayout;
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishRefresh();
                }
            }
        }
    }


    /**
     * The four IDs are read again from the Intent on each call and passed in the order clueId,
     * bidId, appointId, orderId; a missing extra is passed as null. Without an Intent no request
     * is made and the observer gets nothing.
     */
    @Override
    protected void fetch(ResponseObserver observer) {

        Intent intent = getIntent();
        if (intent != null) {
            String clueId = intent.getStringExtra("clueId");
            String bidId = intent.getStringExtra("bidId");
            String orderId = intent.getStringExtra("orderId");
            String appointId = intent.getStringExtra("appointId");
            repository.fetchOrderTrack(clueId, bidId, appointId, orderId).observe(this, observer);
        } else {
            binding.loadingView.showErrorMessage(getString(R.string.biz_common_param_error));
        }
    }

    /**
     * initLoadingView runs even for a null model or an empty track list, so a pending
     * pull-to-refresh still ends on an empty result.
     */
    @Override
    protected void onDataLoaded(OrderTrackModel model) {
        if (model != null && !CollectionUtils.isEmpty(model.trackList)) {
            handleTrackResult(model);
        }
        initLoadingView();
    }

    /**
     * Refresh takes precedence over load-more when ending the active gesture. The tracks then go
     * to the adapter after setReplace receives isFirstPage.
     */
    private void handleTrackResult(OrderTrackModel model) {
        // 刷新
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.finishRefresh();
        } else if (binding.refreshLayout.isLoading()) {
            binding.refreshLayout.finishLoadMore();
        }
        // On the first page, load more is enabled.
        if (isFirstPage) {
            binding.refreshLayout.setEnableLoadMore(true);
        }
        if (adapter != null && !CollectionUtils.isEmpty(model.trackList)) {
            // 第一次需要替换数据
            adapter.setReplace(isFirstPage);
            adapter.updateTracks(model);
        }
    }

    /**
     * On error only the pull-to-refresh is ended, so its header does not stay open.
     */
    @Override
    protected void onLoadError(int errorCode, String msg) {
        binding.refreshLayout.finishRefresh();
    }


    /**
     * Static join-point description for onCreate, set once from the static initializer.
     */
    private static JoinPoint.StaticPart onCreateJoinPoint = null;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("OrderTrackActivity.java", OrderTrackActivity.class);
        onCreateJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onCreate", "com.mitalix.biz_order.order.OrderTrackActivity", "android.os.Bundle", "savedInstanceState", "", "void"), 45);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onCreateJoinPoint, this, this, savedInstanceState);
            // Valid only inside an enclosing doOnCreate, so only the outermost onCreate passes
            // through the tracing advice.
            if (!TraceActivity.ajc$cflowCounter$0.isValid()) {
                TraceActivity.aspectOf().activityOnXXXAdvice(new OrderTrackInvoker(new Object[]{this, savedInstanceState, joinPoint}).linkClosureAndJoinPoint(69648));
                return;
            }
            doOnCreate(savedInstanceState, joinPoint);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    final void doOnCreate(Bundle savedInstanceState, JoinPoint joinPoint) {
        // dec() in finally keeps this call paired even when setup throws.
        TraceActivity.ajc$cflowCounter$0.inc();
        try {
            super.onCreate(savedInstanceState);
            // 布局
            binding = (OrderRefreshListBinding) DataBindingUtil.setContentView(this, R.layout.activity_order_track);
            // 构建
            repository = new OrderTrackViewModel(ComponentHolder.getComponent().getOrderTrackApi());
            // 初始化
            initViews();
            // 数据加载
            loadData();
        } finally {
            TraceActivity.ajc$cflowCounter$0.dec();
        }
    }

    /**
     * isFirstPage is reset on both paths. needRefresh true goes through LoadingActivity's
     * loadData; false calls fetch directly with a callback from createCallback, which is the path
     * loadMore uses.
     */
    private void loadData(boolean needRefresh) {
        isFirstPage = true;
        if (needRefresh) {
            loadData();
        } else {
            fetch(this.createCallback());
        }
    }

    /**
     * Returns a new OrderTrackPage bound to this activity as the page's tracking info.
     */
    @Override
    protected PageTrackable getTrackInfo() {
        return new OrderTrackPage(this);
    }

    /**
     * Reads binding, so it only returns the loading view after doOnCreate has bound the layout.
     */
    @Override
    protected LoadingView createRootView() {
        return binding.loadingView;
    }

    /**
     * Rethrows any Throwable unchecked, so onCreate can pass on checked exceptions; it never
     * returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
