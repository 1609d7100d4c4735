/*
 * Shows a paged list of orders with an optional strip of filter labels and a banner, loading pages
 * through OrderListViewModel and binding each response in bindModel. There are two query modes,
 * chosen from the fragment arguments: normal mode fetches by key and subType, and history mode
 * fetches by orderType. Paging state is shared across pageIndex, refreshing, lastPageSize,
 * loadingMore and loadMoreEnabled. reload resets to page 1, onLoadMore and checkLoadMore advance
 * the page, and onLoadError or an empty page step it back. Taps store the order in selectedItem,
 * and processPendingUpdate later asks the server how to patch that row.
 */
package com.mitalix.biz_order.order;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.base.init.AppContext;
import app.ui.CollectionUtils;
import app.ui.ToastUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.mitalix.biz_order.order.view.LabelAdapter2;
import com.mitalix.biz_order.order.view.OrderItemAdapter;
import com.mitalix.biz_order.order.viewmodel.OrderActionViewModel;
import com.mitalix.biz_order.order.viewmodel.OrderListViewModel;
import com.cylavik.android.statistics.tracking.PageStatisticTrack;
import com.cylavik.android.statistics.tracking.PageTrackable;
import com.cylavik.android.statistics.tracking.PageType;
import com.cylavik.android.view.CSPLoadMoreFooter;
import com.cylavik.android.view.CSPRefreshHeader;
import com.cylavik.android.view.DialogManager;
import com.cylavik.biz_common.base.BaseLoadingFragment;
import com.cylavik.biz_common.base.RecyclerViewLinearLayoutManager;
import com.cylavik.biz_common.other.adapter.ViewBindings;
import com.cylavik.biz_common.other.openapi.OpenApiUtils;
import com.cylavik.biz_common.view.LoadingView;
import com.cylavik.biz_order.R;
import com.cylavik.biz_order.binding.FragmentOrderListBinding;
import com.cylavik.cspsdk.cache.ResponseObserver;
import com.cylavik.cspsdk.common.NetworkUtils;
import com.cylavik.cspsdk.di.ComponentHolder;
import com.cylavik.cspsdk.model.gson.CancelBidModel;
import com.cylavik.cspsdk.model.gson.OrderButtonModel;
import com.cylavik.cspsdk.model.gson.OrderItemModel;
import com.cylavik.cspsdk.model.gson.OrderListModel;
import com.cylavik.statistic.StatisticTrack;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class OrderListFragment extends BaseLoadingFragment<OrderListModel> {
    /**
     * Created once per binding in onCreateView. processPendingUpdate checks it for null before
     * use.
     */
    public OrderListViewModel orderRepository;

    /**
     * One-based page number read by fetch. reload resets it to 1, and a load-more raises it before
     * sending. A failure or an empty page lowers it again. Example: on page 3, a failed load-more
     * moves it from 3 to 4 and back to 3.
     */
    private int pageIndex = 1;
    /**
     * True while the current request is for the first page. It decides whether errors show inline,
     * which of the header or footer finishLoading closes, and whether an empty result shows the
     * empty view or ends paging.
     */
    private boolean refreshing = true;
    /**
     * Item count of the last non-empty page, and 0 after an empty page. While it is 0, which
     * includes before the first page arrives, onLoadMore sends no request.
     */
    private int lastPageSize = 0;
    private boolean historyMode = false;
    /**
     * Set when a load-more request is sent and cleared by bindListData or onLoadError, so at most
     * one load-more request is out at a time.
     */
    private boolean loadingMore = false;
    /**
     * Mirrors the refresh layout's load-more switch, which the layout does not expose. Setting a
     * footer turns load-more on.
     */
    private boolean loadMoreEnabled = false;
    /**
     * Query values for normal mode. subType changes when a label is tapped, and both values are
     * also passed to the detail page and to updateOrder.
     */
    private String key, subType;
    /**
     * Query value for history mode. In that mode bindModel overwrites it with each response's
     * type.
     */
    private String orderType;

    OrderItemAdapter adapter;
    private LabelAdapter2 labelAdapter;
    private Dialog dialog;
    /**
     * Order the user last opened or acted on. processPendingUpdate consumes it and clears it.
     */
    private OrderItemModel selectedItem;
    /**
     * Obtained from the host activity's ViewModel store, so other fragments of the same activity
     * share this instance.
     */
    public OrderActionViewModel viewModel;

    /**
     * Set before a cancelBid request is sent. While it is true, further cancelBid taps are
     * ignored.
     */
    boolean cancelBidPending = false;

    protected FragmentOrderListBinding binding;

    /**
     * Errors are handled inline only for first-page requests. Load-more failures are unwound in
     * onLoadError instead.
     */
    @Override
    protected boolean isInlineErrorEnabled() {
        return refreshing;
    }

    @Override
    protected PageTrackable getTrackInfo() {
        return new OrderListPageInfo(this);
    }

    @Override
    protected LoadingView createRootView() {
        return binding.loadingView;
    }

    /**
     * Builds everything on the first call only. When the view is recreated, the existing binding
     * root is returned as is, which keeps the loaded rows. If there are no arguments, nothing is
     * fetched.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (binding == null) {
            orderRepository = new OrderListViewModel(ComponentHolder.getComponent().getOrderRepository());
            // Scoped to the activity rather than the fragment, so its results are shared with the
            // activity's other users.
            viewModel = ViewModelProviders.of(getActivity()).get(OrderActionViewModel.class);
            binding = FragmentOrderListBinding.inflate(inflater);
            initViews();
            initLabelList();
            Bundle arguments = getArguments();
            if (arguments != null) {
                historyMode = arguments.getBoolean("isHistoryOrder");
                if (!historyMode) {
                    key = arguments.getString("key");
                    subType = arguments.getString("subType");
                } else {
                    orderType = arguments.getString("type");
                }
                // A model passed in the arguments is bound directly and skips the first request.
                // Otherwise the first page loads behind the loading view.
                OrderListModel model = arguments.getParcelable("model");
                if (model == null) {
                    loadData(true);
                } else {
                    bindModel(model);
                }
            }
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes a cancel-bid dialog that is still showing so it does not outlive the view.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private void initLabelList() {
        labelAdapter = new LabelAdapter2();
        binding.labelList.setAdapter(labelAdapter);
        binding.labelList.setLayoutManager(new RecyclerViewLinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        ((SimpleItemAnimator) binding.labelList.getItemAnimator()).setSupportsChangeAnimations(false);
        labelAdapter.setListener(label -> {
            // A null label clears the filter to an empty subType. In both cases the list restarts
            // at page 1 behind a loading dialog, and only a non-null label is tracked.
            subType = label != null ? label.key : "";
            showLoadingDialog();
            reload(false);
            if (label != null) {
                StatisticTrack track = new PageStatisticTrack(PageType.ORDERLIST, "901545646481");
                track.putParam("label", label.content);
                track.putParam("number", label.num);
                track.send();
            }
        });
    }

    private void initViews() {
        adapter = new OrderItemAdapter();
        binding.refreshLayout.setRefreshHeader(new CSPRefreshHeader(getContext()));
        binding.refreshLayout.setRefreshFooter(new CSPLoadMoreFooter(getContext()));
        loadMoreEnabled = true;
        // The casts choose which listener interface each lambda implements.
        binding.refreshLayout.setOnRefreshListener((OnRefreshListener) refreshLayout -> onRefresh());
        binding.refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) refreshLayout -> onLoadMore());
        binding.orderList.addOnScrollListener(new ScrollListener(this));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        DividerItemDecoration divider = new DividerItemDecoration(getContext(), RecyclerView.VERTICAL);
        divider.setDrawable(getResources().getDrawable(R.drawable.recycler_divider));
        binding.orderList.addItemDecoration(divider);
        binding.orderList.setLayoutManager(linearLayoutManager);
        binding.orderList.setAdapter(adapter);
        ((SimpleItemAnimator) binding.orderList.getItemAnimator()).setSupportsChangeAnimations(false);
        binding.orderList.addOnScrollListener(new ReferIdAdapter(this));
        adapter.setOnItemClickListener(this::onItemClick);
        adapter.setOnButtonClickListener(this::onButtonClick);
    }

    /**
     * Reached from the footer and from checkLoadMore. If load-more is off or a pull-to-refresh is
     * running, it only closes the footer. When offline it shows a toast first. Otherwise it sends
     * one request, and only if the last page had items and no request is pending.
     */
    private void onLoadMore() {
        if (!loadMoreEnabled || binding.refreshLayout.isRefreshing()) {
            finishLoadingMore();
            if (loadingMore) {
                loadingMore = false;
            }
            return;
        }
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            ToastUtil.makeSimpleToast(getContext(), getString(R.string.network_error)).show();
            finishLoadingMore();
            return;
        }
        // Example: after a 20-item first page with nothing pending, pageIndex goes from 1 to 2 and
        // refreshing becomes false, so the response is bound as a later page.
        if (lastPageSize > 0 && !loadingMore) {
            refreshing = false;
            pageIndex++;
            loadingMore = true;
            fetch(createCallback());
        }
    }

    private void onRefresh() {
        // Acts only while the layout is in its refresh state and is not loading more. When offline
        // it just ends the refresh animation.
        if (!binding.refreshLayout.isRefreshing() || binding.refreshLayout.isLoading()) {
            return;
        }
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            SmartRefreshLayout smartRefreshLayout = binding.refreshLayout;
            if (smartRefreshLayout != null) {
                smartRefreshLayout.finishRefresh();
            }
            return;
        }
        reload(false);
    }

    /**
     * The order matters: labels and banner come first, then the rows, then finishLoading, which
     * reads refreshing to close the header or the footer.
     */
    private void bindModel(OrderListModel model) {
        if (model == null) {
            return;
        }
        if (historyMode) {
            // Later pages and detail navigation then use the type the server returned.
            orderType = model.type;
        }
        bindLabels(model);
        loadBanner(model.banner);
        bindListData(model);
        finishLoading();
    }

    private void bindLabels(OrderListModel model) {
        // A missing or empty label list leaves the strip's visibility and contents unchanged.
        if (!CollectionUtils.isEmpty(model.labelInfo)) {
            labelAdapter.setLabels(model.labelInfo, model.subType);
            binding.labelList.setVisibility(View.VISIBLE);
        }
    }

    private void bindListData(OrderListModel model) {
        // Spinners and loadingMore are reset before the model is checked, so they are reset even
        // for a null model.
        loadingMore = false;
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.finishRefresh();
        } else if (binding.refreshLayout.isLoading()) {
            binding.refreshLayout.finishLoadMore();
        }
        // A first-page result turns load-more back on after showEmpty turned it off at the end of
        // an earlier list.
        if (refreshing && !loadMoreEnabled) {
            binding.refreshLayout.setEnableLoadMore(true);
            loadMoreEnabled = true;
        }
        if (adapter == null || model == null) {
            return;
        }
        adapter.setFirstPage(refreshing);
        // lastPageSize is updated only for non-empty pages. An empty page goes to showEmpty, which
        // sets it to 0.
        if (!CollectionUtils.isEmpty(model.list)) {
            lastPageSize = model.list.size();
            adapter.setItems(model.list, "");
            if (refreshing) {
                binding.orderList.scrollToPosition(0);
            }
            return;
        }
        showEmpty();
    }

    private void loadBanner(OrderListModel.Banner banner) {
        // The banner is shown only when it has a non-empty image. Tapping it opens banner.linkUrl.
        boolean visible = banner != null && !TextUtils.isEmpty(banner.image);
        ViewBindings.setVisible(binding.backIcon, visible);
        if (visible) {
            ViewBindings.loadImage(binding.backIcon, banner.image, 2, null, null, 0f, false);
            binding.backIcon.setOnClickListener(v -> {
                new PageStatisticTrack(PageType.ORDERLIST, "901545646482").send();
                OpenApiUtils.open(getActivity(), banner.linkUrl);
            });
        }
    }

    // Prefetches the next page while idle or settling once within 6 items of the end.
    void checkLoadMore(int refreshing) {
        if ((refreshing != 0 && refreshing != 2)) {
            return;
        }
        // The cast relies on initViews having set a LinearLayoutManager on orderList.
        LinearLayoutManager layoutManager = (LinearLayoutManager) binding.orderList.getLayoutManager();
        int countItem = layoutManager.getItemCount();
        // Lists of six items or fewer never prefetch here and are left to the footer.
        if (countItem > 6) {
            // Example: with 20 items and position 14 last visible, the gap is 20 - 14 = 6, so a
            // load-more is tried. At position 13 the gap is 7 and nothing happens.
            if (countItem - layoutManager.findLastVisibleItemPosition() <= 6) {
                // onLoadMore sets loadingMore only when it sends a request. Later scroll events
                // skip until bindListData clears it.
                onLoadMore();
            }
        }
        // When the very last row is on screen while a request is still out, autoLoadMore shows the
        // footer's loading state. Any onLoadMore call this causes sends nothing, because
        // loadingMore is set.
        if (layoutManager.findLastVisibleItemPosition() == countItem - 1 && loadingMore) {
            binding.refreshLayout.autoLoadMore();
        }
    }

    private void onItemClick(OrderItemAdapter adapter, View view, int position) {
        OrderItemModel model = adapter.getItem(position);
        if (model == null) {
            return;
        }
        // Stored before navigating so that onResume can refresh this row on return.
        selectedItem = model;
        StatisticTrack track = new PageStatisticTrack(PageType.ORDERLIST, "92951783");
        track.putParam("clue_id", model.clueId);
        track.putParam("refer_id", model.referId);
        track.send();
        ARouter.getInstance().build("/order/orderDetail")
                .withString("is_from", "fromOrderList")
                .withString("clueId", model.clueId)
                .withString("key", key)
                .withString("subType", subType)
                .withString("bidId", model.bidId)
                .withString("orderId", model.orderId)
                .withString("appointId", model.appointId)
                .withBoolean("isHistoryOrder", historyMode)
                .withString("type", orderType)
                .withBoolean("is_recommend", false)
                .navigation(getContext());
    }

    /**
     * Dispatches on the button's action string, and unknown actions do nothing. webView, bid and
     * recommend store selectedItem. cancelBid stores it only after the cancellation succeeds.
     */
    private void onButtonClick(OrderItemModel itemModel, OrderButtonModel buttonModel) {
        if (buttonModel == null || itemModel == null) {
            return;
        }
        switch (buttonModel.action) {
            case "webView":
                selectedItem = itemModel;
                // The web page is opened only when the root view's context is an Activity.
                if (binding.getRoot().getContext() instanceof Activity) {
                    OpenApiUtils.open((Activity) binding.getRoot().getContext(), buttonModel.value);
                }
                break;
            case "bid":
                selectedItem = itemModel;
                ARouter.getInstance().build("/detail/carDetail")
                        .withString("isBid", "true")
                        .withString("carId", itemModel.sourceId)
                        .withString("pushType", "0")
                        .withString("refer_id", itemModel.referId)
                        .navigation(binding.getRoot().getContext());
                break;
            case "call":
                // The phone response is handed to PhoneCallback2. selectedItem is left unchanged.
                showLoadingDialog();
                viewModel.requestPhone(itemModel.orderId, buttonModel.value, itemModel.appointId).observe(this, new PhoneCallback2(this));
                break;
            case "recommend":
                selectedItem = itemModel;
                ARouter.getInstance().build("/order/orderDetail")
                        .withString("is_from", "fromOrderList")
                        .withString("orderId", itemModel.orderId)
                        .withString("tradeId", itemModel.tradeId)
                        .withBoolean("is_recommend", true)
                        .withString("appointId", itemModel.appointId)
                        .navigation(binding.getRoot().getContext());
                break;
            case "cancelBid":
                // Ignored when the activity is gone or another cancel request is still pending.
                if (!initLoadingView() || cancelBidPending) {
                    return;
                }
                cancelBidPending = true;
                StatisticTrack track = new PageStatisticTrack(PageType.ORDERLIST, "901577074704");
                track.putParam("clue_id", itemModel.clueId);
                track.putParam("refer_id", itemModel.referId);
                track.send();
                viewModel.cancelBid(itemModel.bidId).observe(this, new CancelBidCallback2(this, itemModel));
                break;
        }
    }

    /**
     * Asks the user to confirm with the server's text. Confirming submits the bid with the
     * returned deductAmount. A toast shows the server's message, or a generic error when there is
     * none, whether or not the submission succeeded.
     */
    void showCancelBidDialog(CancelBidModel cancelBidModel, OrderItemModel itemModel) {
        if (!initLoadingView()) {
            return;
        }
        DialogManager.Builder builder = new DialogManager.Builder(getActivity());
        builder.setType(2);
        builder.setMessage(cancelBidModel.text);
        builder.setCancelable(true);
        builder.setRightButton(getString(R.string.biz_common_confirm), v -> {
            StatisticTrack track = new PageStatisticTrack(PageType.ORDERLIST, "901577074705");
            track.putParam("clue_id", itemModel.clueId);
            track.putParam("refer_id", itemModel.referId);
            track.send();
            viewModel.submitAction(itemModel.bidId, itemModel.clueId, cancelBidModel.deductAmount)
                    .observe(this, response -> {
                        // Only code 0 counts as success. Only then is the row marked and refreshed
                        // at once through processPendingUpdate.
                        if (response != null && response.code == 0) {
                            selectedItem = itemModel;
                            processPendingUpdate();
                        }
                        String toastStr = response != null && !TextUtils.isEmpty(response.message) ? response.message : getString(R.string.data_load_error);
                        ToastUtil.makeSimpleToast(AppContext.getContext(), toastStr).show();
                    });
        });
        dialog = builder.show();
        dialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Applies any change made on a page opened from this list, such as detail, car detail or
        // web.
        processPendingUpdate();
    }

    // Refreshes the item the user last acted on when returning to the list.
    private void processPendingUpdate() {
        // History lists are never patched.
        if (historyMode) {
            return;
        }
        if (selectedItem == null) {
            return;
        }
        if (orderRepository == null) {
            return;
        }
        // Kept in a local so the callback still refers to this order after selectedItem is cleared
        // below.
        final OrderItemModel item = selectedItem;
        orderRepository.updateOrder(item.clueId, key, subType, item.bidId, item.appointId, item.orderId)
                .observe(this, response -> {
                    if (response != null && response.data != null && adapter != null) {
                        // The server decides what happens: delete removes the row by clueId,
                        // update replaces it with carInfo, and flushList reloads page 1. Any other
                        // action changes nothing.
                        switch (response.data.action) {
                            case "delete":
                                adapter.removeItem(item.clueId);
                                break;
                            case "update":
                                adapter.updateItem(response.data.carInfo);
                                break;
                            case "flushList":
                                reload(false);
                                break;
                        }
                    }
                });
        // Cleared as soon as the request is sent, so one interaction produces at most one update
        // request.
        selectedItem = null;
    }

    /**
     * Starts over at page 1. With showLoading it goes through loadData. Otherwise fetch runs
     * directly with a new callback.
     */
    private void reload(boolean showLoading) {
        pageIndex = 1;
        refreshing = true;
        if (showLoading) {
            loadData(true);
        } else {
            fetch(createCallback());
        }
    }

    private boolean initLoadingView() {
        // True only while the host activity exists and is neither finishing nor destroyed.
        return !(getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed());
    }

    @Override
    protected void fetch(ResponseObserver<OrderListModel> subscriber) {
        if (!historyMode) {
            orderRepository.fetchOrderList(key, subType, pageIndex).observe(this, subscriber);
        } else {
            orderRepository.fetchOrderListByType(orderType, pageIndex).observe(this, subscriber);
        }
    }

    @Override
    protected void onDataLoaded(OrderListModel data) {
        dismissLoadingDialogDelayed();
        bindModel(data);
    }

    @Override
    protected void onLoadError(int code, String msg) {
        // A failed first page just ends the refresh. A failed load-more undoes the page step and
        // clears loadingMore, so a retry asks for the same page.
        dismissLoadingDialogDelayed();
        if (refreshing) {
            finishLoading();
        } else {
            pageIndex--;
            loadingMore = false;
            finishLoadingMore();
        }
    }

    /**
     * An empty first page shows the empty view. An empty later page marks the end of the list:
     * pageIndex steps back, load-more stays off until the next first-page result, and the
     * adapter's showLoadMore is called.
     */
    private void showEmpty() {
        lastPageSize = 0;
        if (refreshing) {
            showEmptyView();
        } else {
            pageIndex--;
            finishLoadingMore();
            binding.refreshLayout.setEnableLoadMore(false);
            loadMoreEnabled = false;
            adapter.showLoadMore();
        }
    }

    /**
     * Reuses the loading view's error layout as the empty state, with its button relabelled to
     * lead to the car list.
     */
    private void showEmptyView() {
        if (loadingView == null) {
            this.showLoading();
        }
        loadingView.showDefaultError();
        loadingView.errorBinding.noDataText.setGravity(Gravity.CENTER);
        loadingView.errorBinding.noDataText.setText(this.getString(R.string.order_no_item));
        loadingView.errorBinding.refreshButton.setText(this.getString(R.string.order_to_car_list));
        loadingView.errorBinding.refreshButton.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.load_look_more, 0, 0, 0);
        loadingView.errorBinding.refreshButton.setOnClickListener(this::onClick);
    }

    private void onClick(View v) {
        // Opens the car main page on tab index 1. The host activity is finished unless its class
        // simple name is MainActivity.
        ARouter.getInstance().build("/car/main").withString("tab_index", "1").navigation(getContext());
        if (!getActivity().getClass().getSimpleName().equals("MainActivity")) {
            getActivity().finish();
        }
    }

    private void finishLoadingMore() {
        if (binding.refreshLayout.isLoading()) {
            binding.refreshLayout.finishLoadMore();
        }
    }

    /**
     * Closes whichever indicator the current request opened, the header for page 1 or the footer
     * otherwise.
     */
    private void finishLoading() {
        if (refreshing) {
            binding.refreshLayout.finishRefresh();
        } else {
            finishLoadingMore();
        }
    }
}
