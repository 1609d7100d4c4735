/*
 * Shows one car's pictures full screen, reading the car and picture ids from the launching intent.
 * A PictureBrowserViewModel fragment displays the pictures, and a CarDetailPictureLoader fetches
 * the page data, whose LiveData result drives onDetailLoaded. On success that method fills the
 * bottom bar with evaluator and insurance entries and action buttons, creates a BidFlowController
 * for bidding, shows an optional feedback prompt, and passes the data to the picture fragment. The
 * prompt is visible only while feedback is available, not yet answered, and the picture is not
 * zoomed; scale callbacks from the fragment keep that state current. Tracking events record loads,
 * clicks and the time spent between onCreate and onDestroy.
 */
package com.cylavik.biz_cardetail.main.detailnew.picture;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cylavik.biz_cardetail.R;
import com.cylavik.biz_cardetail.picDetail.ui.MatrixImageView;
import com.cylavik.biz_common.base.BaseActivity;
import com.cylavik.biz_common.mti.MtiModel;
import com.cylavik.biz_common.mti.MtiPageType;
import com.cylavik.biz_common.utils.MtiPage;
import com.cylavik.cspsdk.model.CarDetailPictureModel;
import com.cylavik.cspsdk.model.entity.DetailEntity;
import com.cylavik.cspsdk.model.gson.PictureBrowserModel;
import com.cylavik.cspsdk.network.base.BaseResponse;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.biz_cardetail.binding.BottomIconItemBinding;
import com.cylavik.biz_cardetail.binding.ButtonBindingBase;
import com.cylavik.biz_cardetail.binding.CarDetailPictureBinding;
import com.cylavik.biz_cardetail.main.BidFlowController;
import com.cylavik.cspsdk.common.UserSession;
import com.syvetec.android.log.CspLog;

import app.link.UrlOpener;
import app.ui.StatusBarUtils;
import toast.ToastUtils;
import tracking.MtiTracker;

@Route(name = "详情页改版图片二级详情页", path = "/detail/picture/detail")
@MtiPage(mtiPageKey = "picture_detail",
        mtiPageType = MtiPageType.PICTURE_DETAIL)
public class CarDetailPictureActivity extends BaseActivity implements View.OnClickListener {
    private CarDetailPictureLoader viewModel;
    private String clueId;
    private String referId;
    private int pictureTypeId;
    private int pictureIndexId;
    private boolean showAllImages;
    private PictureBrowserViewModel pictureViewModel;
    private CarDetailPictureBinding binding;
    private BidFlowController tracker;
    private long startTime = 0;
    private boolean feedbackShown = false;
    /**
     * False while the picture is zoomed; kept current by onPictureScaleChanged and used to hide
     * the feedback prompt.
     */
    private boolean isAtDefaultScale = true;
    /**
     * Pending bid-flow requests that trackPendingAction starts, and then clears, once the tracker
     * exists.
     */
    private boolean topUpPending;
    private boolean participateAuction;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recorded first so that time_on_page in onDestroy covers the whole lifetime of the page.
        startTime = System.currentTimeMillis();
        // Extras are read before setupViews, which uses showAllImages, and setupViews creates the
        // binding that loadDetail uses.
        initData();
        setupViews();
        loadDetail();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Duration in milliseconds since onCreate.
        long time = System.currentTimeMillis() - startTime;

