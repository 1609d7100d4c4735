/*
 * Shows history orders as tabs over a ViewPager. onCreate is wrapped by the TraceActivity aspect
 * in the same way as the other activities. It builds the view model, binds the layout, reads the
 * starting type from the Intent, wires the title bar and the tab and pager listeners, then calls
 * loadData. fetch asks for page 1 of the list for the current type. When a loaded model has tabs,
 * onDataLoaded rebuilds the pager adapter and then the tabs. The type and currentTab fields are
 * shared with OrderTabPagerAdapter, which reads type, and with TabSelectListener, which rewrites
 * both on each selection.
 */
package com.mitalix.biz_order.order;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.ui.CollectionUtils;
import app.ui.DisplayUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.mitalix.biz_order.order.view.OrderPagerAdapter;
import com.mitalix.biz_order.order.viewmodel.OrderListViewModel;
import com.cylavik.android.statistics.tracking.PageTrackable;
import com.cylavik.apm.capture.hook.TraceActivity;
import com.cylavik.biz_common.base.LoadingActivity;
import com.cylavik.biz_common.view.LoadingView;
import com.cylavik.biz_order.R;
import com.cylavik.biz_order.binding.OrderTabsBinding;
import com.cylavik.cspsdk.cache.ResponseObserver;
import com.cylavik.cspsdk.di.ComponentHolder;
import com.cylavik.cspsdk.model.gson.OrderListModel;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.reflect.Factory;

@Route(name = "订单列表页", path = "/order/orderList")
public class OrderListActivity extends LoadingActivity<OrderListModel> {
    // 当前选中的订单类型
    String type = "";
    /**
     * Created in doOnCreate before loadData, and read by fetch to request the list.
     */
    public OrderListViewModel repository;
    private OrderTabsBinding binding;
    /**
     * Label of the selected tab. setupTabs sets it for the tab matching type, and
     * TabSelectListener sends it as current_tab in the click event before overwriting it with the
     * tapped tab's text.
     */
    String currentTab;

    private void initLoadingView() {
        // 从 Intent 读取订单类型
        Intent intent = getIntent();
        if (intent != null) {
            // getStringExtra returns null when the extra is absent, so type can become null here;
            // the later comparisons in setupTabs and OrderTabPagerAdapter both tolerate a null
            // type.
            type = intent.getStringExtra("type");
        }
    }

    private void initViews() {
        this.binding.titleBar.getTitleView().setText("历史订单");
        this.binding.titleBar.getTitleView().setTypeface(Typeface.DEFAULT_BOLD);
        // The result is set before finish, so the caller receives RESULT_OK rather than the
        // default canceled code.
        this.binding.titleBar.getBackBtn().setOnClickListener((View.OnClickListener) ((View view) -> {
            setResult(Activity.RESULT_OK);
            finish();
        }));
        // 关联 ViewPager 与 TabLayout
        binding.orderPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
        // Together with the page-change listener above, this keeps tabs and pages in step both
        // ways: swipes move the indicator and taps move the pager.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(binding.orderPager));
        // 切换
        binding.tabLayout.addOnTabSelectedListener(new TabSelectListener(this));
    }


    /**
     * Always requests page 1 for the current type, so each load starts the list over; the observer
     * passed in receives the result.
     */
    @Override
    protected void fetch(ResponseObserver<OrderListModel> observer) {
        // 请求数据
        repository.fetchOrderListByType(type, 1).observe(this, observer);
    }

    @Override
    protected void onDataLoaded(OrderListModel model) {
        // A null model, or one with no tabs, leaves the existing pager and tabs untouched. The
        // adapter is installed before the tabs, so when setupTabs adds the selected tab, the pager
        // listener moves to a page that already exists.
        if (null != model && !CollectionUtils.isEmpty(model.tab)) {
            setupPagerAdapter(model);
            setupTabs(model);
        }
    }

    @Override
    protected void onLoadError(int errorCode, String msg) {

    }

    @Override
    protected PageTrackable getTrackInfo() {
        return null;
    }

    @Override
    protected int getLoadingLayoutId() {
        return 50;
    }

    @Override
    protected LoadingView createRootView() {
        return binding.loadingView;
    }


