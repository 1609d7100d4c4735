/*
 * Shows a car source's pictures as one tab per image group, with a bottom bar of evaluator and bid
 * buttons. onCreate reads the clue id from the launch intent, finishes at once if it is empty, and
 * starts loading. fetch asks the repository for the model. onDataLoaded builds the tabs and the
 * bid controller on the first load, and on later reloads only merges the model and rebuilds the
 * bottom bar. Activity results, EventBus detail-update events and onResume flags trigger reloads,
 * and a pending bid or top-up action is replayed through the bid controller once a reload
 * finishes.
 */
package com.cylavik.biz_cardetail.picbrowser;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cylavik.android.statistics.tracking.PageStatisticTrack;
import com.cylavik.android.statistics.tracking.PageTrackable;
import com.cylavik.android.statistics.tracking.PageType;
import com.cylavik.biz_cardetail.R;
import com.cylavik.biz_cardetail.binding.BottomIconItemBinding;
import com.cylavik.biz_cardetail.binding.ButtonBindingBase;
import com.cylavik.biz_cardetail.binding.TabHostBaseBinding;
import com.cylavik.biz_cardetail.main.BidFlowController;
import com.cylavik.biz_common.base.Html5Fragment;
import com.cylavik.biz_common.base.LoadingActivity;
import com.cylavik.biz_common.other.event.DetailUpdateEvent;
import com.cylavik.biz_common.view.LoadingView;
import com.cylavik.cspsdk.di.ComponentHolder;
import com.cylavik.cspsdk.cache.ResponseObserver;
import com.cylavik.cspsdk.model.entity.DetailEntity;
import com.cylavik.cspsdk.model.gson.PictureBrowserModel;
import com.cylavik.cspsdk.repository.PictureBrowserRepository;
import com.cylavik.statistic.StatisticTrack;

import app.eventbus.EventBusHelper;
import app.link.UrlOpener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 车源图片浏览页
 *
 */
@Route(path = "/detail/picBrowser", name = "车源图片浏览页")
public class PictureBrowserActivity extends LoadingActivity<PictureBrowserModel> implements TabHost.OnTabChangeListener {

    /**
     * Stays null until the first load brings a model with carId and generics; the bottom button
     * handler calls it without a null check.
     */
    private PictureBrowserRepository pictureService;
    /**
     * The launch section is forwarded only to the fragment whose group type equals the launch
     * type; both default to 0 when the intent lacks them.
     */
    private int section;
    private String clueId;
    private int type;
    /**
     * Package-visible so EvaluatorClickListener can report it; it comes from the launch intent and
     * is null when that extra is absent.
     */
    String referId;

    PictureBrowserViewModel viewModel;
    private TabHostBaseBinding binding;
    /**
     * topUp and participateAuction are set from activity results and make onResume reload. They
     * stay set until reportPendingAction consumes them after that reload.
     */
    private boolean topUp;
    /**
     * False until the first reload is requested; from then on every loaded model is merged into
     * the existing one instead of rebuilding the tabs.
     */
    private boolean refreshing;
    private boolean participateAuction;
    /**
     * Created only once a model with both carId and generics has loaded; until then refreshContent
     * returns early.
     */
    private BidFlowController tracker;
    /**
     * Set by the recharge-page event and cleared in onResume, where it forces one reload.
     */
    private boolean enterRechargeH5 = false;

    private void initLoadingView() {
        // Without carId and generics no bid controller is created, so the bottom bar stays empty
        // and later refreshes also do nothing.
        if (viewModel.getModel() != null
                && viewModel.getModel().carId != null
                && viewModel.getModel().generics != null) {
            tracker = new BidFlowController(this, viewModel.getModel().carId, "image_page");
            refreshContent();
        }
    }

