/*
 * Shows the second-level picture list for one car clue. onCreate reads the clue, refer and
 * picture-type ids and the starting index from the intent, attaches or reuses a PictureFragment,
 * and asks a CarDetailPictureLoader for all pictures of that type. The loader's result drives
 * onDataLoaded, which stores the model on the loader, builds the BidFlowController and the bottom
 * bar, and binds the fragment. Bottom items then either open a link or start the bid flow through
 * that controller. The page also reports exposure on load and time on page when destroyed.
 */
package com.cylavik.biz_cardetail.main.detailnew.picture;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cylavik.biz_cardetail.R;
import com.cylavik.biz_common.base.BaseActivity;
import com.cylavik.biz_common.mti.MtiModel;
import com.cylavik.biz_common.mti.MtiPageType;
import com.cylavik.biz_common.utils.MtiPage;
import com.cylavik.cspsdk.model.CarDetailPictureModel;
import com.cylavik.cspsdk.model.entity.DetailEntity;
import com.cylavik.cspsdk.model.gson.PictureBrowserModel;
import com.cylavik.cspsdk.network.base.BaseResponse;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.biz_cardetail.binding.BottomIconItemBinding;
import com.cylavik.biz_cardetail.binding.ButtonBindingBase;
import com.cylavik.biz_cardetail.binding.PictureActivityBinding;
import com.cylavik.biz_cardetail.main.BidFlowController;
import com.cylavik.cspsdk.common.UserSession;

import app.link.UrlOpener;

import tracking.MtiTracker;

@MtiPage(
    mtiPageKey = "picture_list",
    mtiPageType = MtiPageType.PICTURE_LIST
)
@Route(
    path = "/detail/picture/list",
    name = "详情页改版图片二级列表页"
)
public class CarListPictureActivity extends BaseActivity implements View.OnClickListener {

    private PictureActivityBinding binding;
    /**
     * Created in loadData and kept for reloads; after a successful load it also holds the model
     * that initTracker, addBottomViews and handleBottomButton read back.
     */
    private CarDetailPictureLoader detailController;
    /**
     * Stays null until initTracker finds data, a clue id and generics; handleBottomButton can rely
     * on it because bottom buttons are only added in refreshPage, after it is set.
     */
    private BidFlowController tracker;

    private PictureFragment pictureFragment;

    private String clueId;// 线索id(车源id)
    private String referId;// 来源id
    private int typeId;// 图片类型id
    private int pictureIndex;// 图片索引
    private long startTime = 0L;// 进入页面的时间戳

    /**
     * Inflates one icon-and-title item into the bottom bar and passes type through to the click
     * handler, which tracks 1 as report and any other value as insure; a null parent or info adds
     * nothing.
     */
    private void addEvaluatorItem(LinearLayout parent, PictureBrowserModel.EvaluatorInfo info, int type) {
        if (parent == null || info == null) {
            return;
        }
        BottomIconItemBinding bidBinding = BottomIconItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        bidBinding.setIconUrl(info.iconUrl);
        bidBinding.setText(info.title);
        parent.addView(bidBinding.getRoot());
        bidBinding.getRoot().setOnClickListener(v -> onEvaluatorItemClick(type, info, v));
    }

    /**
     * Adds one button bound to its ButtonBean; the click goes to handleBottomButton, which chooses
     * between opening a link and bidding.
     */
    private void addBottomButton(LinearLayout parent, DetailEntity.BottomBarBean.ButtonBean jumpButton) {
        if (parent == null || jumpButton == null) {
            return;
        }
        ButtonBindingBase bidBinding = ButtonBindingBase.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        bidBinding.setButton(jumpButton);
        parent.addView(bidBinding.getRoot());
        bidBinding.getRoot().setOnClickListener(v -> onBottomButtonClick(jumpButton, v));
    }

    /**
     * Needs the model stored by onDataLoaded; if the model, its clue id or its generics is null,
     * no tracker is made and refreshPage is skipped, so the bottom bar stays empty.
     */
    private void initTracker() {
        if (detailController.getData() == null || detailController.getData().clueId == null || detailController.getData().generics == null) {
            return;
        }
        tracker = new BidFlowController(this, detailController.getData().carId, "image_page");
        refreshPage();
    }

