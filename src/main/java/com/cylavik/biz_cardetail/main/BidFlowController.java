/*
 * Runs the bid entry sequence for one car as a small state machine: startBidFlow resets flowStep
 * to 0, runFlowStep dispatches on it, and each step calls advanceFlow only when its check passes.
 * Step 0 requires login, step 1 may halt on the bid guide dialog when the balance is short, and
 * step 2 routes by autoBidMode to the manual bid, auto bid or auto bid setup page. setGenericsBean
 * must be called before starting, because the later steps read the car's ids and flags from it.
 */
package com.cylavik.biz_cardetail.main;

import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.android.statistics.tracking.PageStatisticTrack;
import com.cylavik.android.statistics.tracking.PageType;
import com.cylavik.biz_cardetail.R;
import com.cylavik.biz_cardetail.popup.BidGuideDialog;
import com.cylavik.biz_common.other.analytics.BidClickEvent;
import com.cylavik.biz_common.other.analytics.EventTracker;
import com.cylavik.cspsdk.common.UserSession;
import com.cylavik.cspsdk.model.entity.DetailEntity;
import com.cylavik.cspsdk.repository.LoginManager;
import com.cylavik.statistic.StatisticTrack;

/**
 * 详情页出价流程控制
 */
public class BidFlowController {

    private DetailEntity.GenericsBean genericsBean;
    /**
     * 流程步骤
     * 0: 登录验证
     * 1: 充值检查
     * 2: 进入车辆出价页面
     */
    private int flowStep = 0;
    private Activity activity;
    private String carId;
    private String bidType;
    /**
     * "2" sends step 2 to the manual bid page and "1" sends it to the auto bid pages; any other
     * value navigates nowhere.
     */
    private String autoBidMode = "2";
    private String currentPage;
    private int pendingStep = -1;

    public BidFlowController(Activity activity, String carId, String currentPage) {
        this.activity = activity;
        this.carId = carId;
        this.currentPage = currentPage;
    }

    /**
     * Runs the next step immediately, so passing checks chain through to navigation within one
     * call.
     */
    private void advanceFlow() {
        flowStep++;
        runFlowStep();
    }

    public void setGenericsBean(DetailEntity.GenericsBean genericsBean) {
        this.genericsBean = genericsBean;
    }

    /**
     * Returns without showing anything when the data has no guide; otherwise the exposure event is
     * sent just before the dialog opens.
     */
    public void showBidGuide(String from) {
        // 数据错误
        if (genericsBean.bidGuideBO == null) {
            return;
        }
        BidGuideDialog bidGuideDialog = new BidGuideDialog(activity);
        bidGuideDialog.bindData(genericsBean);
        bidGuideDialog.setStageAndPage(from, currentPage);
        StatisticTrack track = new PageStatisticTrack(StatisticTrack.StatisticTrackType.SHOW,
                PageType.DETAIL, "901577072058");
        track.putParam("clue_id", genericsBean.clueId);
        track.putParam("refer_id", genericsBean.referId);
        track.putParam("current_page", currentPage);
        track.send();
        bidGuideDialog.showDialog();
    }

    /**
     * Always restarts at the login check, so a call made after logging in reruns every step.
     */
    public void startBidFlow(String type) {
        flowStep = 0;
        bidType = type;
        runFlowStep();
    }

    public void setAutoBidMode(String mode) {
        this.autoBidMode = mode;
    }

    private void checkRechargeStep() {
        // With no data set yet, the flow simply stops at this step.
        if (genericsBean != null) {
            // 余额不足时弹出出价引导
            if ("1".equals(genericsBean.rechargeAbTest) && !genericsBean.balanceEnough) {
                showBidGuide("before_bid");
            } else {
                advanceFlow();
            }
        }
    }

    private void openBidPage(String configKey) {
        if (!TextUtils.isEmpty(carId)) {
            EventTracker.track(new BidClickEvent(), "source_id", carId);
        }
        ARouter.getInstance().build("/detail/carBid")
                .withString("bid_type_model", configKey)
                .withString("car_id", carId)
                .withString("clue_id", genericsBean.clueId)
                .withString("refer_id", genericsBean.referId)
                .navigation(activity);
    }

    private void runFlowStep() {
        switch (flowStep) {
            case 0:
                checkLoginAndProceed();
                break;
            case 1:
                checkRechargeStep();
                break;
            case 2:
                if (TextUtils.equals(autoBidMode, "2")) {
                    openBidPage(bidType);
                } else if (TextUtils.equals(autoBidMode, "1")) {//自动出价
                    // An autoStatus of "-1" opens the auto bid setup page instead, and only when
                    // carId is non-empty.
                    if (TextUtils.equals(genericsBean.autoStatus, "-1")) {
                        if (!TextUtils.isEmpty(carId)) {
                            ARouter.getInstance().build("/detail/carAutoBidConfig")
                                    .withString("car_id", carId)
                                    .withString("clue_id", genericsBean.clueId)
                                    .withString("refer_id", genericsBean.referId)
                                    .withString("source", "car_source_detail")
                                    .navigation(activity);
                        }
                    } else {
                        if (genericsBean != null) {
                            ARouter.getInstance().build("/detail/carAutoBid")
                                    .withString("key_car_id", carId)
                                    .withString("clue_id", genericsBean.clueId)
                                    .withString("refer_id", genericsBean.referId)
                                    .navigation(activity);
                        }
                    }
                }
                pendingStep = -1;
                break;
        }
    }

    /**
     * When logged in, the flow advances before the protocol refresh, so navigation may start
     * first. Otherwise login opens with request code 2006 and flowStep stays at 0, since nothing
     * here advances it on return.
     */
    private void checkLoginAndProceed() {
        if (UserSession.getInstance().isLoggedIn()) {
            advanceFlow();
            if (!UserSession.getInstance().isHelpBuy()) {
                LoginManager.getInstance().refreshProtocol();
            }
        } else {
            // 登录埋点
            StatisticTrack track = new PageStatisticTrack(StatisticTrack.StatisticTrackType.SHOW,
                    PageType.LOGIN, "901545644694");
            track.putParam("login_entrance", "car_source_detail");
            track.send();
            ARouter.getInstance().build("/user/login")
                    .withTransition(R.anim.activity_slide_in, R.anim.activity_slide_anim_no)
                    .navigation(activity, 2006);
        }
    }
}
