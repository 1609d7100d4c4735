/*
 * Shows one order's details. onCreateView reads the arguments, builds the list and loads data;
 * fetch asks the repository for the full detail or, for history orders, the brief one.
 * onDataLoaded stores the result and may fetch recommendations before finishLoading binds the
 * adapter and bottom buttons. Button taps go to handleButtonAction, which opens the car page,
 * requests a phone number, opens a web page or cancels a bid. The bid and web actions set
 * pendingRefresh so that onResume reloads on return, and cancelInProgress, shared with
 * CancelBidCallback, lets only one cancel request run at a time.
 */
package com.mitalix.biz_order.order;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import app.base.init.AppContext;
import app.ui.DisplayUtils;
import app.ui.ToastUtil;
import app.link.UrlOpener;
import com.mitalix.biz_order.order.view.OrderDetailAdapter;
import com.mitalix.biz_order.order.view.OrderItemHolder;
import com.mitalix.biz_order.order.viewmodel.OrderActionViewModel;
import com.mitalix.biz_order.order.viewmodel.OrderDetailViewModel;
import com.cylavik.android.statistics.tracking.PageStatisticTrack;
import com.cylavik.android.statistics.tracking.PageTrackable;
import com.cylavik.android.statistics.tracking.PageType;
import com.cylavik.android.view.DialogManager;
import com.cylavik.biz_common.view.LoadingView;
import com.cylavik.biz_order.R;
import com.cylavik.biz_order.binding.OrderCornerButtonBinding;
import com.cylavik.biz_order.binding.OrderDetailBinding;
import com.cylavik.biz_order.binding.PopOrderButtonBinding;
import com.cylavik.cspsdk.cache.ResponseObserver;
import com.cylavik.cspsdk.model.gson.CancelBidModel;
import com.cylavik.cspsdk.model.gson.OrderButtonModel;
import com.cylavik.cspsdk.model.gson.OrderDetailModel;
import com.cylavik.cspsdk.model.gson.RecommendSourceModel;
import com.cylavik.statistic.StatisticTrack;
import app.ui.CollectionUtils;

import java.util.ArrayList;

/**
 * 订单详情页
 */
public class OrderDetailFragment extends OrderBaseFragment<OrderDetailModel> {
    /**
     * Package-visible so that PhoneCallback can toggle its loading state and reach its view
     * context.
     */
    OrderDetailBinding binding;

    private OrderDetailAdapter adapter;
    private OrderDetailModel orderDetail;

    /**
     * Scoped to the host activity through ViewModelProviders, so other fragments in the same
     * activity get the same instance.
     */
    private OrderActionViewModel viewModel;

    private String key;
    private String subType;
    private String clueId;
    private String bidId;
    private boolean isRecommend;
    /**
     * Created in onCreateView together with the binding; it serves the detail, brief and
     * recommendation requests.
     */
    public OrderDetailViewModel repository;
    /**
     * Set before leaving for the car page or a web page; onResume clears it and reloads with
     * loadData(false).
     */
    private boolean pendingRefresh;
    /**
     * Built on the first overflow click from the buttons after the first three, then reused, so a
     * later button list does not rebuild it.
     */
    private OrderItemHolder.MoreButtonPopup moreButtonsPopup;
    private String orderId;
    private String appointId;
    /**
     * Kept so that onDestroyView can dismiss the cancel-bid dialog if it is still showing.
     */
    private Dialog dialog;
    /**
     * Selects the brief endpoint in fetch; false unless the arguments set it.
     */
    private boolean isHistoryOrder;
    private String type;

    @Override
    protected boolean isHideLoadingOnSuccess() {
        return false;
    }

    @Override
    protected PageTrackable getTrackInfo() {
        return new OrderPageInfo(this);
    }

    @Override
    protected int getLoadingLayoutId() {
        return binding.titleBar.getTitleBarHeight();
    }

    @Override
    protected LoadingView createRootView() {
        return binding.progressBar;
    }

    public OrderDetailFragment() {
        this.isHistoryOrder = false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 视图尚未创建时才初始化
        if (binding == null) {
            if (isActivityAlive(getActivity())) {
                repository = new OrderDetailViewModel();
                viewModel = ViewModelProviders.of(getActivity()).get(OrderActionViewModel.class);
                binding = OrderDetailBinding.inflate(inflater);
                readArguments();
                initViews();
            }
        }
        // Runs on every view creation, including when the binding from an earlier creation is
        // reused.
        loadData(true);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismisses a still-showing cancel-bid dialog together with the view.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing the flag first makes the refresh happen once per return from the car or web
        // page.
        if (pendingRefresh) {
            pendingRefresh = false;
            loadData(false);
        }
    }