    private void initTabs() {
        if (viewModel.getModel() == null || viewModel.getModel().imageDataList == null) {
            return;
        }
        binding.tabHost.setup(this, getSupportFragmentManager(), R.id.real_content);
        // Index of the tab to open first: the last entry whose type equals the launch type, or tab
        // 0 if none match.
        int tab = 0;
        for (int i = 0; i < viewModel.getModel().imageDataList.size(); i++) {
            PictureBrowserModel.ImageData data = viewModel.getModel().imageDataList.get(i);
            if (data.type == type) {
                tab = i;
            }
            // Entries with a video URL are shown in a web fragment. The others get the serialized
            // image data, the clue id and, when generics exist, the refer id from generics.
            if (!TextUtils.isEmpty(data.videoUrl)) {
                Bundle bundle = new Bundle();
                bundle.putString("url", data.videoUrl);
                // Tab tags are the group type as text. Tabs are added in list order, so tab index
                // equals list index, and onTabChanged relies on this.
                binding.tabHost.addTab(binding.tabHost.newTabSpec(data.type + "").setIndicator(createTabView(data.title)), Html5Fragment.class, bundle);
            } else {
                Bundle bundle = new Bundle();
                bundle.putSerializable("imageData", data);
                bundle.putString("clueId", clueId);
                if (viewModel.getModel().generics != null) {
                    bundle.putString("referId", viewModel.getModel().generics.referId);
                }
                // Only the initially selected group receives the launch section; other tabs get no
                // section argument.
                if (data.type == type) {
                    bundle.putInt("section", section);
                }
                binding.tabHost.addTab(binding.tabHost.newTabSpec(data.type + "").setIndicator(createTabView(data.title)), PictureBrowserFragment.class, bundle);
            }
        }

        binding.tabHost.setCurrentTab(tab);
        // Only a RelativeLayout tab view has its title looked up and bolded, the same test
        // onTabChanged uses.
        View currentView = binding.tabHost.getTabWidget().getChildTabViewAt(tab);
        if (currentView instanceof RelativeLayout) {
            ((TextView) currentView.findViewById(R.id.tv_title)).setTypeface(Typeface.DEFAULT_BOLD);
        }
        // Registered after setCurrentTab, so selecting the initial tab does not send the
        // tab-change statistic.
        binding.tabHost.setOnTabChangedListener(this);
    }

    private void initBackButton() {
        binding.titleBar.getBackBtn().setOnClickListener(new BackClickListener(this));
        binding.titleBar.setEnableShadow(false);
    }

    private void refreshContent() {
        // Does nothing until the bid controller exists. Otherwise it rebuilds the bottom bar,
        // hands the fresh generics to the controller and replays any pending action.
        if (viewModel.getModel() == null || tracker == null) {
            return;
        }
        addBottomBar();
        tracker.setGenericsBean(viewModel.getModel().generics);
        reportPendingAction();
    }

    private void onBidStatusChanged() {
        EventBusHelper.getInstance().register(DetailUpdateEvent.BidStatusChangedInPicListEvent);
        // Marks later loads as refreshes so onDataLoaded merges the model instead of rebuilding
        // the tabs, then reloads.
        refreshing = true;
        reloadData();
    }

    private void addBottomBar() {
        // Cleared first so each refresh replaces the buttons rather than adding a second set.
        binding.bottomLayout.removeAllViews();
        if (viewModel.getModel() == null) {
            return;
        }
        if (viewModel.getModel().evaluatorInfo != null) {
            addEvaluatorView(binding.bottomLayout, viewModel.getModel().evaluatorInfo);
        }
        // A jump button takes precedence and hides the bid buttons. Otherwise each bid button is
        // added in list order after the evaluator entry.
        if (viewModel.getModel().bottomBar != null && viewModel.getModel().bottomBar.jumpButton != null) {
            addButtonView(binding.bottomLayout, viewModel.getModel().bottomBar.jumpButton);
        } else if (viewModel.getModel().bottomBar != null && viewModel.getModel().bottomBar.bidButton != null) {
            for (DetailEntity.BottomBarBean.ButtonBean bean : viewModel.getModel().bottomBar.bidButton) {
                addButtonView(binding.bottomLayout, bean);
            }
        }
    }