    private void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_car_list_picture);
        binding.loadingLayout.inflateLayouts(0);
        // The retry command reloads through the loader created in loadData.
        binding.loadingLayout.setLoadCommand(this::reloadData);
        binding.setClickListener(this);
        // After the activity is recreated, the fragment manager may already hold the fragment, so
        // it is looked up first and only added when missing; the click listener is reattached
        // either way.
        pictureFragment = (PictureFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (pictureFragment == null) {
            pictureFragment = new PictureFragment();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, pictureFragment)
                    .show(pictureFragment)
                    .commit();
        }
        pictureFragment.setOnPictureClickListener(this::openPictureDetail);
    }

    /**
     * Shows the loading state, requests all pictures of typeId for clueId, and observes the
     * loader's result with this activity as lifecycle owner.
     */
    private void loadData() {
        binding.loadingLayout.showLoading();
        detailController = new CarDetailPictureLoader();
        detailController.load(clueId, typeId, "all");
        detailController.getResult().observe(this, this::onDataLoaded);
    }

    private void onBottomButtonClick(DetailEntity.BottomBarBean.ButtonBean jumpButton, View v) {
        handleBottomButton(jumpButton);
    }

    private void onEvaluatorItemClick(int type, PictureBrowserModel.EvaluatorInfo item, View v) {
        // Logged-out users are sent to the login page, and nothing is tracked or opened.
        if (!UserSession.getInstance().isLoggedIn()) {
            ARouter.getInstance().build("/user/login").navigation(this);
            return;
        }
        MtiTracker.track(this, MtiPageType.PICTURE_LIST, "picture_list", new MtiModel()
                .setModule("bottom")
                .setAction(type == 1 ? "report" : "insure")
                .setPosition()
                .putExtraParam("clue_id", clueId)
        );
        new UrlOpener(item.linkAppUrl).open(this);
    }

    /**
     * Repeats the loadData request on the existing loader without registering another observer.
     */
    private void reloadData() {
        detailController.load(clueId, typeId, "all");
    }

    /**
     * Opens the picture detail page at the tapped index, forwarding the clue, refer and type ids
     * under the detail page's own extra keys.
     */
    private void openPictureDetail(int index) {
        ARouter.getInstance().build("/detail/picture/detail")
                .withString("car_detail_picture_clue_id", clueId)
                .withString("car_detail_picture_refer_id", referId)
                .withInt("car_detail_picture_type_id", typeId)
                .withInt("car_detail_picture_index_id", index)
                .navigation(this);
    }

    /**
     * Missing type or index extras default to 0; this must run before initViews and loadData,
     * which use these values.
     */
    private void initData() {
        clueId = getIntent().getStringExtra("car_list_picture_clue_id");
        referId = getIntent().getStringExtra("car_list_picture_refer_id");
        typeId = getIntent().getIntExtra("car_list_picture_type_id", 0);
        pictureIndex = getIntent().getIntExtra("car_list_picture_index_id", 0);
    }

    /**
     * 网络请求回调通知
     *
     * @param response gson数据结构
     */
    private void onDataLoaded(BaseResponse response) {
        // A null response, a non-zero code or null data all show the default error with retry
        // instead of content.
        if (response == null || response.code != 0 || response.data == null) {
            binding.loadingLayout.showDefaultError();
            return;
        }
        binding.loadingLayout.showContent();
        // The model must be stored before initTracker, which reads it back from the loader.
        detailController.setData((CarDetailPictureModel) response.data);
        initTracker();
        pictureFragment.bindData(((CarDetailPictureModel) response.data), clueId, pictureIndex);

        // 埋点
        MtiTracker.trackExposure(this, MtiPageType.PICTURE_LIST, "picture_list",
                new MtiModel()
                        .setModule("picture_detail")
                        .setAction("picture")
                        .setPosition()
                        .putExtraParam("clue_id", clueId)
        );
    }

    /**
     * 点击底部button：有链接则跳转，否则参与竞拍
     *
     * @param button button节点
     */
    private void handleBottomButton(DetailEntity.BottomBarBean.ButtonBean button) {
        if (button == null) {
            return;
        }
        // Button type "2" is tracked as an offer before either branch below runs.
        if ("2".equals(button.buttonType)) {
            // 埋点
            MtiTracker.track(this, MtiPageType.PICTURE_LIST, "picture_list", new MtiModel()
                    .setModule("bottom")
                    .setAction("offer")
                    .setPosition()
                    .putExtraParam("clue_id", clueId)
            );
        }
        if (!TextUtils.isEmpty(button.linkUrl)) {
            new UrlOpener(button.linkUrl).open(this);
        } else {
            // Copies the intent's refer id into the generics only when the server left it empty.
            if (detailController.getData().generics != null && TextUtils.isEmpty(detailController.getData().generics.referId)) {
                detailController.getData().generics.referId = referId;
            }
            // Auto-bid mode falls back to "2" when the button has no type: an empty buttonType
            // gives "2", while "1" stays "1".
            tracker.setAutoBidMode(!TextUtils.isEmpty(button.buttonType) ? button.buttonType : "2");
            tracker.startBidFlow("participate_auction");
        }
    }

    /**
     * 页面状态刷新处理
     */
    private void refreshPage() {
        if (detailController.getData() == null) {
            return;
        }
        // 底部初始化
        addBottomViews();
        // 更新公共字段
        tracker.setGenericsBean(detailController.getData().generics);
        // Runs last, so a pending flow starts only after the tracker has the current generics.
        handlePendingAuction();
    }

    /**
     * 底部按钮处理
     */
    private void addBottomViews() {
        if (detailController.getData() == null) {
            return;
        }
        // Cleared first so a later load does not duplicate items; evaluator items come first, then
        // a single jump button if present, otherwise every bid button in list order.
        binding.bottomLayout.removeAllViews();
        if (detailController.getData().evaluatorInfo != null) {
            addEvaluatorItem(binding.bottomLayout, detailController.getData().evaluatorInfo, 1);
        }
        if (detailController.getData().insuranceInfo != null) {
            addEvaluatorItem(binding.bottomLayout, detailController.getData().insuranceInfo, 2);
        }
        if (detailController.getData().bottomBar != null && detailController.getData().bottomBar.jumpButton != null) {
            addBottomButton(binding.bottomLayout, detailController.getData().bottomBar.jumpButton);
        } else if (detailController.getData().bottomBar != null && detailController.getData().bottomBar.bidButton != null) {
            for (DetailEntity.BottomBarBean.ButtonBean bidButton : detailController.getData().bottomBar.bidButton) {
                addBottomButton(binding.bottomLayout, bidButton);
            }
        }
    }

    private boolean pendingAuction;
    private boolean pendingTopUp;

    private void handlePendingAuction() {
        // An auction request wins over a top-up when both are pending; both flags are cleared so
        // the flow starts once per request.
        if (pendingAuction || pendingTopUp) {
            tracker.startBidFlow(pendingAuction ? "participate_auction" : "top_up");
            pendingTopUp = false;
            pendingAuction = false;
        }
    }

    @Override
    public void onClick(View v) {
        // Only the back icon is handled, and it closes the page.
        if (v.getId() == R.id.iv_car_list_picture_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recorded at creation for the time-on-page figure sent in onDestroy; the init order
        // matters because loadData uses the binding and clue id set up before it.
        startTime = System.currentTimeMillis();
        initData();
        initViews();
        loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 埋点
        long differ = System.currentTimeMillis() - startTime;
        MtiTracker.track(this, MtiPageType.PICTURE_LIST, "picture_list", new MtiModel()
                .setModule("picture_detail")
                .setAction("picture")
                .setPosition()
                .putExtraParam("clue_id", clueId)
                .putExtraParam("time_on_page", differ)
        );
    }
}