    /**
     * Returns the is_from argument, an empty string when there are no arguments, or null when the
     * key is absent.
     */
    public String initLoadingView() {
        Bundle arguments = getArguments();
        return arguments != null ? arguments.getString("is_from") : "";
    }

    /**
     * Package-level entry point so that CancelBidCallback can reach the private dialog method.
     */
    static void openCancelBidDialog(OrderDetailFragment fragment, CancelBidModel model) {
        fragment.showCancelBidDialog(model);
    }

    private void showMoreButtons(ArrayList<OrderButtonModel> buttons) {
        // Three or fewer buttons all fit inline, so there is nothing to put in the overflow.
        if (buttons.size() <= 3) return;
        if (moreButtonsPopup == null) {
            // The popup gets a copy of the buttons from index 3 onward; with five buttons that is
            // the fourth and fifth.
            moreButtonsPopup = new OrderItemHolder.MoreButtonPopup(PopOrderButtonBinding.inflate(LayoutInflater.from(binding.getRoot().getContext())),
                    new ArrayList<>(buttons.subList(3, buttons.size())));
            moreButtonsPopup.setOnItemClickListener(v -> {
                if (v.getTag() instanceof OrderButtonModel) {
                    handleButtonAction((OrderButtonModel) v.getTag());
                    StatisticTrack track = new PageStatisticTrack(PageType.ORDERDETAIL, "901545646494");
                    track.putParams("order_status", getOrderStatusTitle());
                    track.putParams("button_name", ((OrderButtonModel) v.getTag()).text);
                    track.putParams("clue_id", getClueId());
                    track.putParams("refer_id", getReferId());
                    track.commit();
                }
            });
        }
        // Anchored to the more text, shifted 2dp left and moved up by the popup's height plus
        // 40dp.
        moreButtonsPopup.showAsDropDown(binding.buttonMoreText, -(int) DisplayUtils.dpToPx(2.0F), -(int) (moreButtonsPopup.getHeight() + DisplayUtils.dpToPx(40.0F)));
    }

    @Override
    protected void fetch(ResponseObserver observer) {
        // History orders need only orderId and type; the others send all six identifiers read from
        // the arguments.
        if (!isHistoryOrder) {
            repository.fetchOrderDetail(clueId, key, subType, bidId, appointId, orderId)
                    .observe(this, observer);
        } else {
            repository.fetchOrderDetailBrief(orderId, type)
                    .observe(this, observer);
        }
    }

    @Override
    protected void onDataLoaded(OrderDetailModel data) {
        // Stored even when null. Without car info loading finishes here and recommendations are skipped.
        orderDetail = data;
        if (data == null || data.mCarInfo == null) {
            finishLoading();
            return;
        }
        setupReportMenu(data);
        // Recommendations are fetched at most once per adapter: if there is no adapter, or it
        // already has a source, loading ends here.
        if (adapter == null || adapter.getRecommendSource() != null) {
            finishLoading();
            return;
        }
        loadRecommend(data.mCarInfo.sourceId);
    }