    private void reportPendingAction() {
        // Participation wins when both flags are set. Both are cleared either way, so a flag set
        // by one activity result starts the flow only once.
        if (participateAuction || topUp) {
            tracker.startBidFlow(participateAuction ? "participate_auction" : "top_up");
            topUp = false;
            participateAuction = false;
        }
    }

    private View createTabView(String title) {
        View view = getLayoutInflater().inflate(R.layout.pic_broswer_tab_item, null);
        TextView textView = view.findViewById(R.id.tv_title);
        textView.setText(title);
        return view;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 2005 with RESULT_OK reloads right away. Request 2006 with RESULT_OK and request
        // 2001 with any result only set flags; onResume, which runs after this callback, turns
        // them into a reload, and the pending flow starts once that reload arrives.
        if (2005 == requestCode && RESULT_OK == resultCode) {
            onBidStatusChanged();
        } else if (resultCode == RESULT_OK && requestCode == 2006) {
            participateAuction = true;
        } else if (requestCode == 2001) {
            topUp = true;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_picture_browser);
        pictureService = ComponentHolder.getComponent().getPictureBrowserRepository();
        viewModel = ViewModelProviders.of(this).get(PictureBrowserViewModel.class);
        // Subscribes this activity to DetailUpdateEvent posts; onDestroy unregisters it.
        EventBusHelper.getInstance().registerIfAbsent(this);
        clueId = getIntent().getStringExtra("clueId");
        referId = getIntent().getStringExtra("referId");

        // Without a clue id nothing can be fetched, so the screen closes before the back button,
        // flags or loading are set up.
        if (TextUtils.isEmpty(clueId)) {
            this.finish();
            return;
        }
        type = getIntent().getIntExtra("type", 0);
        section = getIntent().getIntExtra("section", 0);
        refreshing = false;
        initBackButton();
        loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusHelper.getInstance().unregister(this);
    }

    @Override
    protected LoadingView createRootView() {
        return binding.loadingView;
    }

    private void addEvaluatorView(LinearLayout parent, PictureBrowserModel.EvaluatorInfo evaluatorInfo) {
        // Inflated against the parent without attaching, so layout params fit the LinearLayout;
        // the view is then added explicitly.
        BottomIconItemBinding binding = BottomIconItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        binding.setIconUrl(evaluatorInfo.iconUrl);
        binding.setText(evaluatorInfo.title);
        parent.addView(binding.getRoot());
        binding.getRoot().setOnClickListener(new EvaluatorClickListener(this, evaluatorInfo));
    }

    private void addButtonView(LinearLayout parent, DetailEntity.BottomBarBean.ButtonBean button) {
        ButtonBindingBase buttonBindingBase = ButtonBindingBase.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        buttonBindingBase.setButton(button);
        parent.addView(buttonBindingBase.getRoot());
        // Each button's click is routed to onBottomButtonClick with the bean the button was built
        // from.
        buttonBindingBase.getRoot().setOnClickListener(view -> onBottomButtonClick(button));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DetailUpdateEvent event) {
        // The recharge event only sets a flag that onResume handles; a countdown end reloads
        // immediately; other events are ignored.
        switch (event) {
            case EnterRechargeH5Event:
                enterRechargeH5 = true;
                break;
            case CountDownEndEvent:
                onBidStatusChanged();
                break;
            default:
                break;
        }
    }