        MtiTracker.track(this, MtiPageType.PICTURE_DETAIL, "picture_detail", new MtiModel()
                .setModule("picture_detail")
                .setAction("")
                .setPosition()
                .putExtraParam("clue_id", clueId)
                .putExtraParam("time_on_page", time));
    }

    private void initData() {
        clueId = getIntent().getStringExtra("car_detail_picture_clue_id");
        referId = getIntent().getStringExtra("car_detail_picture_refer_id");
        pictureTypeId = getIntent().getIntExtra("car_detail_picture_type_id", 0);
        pictureIndexId = getIntent().getIntExtra("car_detail_picture_index_id", 0);
        showAllImages = getIntent().getBooleanExtra("showAllImages", false);
    }

    private void setupViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_car_detail_picture);
        binding.loadingView.inflateLayouts(0);
        binding.loadingView.setLoadCommand(this::reloadDetail);
        binding.setClickListener(this);
        binding.allPictureView.setVisibility(showAllImages ? View.VISIBLE : View.GONE);
        // After recreation, the fragment restored by the fragment manager is reused instead of
        // adding a second one; the listeners are attached to whichever instance is used.
        pictureViewModel = (PictureBrowserViewModel) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (pictureViewModel == null) {
            pictureViewModel = new PictureBrowserViewModel();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, pictureViewModel)
                    .show(pictureViewModel)
                    .commit();
        }
        pictureViewModel.setOnTitleChangedListener(this::showTitle);
        pictureViewModel.setOnScaleChangedListener(this::onPictureScaleChanged);
    }

    private void loadDetail() {
        binding.loadingView.showLoading();
        viewModel = new CarDetailPictureLoader();
        viewModel.load(clueId, pictureTypeId, "single");
        // The observer is added after load starts; LiveData delivers the latest value to a new
        // observer, so a result that is already set still reaches onDetailLoaded.
        viewModel.getResult().observe(this, this::onDetailLoaded);
    }

    /**
     * Reuses the loader created in loadDetail, so the existing observer receives the retried
     * result; loadDetail must therefore run first.
     */
    private void reloadDetail() {
        viewModel.load(clueId, pictureTypeId, "single");
    }

    private void onDetailLoaded(BaseResponse<CarDetailPictureModel> resource) {
        // Success needs both code 0 and non-null data; anything else shows the default error view,
        // whose retry runs reloadDetail.
        if (resource != null
                && resource.code == 0
                && resource.data != null) {
            StatusBarUtils.setStatusBarColor2(this, 0, false, true);
            binding.loadingView.showContent();
            // Stored before initTracker and setupFeedback, which both read the loader.
            viewModel.setData(resource.data);
            initTracker();
            setupFeedback();
            pictureViewModel.setData(resource.data, pictureIndexId, clueId);
            MtiTracker.track(this, MtiPageType.PICTURE_DETAIL, "picture_detail", new MtiModel()
                    .setModule("picture_detail")
                    .setAction("")
                    .setPosition()
                    .putExtraParam("clue_id", clueId));
        } else {
            binding.loadingView.showDefaultError();
        }
    }

    private void initTracker() {
        // Without carId or generics no tracker is created and the bottom bar is not rendered.
        if (viewModel.getData() != null
                && viewModel.getData().carId != null
                && viewModel.getData().generics != null) {
            tracker = new BidFlowController(this, viewModel.getData().carId, "image_page");
            renderDetail();
        }
    }

    private void renderDetail() {
        if (viewModel.getData() == null) {
            return;
        }

        // bottom bar
        renderBottomBar();
        tracker.setGenericsBean(viewModel.getData().generics);
        trackPendingAction();
    }

    private void renderBottomBar() {
        if (viewModel.getData() == null) {
            return;
        }
        // Cleared first so that a reload does not add the items again.
        binding.bottomBarLayout.removeAllViews();
        if (viewModel.getData().evaluatorInfo != null) {
            // The number passed is the type: 1 for the evaluator report and 2 for insurance, which
            // onEvaluatorClick turns into the report or insure action.
            addEvaluatorItem(binding.bottomBarLayout, viewModel.getData().evaluatorInfo, 1);
        }
        if (viewModel.getData().insuranceInfo != null) {
            addEvaluatorItem(binding.bottomBarLayout, viewModel.getData().insuranceInfo, 2);
        }
        // A jump button takes precedence; the bid buttons are added, in list order, only when
        // there is none.
        if (viewModel.getData().bottomBar != null && viewModel.getData().bottomBar.jumpButton != null) {
            addBottomButton(binding.bottomBarLayout, viewModel.getData().bottomBar.jumpButton);
        } else if (viewModel.getData().bottomBar != null && viewModel.getData().bottomBar.bidButton != null) {
            for (DetailEntity.BottomBarBean.ButtonBean buttonBean : viewModel.getData().bottomBar.bidButton) {
                addBottomButton(binding.bottomBarLayout, buttonBean);
            }
        }
    }

    private void addBottomButton(LinearLayout layout, DetailEntity.BottomBarBean.ButtonBean buttonBean) {
        if (layout == null || buttonBean == null) {
            return;
        }
        // Inflated without attaching so that addView adds the root to the layout exactly once.
        ButtonBindingBase buttonBinding = ButtonBindingBase.inflate(LayoutInflater.from(layout.getContext()), layout, false);
        buttonBinding.setButton(buttonBean);
        layout.addView(buttonBinding.getRoot());
        buttonBinding.getRoot().setOnClickListener((v) -> onBottomButtonClick(buttonBean, v));
    }

    private void addEvaluatorItem(LinearLayout layout, PictureBrowserModel.EvaluatorInfo info, int type) {
        if (layout == null || info == null) {
            return;
        }
        BottomIconItemBinding evaluatorItemBinding = BottomIconItemBinding.inflate(LayoutInflater.from(layout.getContext()), layout, false);
        evaluatorItemBinding.setIconUrl(info.iconUrl);
        evaluatorItemBinding.setText(info.title);
        evaluatorItemBinding.titleView.setTextColor(Color.parseColor("#FFFFFF"));
        layout.addView(evaluatorItemBinding.getRoot());
        evaluatorItemBinding.getRoot().setOnClickListener((v) -> onEvaluatorClick(type, info, v));
    }

    private void handleBottomButton(DetailEntity.BottomBarBean.ButtonBean buttonBean) {
        if (buttonBean == null) {
            return;
        }

        // Button type "2" is tracked as an offer; every other type, including null, is tracked as
        // collect.
        if ("2".equals(buttonBean.buttonType)) {
            MtiTracker.track(this, MtiPageType.PICTURE_DETAIL,
                    "picture_detail", new MtiModel()
                            .setModule("bottom")
                            .setAction("offer")
                            .setPosition()
                            .putExtraParam("clue_id", clueId));
        } else {
            MtiTracker.track(this, MtiPageType.PICTURE_DETAIL,
                    "picture_detail", new MtiModel()
                            .setModule("picture_detail")
                            .setAction("collect")
                            .setPosition()
                            .putExtraParam("clue_id", clueId));
        }

        // A button with a link only opens it; otherwise the bid flow starts.
        if (!TextUtils.isEmpty(buttonBean.linkUrl)) {
            new UrlOpener(buttonBean.linkUrl).open(this);
        } else {
            if (viewModel.getData().generics != null
                    && TextUtils.isEmpty(viewModel.getData().generics.referId)) {
                // A missing referId in generics is taken from the launching intent before the bid
                // flow reads it.
                viewModel.getData().generics.referId = referId;
            }
            // An empty button type is passed to the tracker as "2".
            tracker.setAutoBidMode(TextUtils.isEmpty(buttonBean.buttonType) ? "2" : buttonBean.buttonType);
            tracker.startBidFlow("participate_auction");
        }
    }

    private void onEvaluatorClick(int type, PictureBrowserModel.EvaluatorInfo info, View v) {
        // Guests are sent to the login page and nothing is tracked or opened.
        if (!UserSession.getInstance().isLoggedIn()) {
            ARouter.getInstance().build("/user/login").navigation(this);
            return;
        }

        MtiTracker.track(this, MtiPageType.PICTURE_DETAIL,
                "picture_detail", new MtiModel()
                        .setModule("bottom")
                        .setAction(type == 1 ? "report" : "insure")
                        .setPosition()
                        .putExtraParam("clue_id", clueId));

        new UrlOpener(info.linkAppUrl).open(this);
    }

    private void onBottomButtonClick(DetailEntity.BottomBarBean.ButtonBean buttonBean, View v) {
        handleBottomButton(buttonBean);
    }

    /**
     * Hides the prompt for the rest of the visit: with feedbackShown false, later scale changes
     * cannot show it again.
     */
    private void onFeedbackSatisfied(View view){
        feedbackShown = false;
        ToastUtils.makeText(this, "感谢您的反馈").show();
        binding.setShowFeedback(feedbackShown);
        // Applies the binding change at once instead of on the next frame.
        binding.executePendingBindings();
        String imgUrl = getPictureUrl();
        MtiTracker.track(this, MtiPageType.PICTURE_DETAIL,
                "picture_detail", new MtiModel()
                        .setModule("feedback")
                        .setAction("")
                        .setPosition()
                        .putExtraParam("button_name", "满意")
                        .putExtraParam("clue_id", clueId)
                        .putExtraParam("picture_url", TextUtils.isEmpty(imgUrl) ? "-" : imgUrl));
    }

    private void onFeedbackUnsatisfied(View view) {
        String url = viewModel.getFeedbackUrl();
        String imgUrl = getPictureUrl();
        if (!TextUtils.isEmpty(url)) {
            // The parameter is joined with & when the URL already has a query and with ?
            // otherwise, so "feedback?a=1" becomes "feedback?a=1&fbImgUrl=" plus the encoded image
            // URL.
            url = String.format("%s%sfbImgUrl=%s", url, url.contains("?") ? "&" : "?", Uri.encode(imgUrl));

            CspLog.d("CSPLog", String.format("CarDetailPictureActivity#initFeedBackEntrance url:%s", url));
            new UrlOpener(url).open(this);
        }
        MtiTracker.track(this, MtiPageType.PICTURE_DETAIL,
                "picture_detail", new MtiModel()
                        .setModule("feedback")
                        .setAction("")
                        .setPosition()
                        .putExtraParam("button_name", "不满意")
                        .putExtraParam("clue_id", clueId)
                        .putExtraParam("picture_url", TextUtils.isEmpty(imgUrl) ? "-" : imgUrl));
        // The prompt is hidden even when no feedback URL was available to open.
        feedbackShown = false;
        binding.setShowFeedback(feedbackShown);
        binding.executePendingBindings();
    }

    private void setupFeedback() {
        // Feedback is offered only when the loader has a non-empty feedback URL.
        feedbackShown = !TextUtils.isEmpty(viewModel.getFeedbackUrl());
        binding.setShowFeedback(feedbackShown && isAtDefaultScale);
        binding.executePendingBindings();

        // The exposure is tracked only if the prompt is visible when the data arrives, not when it
        // appears later after zooming out.
        if (feedbackShown && isAtDefaultScale) {
            MtiTracker.trackExposure(this, MtiPageType.PICTURE_DETAIL,
                    "picture_detail", new MtiModel()
                            .setModule("feedback")
                            .setAction("")
                            .setPosition()
                            .putExtraParam("clue_id", clueId));
        }

        binding.satisfiedButton.setOnClickListener(this::onFeedbackSatisfied);
        binding.unsatisfiedButton.setOnClickListener(this::onFeedbackUnsatisfied);
    }

    private void trackPendingAction() {
        // participateAuction takes precedence when both are set; both flags are cleared so the
        // flow starts only once.
        if (participateAuction || topUpPending) {
            tracker.startBidFlow(participateAuction ? "participate_auction" : "top_up");
            topUpPending = false;
            participateAuction = false;
        }
    }

    private void onPictureScaleChanged(float num, int index) {
        isAtDefaultScale = !MatrixImageView.isZoomed(num);
        // Zooming in hides the prompt and returning to the default scale shows it again, unless it
        // was answered or never offered.
        binding.setShowFeedback(feedbackShown && isAtDefaultScale);
        binding.executePendingBindings();
    }

    private void showTitle(String title) {
        binding.titleView.setText(title);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_car_detail_picture_back) {
            // finish() does not stop the method, so the return event is still tracked below when
            // the current index is within the gallery.
            finish();
            if (pictureViewModel == null) {
                return;
            }
            PictureGallery gallery = pictureViewModel.gallery;
            if (gallery == null) {
                return;
            }
            // Guards the list lookup below against an index outside the gallery.
            if (pictureViewModel.currentIndex < 0 || pictureViewModel.currentIndex >= gallery.pictures.size()) {
                return;
            }
            MtiTracker.track(this, MtiPageType.PICTURE_DETAIL,
                    "picture_detail", new MtiModel()
                            .setModule("picture_detail")
                            .setAction("return")
                            .setPosition()
                            .putExtraParam("clue_id", clueId)
                            .putExtraParam("picture_id",
                                    pictureViewModel.gallery.pictures.get(pictureViewModel.currentIndex).getPictureId()));
        }
        if (view.getId() == R.id.tv_car_detail_picture_all_picture) {
            openAllPictures();
            // The list page is opened before this page finishes.
            finish();
        }
    }

    private void openAllPictures() {
        // The list page opens at the current picture, or at index 0 when there is no picture
        // fragment.
        ARouter.getInstance().build("/detail/picture/list")
                .withString("car_list_picture_clue_id", clueId)
                .withString("car_list_picture_refer_id", referId)
                .withInt("car_list_picture_type_id", pictureTypeId)
                .withInt("car_list_picture_index_id", getPictureIndex()).navigation(this);


        if (pictureViewModel == null) {
            return;
        }
        PictureGallery gallery = pictureViewModel.gallery;
        if (gallery == null) {
            return;
        }
        if (pictureViewModel.currentIndex < 0 || pictureViewModel.currentIndex >= gallery.pictures.size()) {
            return;
        }
        MtiTracker.track(this, MtiPageType.PICTURE_DETAIL,
                "picture_detail", new MtiModel()
                        .setModule("picture_detail")
                        .setAction("all_picture")
                        .setPosition()
                        .putExtraParam("clue_id", clueId)
                        .putExtraParam("picture_id", pictureViewModel.gallery.pictures.get(pictureViewModel.currentIndex).getPictureId()));
    }

    private String getPictureUrl() {
        String imgUrl = "";
        if (pictureViewModel != null) {
            String rawUrl = pictureViewModel.getCurrentPictureUrl();
            if (!TextUtils.isEmpty(rawUrl)) {
                try {
                    // Decoded first so that Uri.encode in onFeedbackUnsatisfied leaves one level
                    // of encoding instead of encoding existing escapes again.
                    imgUrl = URLDecoder.decode(rawUrl, "UTF-8");
                } catch (UnsupportedEncodingException ignored) {
                    // falls back to an empty url
                }
            }
        }
        // Empty when there is no fragment, no current URL, or decoding fails.
        return imgUrl;
    }

    private int getPictureIndex() {
        if (pictureViewModel == null) {
            return 0;
        }
        return pictureViewModel.getCurrentIndex();
    }
}
