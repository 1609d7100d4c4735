/*
 * Fetches the order tab list, then builds a header subtitle, a pager and a TabLayout whose tabs
 * match the pages one to one. onDataLoaded first drops entries without content, then binds the
 * pager before the tabs, so tab index, page index and tabNames index all point at the same entry.
 * initViews links the tab strip and the pager in both directions and adds a drop-down popup that
 * lists tabNames and selects the tab the user picks. selectedTabIndex and selectedTabContent
 * outlive rebinds and are cleared only in onDestroy.
 */
package com.mitalix.biz_order.order;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.init.PositionProvider;
import app.ui.CollectionUtils;
import app.ui.DisplayUtils;
import app.util.SingleClickGuard;
import app.util.ViewRotator;

import com.google.android.material.tabs.TabLayout;
import com.mitalix.biz_order.order.view.OrderPagerAdapter;
import com.mitalix.biz_order.order.view.OrderStatusPopup;
import com.mitalix.biz_order.order.viewmodel.OrderListViewModel;
import com.cylavik.android.biz_common.R;
import com.cylavik.android.statistics.tracking.PageStatisticTrack;
import com.cylavik.android.statistics.tracking.PageTrackable;
import com.cylavik.android.statistics.tracking.PageType;
import com.cylavik.biz_common.base.BaseLoadingFragment;
import com.cylavik.biz_common.other.openapi.OpenApiUtils;
import com.cylavik.biz_common.view.LoadingView;
import com.cylavik.biz_order.binding.OrderFilterBinding;
import com.cylavik.cspsdk.cache.ResponseObserver;
import com.cylavik.cspsdk.di.ComponentHolder;
import com.cylavik.cspsdk.model.gson.OrderTabListModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class OrderTabFragment extends BaseLoadingFragment<OrderTabListModel> implements PositionProvider {

    /**
     * Index of the chosen tab; -1 means none has been chosen yet, so bindTabs selects the first
     * tab it adds.
     */
    int selectedTabIndex = -1;
    /**
     * Content text of the chosen tab, updated together with selectedTabIndex in bindTabs.
     */
    String selectedTabContent;
    public OrderListViewModel orderModel;
    private OrderFilterBinding binding;
    /**
     * Tab titles in tab order; the popup's position i is tab i, because both come from the same
     * loop.
     */
    private final List<String> tabNames = new ArrayList<>();

    /**
     * Does nothing unless subTitle exists and both its text and value are non-empty, so the menu
     * view keeps whatever visibility it had before.
     */
    private void bindSubTitle(OrderTabListModel detail) {
        if (detail.subTitle != null && !TextUtils.isEmpty(detail.subTitle.text) && !TextUtils.isEmpty(detail.subTitle.value)) {
            binding.header.getSimpleMenuTv().setVisibility(View.VISIBLE);
            binding.header.getSimpleMenuTv().setText(detail.subTitle.text);
            // A click opens the subtitle's value through OpenApiUtils.
            binding.header.getSimpleMenuTv().setOnClickListener(v -> OpenApiUtils.open(getActivity(), detail.subTitle.value));
        }
    }

    /**
     * A null or empty list leaves the current tabs untouched. Entries that are null or have empty
     * content are skipped; onDataLoaded has already dropped them, so a tab's position is its
     * entry's index in detail.tab and its page's position.
     */
    private void bindTabs(OrderTabListModel detail) {
        if (detail == null || CollectionUtils.isEmpty(detail.tab)) {
            return;
        }

        // Both lists are cleared so that a second load replaces the tabs instead of adding to
        // them.
        tabNames.clear();
        binding.filterTab.removeAllTabs();
        binding.filterTab.setVisibility(View.VISIBLE);
        for (OrderTabListModel.OrderTab orderTab : detail.tab) {
            if (orderTab == null || TextUtils.isEmpty(orderTab.content)) {
                continue;
            }

            TabLayout.Tab tab = binding.filterTab.newTab();
            tab.setCustomView(R.layout.order_tab_item);
            tab.setText(orderTab.content);
            tab.setIcon(R.drawable.order_tab_item_selector);

            if (tab.getCustomView() != null) {
                // Only the tab built from the list's first entry gets 20dp side padding.
                if (detail.tab.indexOf(orderTab) == 0) {
                    int padding = (int) DisplayUtils.dpToPx(20);
                    tab.getCustomView().setPadding(padding, 0, padding, 0);
                }

                // The icon's bottom margin is set to zero when its layout params can carry
                // margins.
                final ImageView iconView = (ImageView) tab.getCustomView().findViewById(android.R.id.icon);
                if (iconView != null && iconView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                    final ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) iconView.getLayoutParams();
                    params.bottomMargin = 0;
                }
            }

            tabNames.add(orderTab.content);

            // Select the remembered tab, or the first one when nothing was chosen yet
            boolean select = selectedTabIndex == -1 || selectedTabIndex == tabNames.size() - 1;
            // Adding a tab with select set to true notifies the selection listeners added in
            // initViews, and one of those moves the pager.
            binding.filterTab.addTab(tab, select);

            // Example: while selectedTabIndex is -1, the first tab added sets it to 0, so no later
            // tab matches. If the remembered index is 2, tabs 0 and 1 are added unselected and tab
            // 2 is selected.
            if (select) {

                selectedTabContent = orderTab.content;
                selectedTabIndex = tabNames.size() - 1;
            }
        }
    }


    /**
     * One page per entry of the tab list, the same entries bindTabs makes tabs of.
     */
    private void bindPager(OrderTabListModel orderTab) {
        OrderPagerAdapter orderTabPagerAdapter = new OrderTabPagerAdapter2(this, getChildFragmentManager(), orderTab);
        binding.orderPager.setAdapter(orderTabPagerAdapter);
        // The page count is the size of the already-filtered list, so it equals the number of tabs
        // bindTabs creates.
        orderTabPagerAdapter.setCount(orderTab.tab.size());
    }

    private void initViews() {
        binding.header.getTitleView().setTypeface(Typeface.DEFAULT_BOLD);
        binding.header.getTitleView().setTextSize(16);
        binding.header.getTitleView().setText("我的出价");
        binding.header.getBackBtn().setVisibility(View.GONE);
        // Old listeners are removed first, because onCreateView can reuse the same binding and
        // each call to initViews would otherwise stack another copy.
        binding.orderPager.clearOnPageChangeListeners();
        binding.filterTab.clearOnTabSelectedListeners();
        // These two listeners keep the pager and the tab strip in step in both directions.
        binding.orderPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.filterTab));
        binding.filterTab.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(binding.orderPager));

        binding.filterTab.addOnTabSelectedListener(new OrderTabSelectedListener(this));

        binding.arrowDownIv.setOnClickListener((v) -> {
            // Clicks that SingleClickGuard counts as too fast are ignored.
            if (!SingleClickGuard.getInstance().isFastClick()) {
                new PageStatisticTrack(PageType.ORDERLIST, "901577075490").send();

                // The popup starts on the selected position, and a pick selects that tab, which in
                // turn moves the pager through the listeners above.
                final OrderStatusPopup popup = new OrderStatusPopup(v.getContext(), tabNames, binding.filterTab.getSelectedTabPosition(), position -> {
                    TabLayout.Tab tab = binding.filterTab.getTabAt(position);
                    if (tab != null) {
                        tab.select();
                    }
                    new PageStatisticTrack(PageType.ORDERLIST, "901577075491").send();
                });

                popup.setOnDismissListener(() -> {
                    ViewRotator.setRotated(binding.arrowDownIv, false);
                    new PageStatisticTrack(PageType.ORDERLIST, "901577075492").send();
                });
                // The arrow stays rotated while the popup is open; the dismiss listener turns it
                // back.
                ViewRotator.setRotated(binding.arrowDownIv, true);
                popup.showAsDropDown(binding.line);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is built once per fragment instance, from the repository that
        // ComponentHolder provides.
        orderModel = new OrderListViewModel(ComponentHolder.getComponent().getOrderRepository());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated only once per fragment and has no parent; later calls return the
        // same root view.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, com.cylavik.biz_order.R.layout.fragment_order_main_tab, null, false);
        }
        return binding.getRoot();
    }

    @Override
    protected LoadingView createRootView() {
        // Needs binding, which is set in onCreateView.
        return binding.loadingView;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the remembered selection, so a new instance starts again from the first tab.
        selectedTabIndex = -1;
        selectedTabContent = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = (OrderFilterBinding) DataBindingUtil.bind(view);

        initViews();
        loadData(true);
    }

    /**
     * A selected tab gets bold text, color grey1 and 15sp; any other tab gets normal text, grey2
     * and 14sp. Nothing changes if the custom view has no text1 view.
     */
    void updateTabStyle(TabLayout.Tab tab, boolean selected) {
        if (tab.getCustomView() != null) {
            TextView textView = (TextView) tab.getCustomView().findViewById(android.R.id.text1);
            if (textView != null) {
                textView.setTypeface(Typeface.defaultFromStyle(selected ? Typeface.BOLD : Typeface.NORMAL));
                textView.setTextColor(getResources().getColor(selected ? R.color.biz_common_grey1 : R.color.biz_common_grey2));
                textView.setTextSize(selected ? 15 : 14);
            }
        }
    }

    @Override
    protected PageTrackable getTrackInfo() {
        return null;
    }

    @Override
    protected void fetch(ResponseObserver<OrderTabListModel> observer) {
        // The fragment is the lifecycle owner, so the observer stops receiving updates when the
        // fragment is destroyed.
        orderModel.fetchOrderTabs().observe(this, observer);
    }

    @Override
    protected void onDataLoaded(OrderTabListModel orderTab) {
        // Entries without content get neither a tab nor a page, so each tab keeps its page.
        if (orderTab != null && orderTab.tab != null) {
            // Removes entries from the model's own list in place; bindTabs and bindPager both read
            // that same list afterwards.
            for (Iterator<OrderTabListModel.OrderTab> it = orderTab.tab.iterator(); it.hasNext(); ) {
                OrderTabListModel.OrderTab entry = it.next();
                if (entry == null || TextUtils.isEmpty(entry.content)) {
                    it.remove();
                }
            }
        }
        // When no entry is left, nothing is bound and the UI from the previous load stays as it
        // was.
        if (orderTab != null && !CollectionUtils.isEmpty(orderTab.tab)) {
            bindSubTitle(orderTab);
            // The pager gets its adapter before the tabs are added, so the pager already has pages
            // when selecting a tab moves it.
            bindPager(orderTab);
            bindTabs(orderTab);
        }
    }

    @Override
    protected void onLoadError(int code, String message) {
    }

    @Override
    public int getPosition() {
        return 3;
    }
}