    private void onBottomButtonClick(DetailEntity.BottomBarBean.ButtonBean bean) {
        if (bean == null) {
            return;
        }
        // A button with a link only opens that link. Otherwise the bid flow starts and a statistic
        // is recorded.
        if (!TextUtils.isEmpty(bean.linkUrl)) {
            new UrlOpener(bean.linkUrl).open(this);
        } else {
            // Fills a missing refer id in generics from the launch extras before the bid flow
            // reads the generics.
            if (viewModel.getModel().generics != null && TextUtils.isEmpty(viewModel.getModel().generics.referId)) {
                viewModel.getModel().generics.referId = referId;
            }
            // An empty button type falls back to auto-bid mode "2", but the statistic code below
            // checks the raw type. For example, a null type runs mode "2" yet reports the second
            // code.
            tracker.setAutoBidMode(TextUtils.isEmpty(bean.buttonType) ? "2" : bean.buttonType);
            tracker.startBidFlow("participate_auction");
            String trackingCode = "2".equals(bean.buttonType) ? "150325001000002" : "901545644359";
            String buttonStatStr = "";
            try {
                // A null autoStatus maps to -1 and so to the not-set text, and "1" gives the
                // bidding-in-progress text. A non-numeric value throws NumberFormatException,
                // which leaves the text empty.
                int buttonStat = viewModel.getModel().generics.autoStatus != null ? Integer.parseInt(viewModel.getModel().generics.autoStatus) : -1;
                switch (buttonStat) {
                    case 0:
                        buttonStatStr = "自动出价已停止";
                        break;
                    case 1:
                        buttonStatStr = "自动出价中";
                        break;
                    case 2:
                        buttonStatStr = "自动出价暂未开始";
                        break;
                    default:
                        buttonStatStr = "自动出价未设置";
                }
            } catch (NumberFormatException e) {
                // an unparsable status leaves the button status empty
            }
            if (viewModel.getModel().generics != null) {
                StatisticTrack track = new PageStatisticTrack(PageType.DETAIL, trackingCode);
                track.putParams("refer_id", referId);
                track.putParams("clue_id", viewModel.getModel().generics.clueId);
                track.putParams("auto_button_status", buttonStatStr);
                track.putParams("current_page", "image_page");
                track.putParams("button_name", bean.buttonText);
                track.commit();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only the recharge flag is cleared here. The other two survive the reload so
        // refreshContent can replay them.
        if (enterRechargeH5 || participateAuction || topUp) {
            enterRechargeH5 = false;
            onBidStatusChanged();
        }
    }

    @Override
    protected void fetch(ResponseObserver responseObserver) {
        // Every load, first or refresh, fetches by the clue id read in onCreate.
        pictureService.getPictureBrowser(clueId).observe(this, responseObserver);
    }

    @Override
    protected void onDataLoaded(PictureBrowserModel content) {
        if (content == null) {
            return;
        }
        // On the first load the model replaces the view model's and tabs are built. On refreshes
        // the new data is merged and only the bottom bar and controller are updated, so tabs keep
        // their state.
        if (!refreshing) {
            viewModel.setModel(content);
            initTabs();
            initLoadingView();
        } else {
            viewModel.mergeModel(content);
            refreshContent();
        }
    }

    @Override
    protected void onLoadError(int errorCode, String errorMsg) {

    }

    @Override
    protected PageTrackable getTrackInfo() {
        return null;
    }

    @Override
    public void onTabChanged(String tabId) {
        // Tab i matches list entry i because initTabs adds one tab per entry in order.
        for (int i = 0; i < viewModel.getModel().imageDataList.size(); i++) {
            View view = binding.tabHost.getTabWidget().getChildTabViewAt(i);
            if (view instanceof RelativeLayout) {
                if (binding.tabHost.getCurrentTab() == i) {
                    ((TextView) view.findViewById(R.id.tv_title)).setTypeface(Typeface.DEFAULT_BOLD);
                } else {
                    ((TextView) view.findViewById(R.id.tv_title)).setTypeface(Typeface.DEFAULT);
                }
            }
        }
        // Records the newly selected group's type and title, only when generics supply the refer
        // and clue ids.
        if (viewModel.getModel().generics != null) {
            PictureBrowserModel.ImageData data = viewModel.getModel().imageDataList.get(binding.tabHost.getCurrentTab());
            StatisticTrack track = new PageStatisticTrack(PageType.DETAIL, "901545644361");
            track.putParams("refer_id", viewModel.getModel().generics.referId);
            track.putParams("clue_id", viewModel.getModel().generics.clueId);
            track.putParams("type", data.type + "");
            track.putParams("title", data.title);
            track.commit();
        }
    }

}