    /**
     * Static join-point description for onCreate, set once from the static initializer.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("OrderListActivity.java", OrderListActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onCreate", "com.mitalix.biz_order.order.OrderListActivity", "android.os.Bundle", "savedInstanceState", "", "void"), 45);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, savedInstanceState);
            // Valid only inside an enclosing doOnCreate, so only the outermost onCreate passes
            // through the tracing advice.
            if (!TraceActivity.ajc$cflowCounter$0.isValid()) {
                TraceActivity.aspectOf().activityOnXXXAdvice(new OnCreateClosure(new Object[]{this, savedInstanceState, joinPoint}).linkClosureAndJoinPoint(69648));
                return;
            }
            doOnCreate(savedInstanceState, joinPoint);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    final void doOnCreate(Bundle savedInstanceState, JoinPoint joinPoint) {
        TraceActivity.ajc$cflowCounter$0.inc();
        try {
            super.onCreate(savedInstanceState);
            // Built before loadData runs, because fetch reads repository.
            repository = new OrderListViewModel(ComponentHolder.getComponent().getOrderListApi());
            // 加载布局
            this.binding = (OrderTabsBinding) DataBindingUtil.setContentView(this, R.layout.activity_order_list);
            // 初始化
            this.initLoadingView();
            this.initViews();
            // 加载数据
            loadData();
        } finally {
            TraceActivity.ajc$cflowCounter$0.dec();
        }
    }

    /**
     * Rebuilds the tab strip from model.tab after clearing the old tabs. Each entry becomes a
     * custom-view tab with its content as text and its type as tag. Adding a tab as selected fires
     * the selection listeners, so TabSelectListener also runs for it.
     */
    private void setupTabs(OrderListModel model) {
        // 清除
        binding.tabLayout.removeAllTabs();
        binding.tabLayout.setVisibility(View.VISIBLE);
        // type is replaced with the server's type before matching; a null model.type leaves every
        // tab unselected.
        type = model.type;
        for (OrderListModel.Tab tab : model.tab) {
            // A null entry ends the whole method, so no tab is added for it or for any entry after
            // it.
            if (tab == null) {
                return;
            }
            TabLayout.Tab tabItem = binding.tabLayout.newTab();
            tabItem.setCustomView(com.cylavik.android.biz_common.R.layout.order_tab_item);
            tabItem.setText(tab.content);
            tabItem.setTag(tab.type);
            tabItem.setIcon(com.cylavik.android.biz_common.R.drawable.order_tab_item_selector);
            // The padding and icon-margin steps need an inflated custom view; without one the tab
            // keeps its default look.
            if (tabItem.getCustomView() != null) {
                // indexOf returns the first equal element's index, so the 20dp horizontal padding
                // goes on the first entry.
                if (model.tab.indexOf(tab) == 0) {
                    int padding = (int) DisplayUtils.dpToPx(20.0F);
                    tabItem.getCustomView().setPadding(padding, 0, padding, 0);
                }
                ImageView img = tabItem.getCustomView().findViewById(android.R.id.icon);
                if (img != null) {
                    // Only MarginLayoutParams carry a bottom margin; other layout params are left
                    // unchanged.
                    if (img.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams para = (ViewGroup.MarginLayoutParams) img.getLayoutParams();
                        para.bottomMargin = 0;
                    }
                }
            }
            // Example: with model.type "2" and tabs of type "1" then "2", the second tab is added
            // selected and currentTab becomes that tab's content.
            boolean selected = type != null && type.equals(tab.type);
            binding.tabLayout.addTab(tabItem, selected);
            if (selected) {
                currentTab = tab.content;
            }
        }
    }

    /**
     * A new adapter is built for each loaded model, and setCount is given the number of tab
     * entries.
     */
    private void setupPagerAdapter(OrderListModel model) {
        OrderPagerAdapter adapter = new OrderTabPagerAdapter(this, getSupportFragmentManager(), model);
        binding.orderPager.setAdapter(adapter);
        adapter.setCount(model.tab.size());
    }

    /**
     * Selected tabs get bold 15sp text in grey1, and unselected tabs get normal 14sp text in
     * grey2. Nothing changes when the tab has no custom view or no android.R.id.text1 view.
     */
    void updateTabStyle(TabLayout.Tab tab, boolean selected) {
        if (tab.getCustomView() != null) {
            TextView textView = (TextView) tab.getCustomView().findViewById(android.R.id.text1);
            if (textView != null) {
                textView.setTypeface(Typeface.defaultFromStyle(selected ? Typeface.BOLD : Typeface.NORMAL));
                textView.setTextColor(getResources().getColor(selected ? R.color.biz_common_grey1 : R.color.biz_common_grey2));
                textView.setTextSize(selected ? 15.0f : 14.0f);
            }
        }
    }

    /**
     * Rethrows any Throwable unchecked, so onCreate can pass on checked exceptions; it never
     * returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