    private void renderButtons(final ArrayList<OrderButtonModel> buttons) {
        // Hidden first so that a list that shrank to three or fewer buttons does not keep the
        // overflow entry.
        binding.buttonMore.setVisibility(View.GONE);
        if (CollectionUtils.isEmpty(buttons)) {
            binding.layoutButton.setVisibility(View.GONE);
            return;
        }
        // Example: six buttons show the first three inline, plus the overflow entry that holds the
        // other three.
        if (buttons.size() > 3) {
            binding.buttonMore.setVisibility(View.VISIBLE);
            binding.buttonMore.setOnClickListener(v -> {
                showMoreButtons(buttons);
                StatisticTrack track = new PageStatisticTrack(PageType.ORDERDETAIL, "901545646492");
                track.putParams("order_status", getOrderStatusTitle());
                track.putParams("clue_id", getClueId());
                track.commit();
            });
        }
        binding.layoutButton.setVisibility(View.VISIBLE);
        // Clears buttons left from an earlier bind before the new ones are inflated.
        binding.layoutButton.removeAllViews();
        for (final OrderButtonModel button : buttons) {
            // Stops after index 2, so at most three buttons appear inline.
            if (buttons.indexOf(button) > 2) break;
            // Inflated with attachToRoot true, so each button is already added to layoutButton.
            OrderCornerButtonBinding buttonBinding = (OrderCornerButtonBinding) DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_order_detail_button, binding.layoutButton, true);
            buttonBinding.setButton(button);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) buttonBinding.getRoot().getLayoutParams();
            // Width 0 with weight 1 splits the row evenly among the inline buttons.
            if (layoutParams == null) {
                layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
            } else {
                layoutParams.width = 0;
                layoutParams.weight = 1.0f;
            }
            buttonBinding.getRoot().setLayoutParams(layoutParams);
            buttonBinding.getRoot().setOnClickListener(v -> {
                handleButtonAction(button);
                StatisticTrack track = new PageStatisticTrack(PageType.ORDERDETAIL, "901545646491");
                track.putParams("order_status", getOrderStatusTitle());
                track.putParams("button_name", button.text);
                track.putParams("clue_id", getClueId());
                track.putParams("refer_id", getReferId());
                track.commit();
            });
        }
    }

    private void setupReportMenu(final OrderDetailModel orderDetail) {
        // hasReport is captured when the menu is set up, and the click handler also rechecks the
        // URL.
        final boolean hasReport = orderDetail != null && !TextUtils.isEmpty(orderDetail.reportUrl);
        binding.titleBar.getSimpleMenuTv().setVisibility(hasReport ? View.VISIBLE : View.GONE);
        binding.titleBar.getSimpleMenuTv().setText(R.string.datail_title_reflect);
        binding.titleBar.getSimpleMenuTv().setOnClickListener(v -> {
            if (hasReport && v.getContext() instanceof Activity && !TextUtils.isEmpty(orderDetail.reportUrl)) {
                new UrlOpener(orderDetail.reportUrl).open((Activity) v.getContext());
                // Tracking fires only when both the order status and the car info exist.
                if (orderDetail.mOrderStatus != null && orderDetail.mCarInfo != null) {
                    StatisticTrack track = new PageStatisticTrack(PageType.ORDERDETAIL, "901545646487");
                    track.putParams("order_status", getOrderStatusTitle());
                    track.putParams("clue_id", getClueId());
                    track.commit();
                }
            }
        });
    }

    private void loadRecommend(String sourceId) {
        // Every branch ends in finishLoading, so the detail binds whether or not recommendations
        // arrive.
        repository.fetchRecommendSource(sourceId, 2).observe(this, response -> {
            if (response != null && response.data != null && adapter != null) {
                adapter.setRecommendSource((RecommendSourceModel) response.data);
                finishLoading();
                // After 50 ms, and only when the page was opened for recommendations, scrolls so
                // that the first item after the detail items sits at the top.
                new Handler().postDelayed(() -> {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) binding.list.getLayoutManager();
                    if (isRecommend && layoutManager != null) {
                        layoutManager.scrollToPositionWithOffset(adapter.getDetailItemCount(), 0);
                    }
                }, 50);
            } else {
                finishLoading();
            }
        });
    }

    private void submitAppoint(final String phoneNum) {
        Bundle arguments = getArguments();
        // Needs the arguments and loaded car info; without them the call does nothing.
        if (arguments == null || orderDetail == null || orderDetail.mCarInfo == null) {
            return;
        }
        // The order id from the arguments takes priority; the car info's order id is only the
        // fallback.
        String orderId = arguments.getString("orderId");
        if (TextUtils.isEmpty(orderId)) {
            orderId = orderDetail.mCarInfo.orderId;
        }
        String appointId = arguments.getString("appointId");

        // Proceeds when at least one of order id and appoint id is present, and then only with a
        // non-empty phone number; for example, an empty order id with appoint id "a" proceeds.
        if (!(TextUtils.isEmpty(orderId) && TextUtils.isEmpty(appointId))) {
            if (TextUtils.isEmpty(phoneNum)) {
                return;
            }
            // PhoneCallback clears this loading state on both success and error.
            binding.setLoading(true);
            viewModel.requestPhone(orderId, phoneNum, appointId).observe(this, new PhoneCallback(this));
        }
    }

    private void handleButtonAction(final OrderButtonModel button) {
        if (button == null) return;
        // Actions not matched here have no effect.
        switch (button.action) {
            case "bid": // 出价
                // Set before navigating so that the detail reloads when the user comes back, for
                // example after placing a bid.
                pendingRefresh = true;
                // 跳转车源详情页
                ARouter.getInstance().build("/detail/carDetail")
                        .withString("isBid", "true")
                        .withString("carId", getSourceId())
                        .withString("pushType", "0")
                        .withString("refer_id", getReferId())
                        .navigation(binding.getRoot().getContext());
                break;
            case "call": // 拨打电话
                submitAppoint(button.value);
                break;
            case "webView": // 打开网页
                pendingRefresh = true;
                if (binding.getRoot().getContext() instanceof Activity) {
                    new UrlOpener(button.value).open((Activity) binding.getRoot().getContext());
                }
                break;
            case "cancelBid": // 取消出价
                // Needs a bid id and a live activity; the flag blocks a second request until
                // CancelBidCallback clears it.
                if (!TextUtils.isEmpty(bidId) && isActivityAlive(getActivity()) && !cancelInProgress) {
                    cancelInProgress = true;
                    viewModel.cancelBid(bidId).observe(this, new CancelBidCallback(this));
                }
                break;
        }
    }

    /**
     * Package-visible so that CancelBidCallback can reset it when the request finishes.
     */
    boolean cancelInProgress = false;


    /**
     * Each of these getters falls back to an empty string when the detail or the needed sub-model
     * is missing.
     */
    private String getReferId() {
        return orderDetail != null && orderDetail.mCarInfo != null ? orderDetail.mCarInfo.referId : "";
    }

    private String getSourceId() {
        return orderDetail != null && orderDetail.mCarInfo != null ? orderDetail.mCarInfo.sourceId : "";
    }

    private String getOrderStatusTitle() {
        return orderDetail != null && orderDetail.mOrderStatus != null ? orderDetail.mOrderStatus.mTitle : "";
    }

    private String getClueId() {
        return orderDetail != null && orderDetail.mCarInfo != null ? orderDetail.mCarInfo.clueId : "";
    }

    /**
     * Shows the content only if the loading view is still loading, then binds whatever detail is
     * stored.
     */
    private void finishLoading() {
        if (loadingView != null && loadingView.isLoading()) {
            loadingView.showContent();
        }
        bindOrderDetail();
    }

    /**
     * Keys that are absent leave the strings null and the booleans false.
     */
    private void readArguments() {
        Bundle arguments = getArguments();
        if (arguments == null) {
            return;
        }
        isRecommend = arguments.getBoolean("is_recommend");
        clueId = arguments.getString("clueId");
        key = arguments.getString("key");
        subType = arguments.getString("subType");
        bidId = arguments.getString("bidId");
        orderId = arguments.getString("orderId");
        appointId = arguments.getString("appointId");
        isHistoryOrder = arguments.getBoolean("isHistoryOrder", false);
        type = arguments.getString("type");
    }

    private void initViews() {
        binding.titleBar.getTitleView().setText(getString(R.string.order_detail_title));
        binding.titleBar.getTitleView().setTypeface(Typeface.DEFAULT_BOLD);
        binding.titleBar.getBackBtn().setOnClickListener(view -> getActivity().finish());

        adapter = new OrderDetailAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.list.setLayoutManager(layoutManager);
        binding.list.setAdapter(adapter);
        // The scroll listener notifies visible recommendation cards when scrolling stops.
        binding.list.addOnScrollListener(new OrderScrollListener(this, layoutManager));
    }

    private void showCancelBidDialog(CancelBidModel model) {
        if (!isActivityAlive(getActivity())) {
            return;
        }
        DialogManager.Builder builder = new DialogManager.Builder(getActivity());
        builder.setType(2);
        builder.setMessage(model.text);
        builder.setCancelable(true);
        // Confirm submits the model's deduction amount. A response code of 0 reloads the detail
        // with loadData(true), and a toast shows the server message or the generic load error.
        builder.setRightButton(getString(R.string.biz_common_confirm), (v) -> viewModel.submitAction(bidId, clueId, model.deductAmount).observe(this, (response) -> {
            if (response != null && response.code == 0) {
                loadData(true);
            }
            String message = response != null && !TextUtils.isEmpty(response.message) ? response.message : getString(R.string.data_load_error);
            ToastUtil.makeSimpleToast(AppContext.getContext(), message).show();
        }));
        dialog = builder.show();
        dialog.show();
    }

    private void bindOrderDetail() {
        // Nothing is bound until both the detail and the adapter exist.
        if (orderDetail == null || adapter == null) {
            return;
        }
        if (orderDetail.mCarInfo != null) {
            // Logged on every bind that has car info, so each reload logs it again.
            StatisticTrack track = new PageStatisticTrack(StatisticTrack.StatisticTrackType.BESEEN, PageType.AUCTION, "150028000000001");
            track.putParams("referIds", orderDetail.mCarInfo.referId);
            track.commit();
        }
        adapter.setOrderDetail(orderDetail);
        adapter.notifyDataSetChanged();
        renderButtons(orderDetail.buttonList);
    }
}
